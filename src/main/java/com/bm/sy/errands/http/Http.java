/*
 * Holds the full endpoint addresses of the errands web API as string constants, plus the host and
 * path pieces they are built from. Each address joins HTTP_URL, then HTTP_PATH, then an endpoint
 * path ending in .do, so editing the two leading pieces moves every endpoint together. A few share
 * links carry %s placeholders meant for String.format, for example formatting ShareOrder with the
 * id 7 yields a URL ending in courier.do?id=7, and ShareWeb takes the name first and then the
 * invitation code. Nothing here sends a request or keeps any changing state; the values are plain
 * strings read by other code.
 */
package com.bm.sy.errands.http;

/**
 * Only static constants live here, and no constructor is declared, so Java supplies an implicit
 * public one even though nothing needs an instance.
 */
public class Http
{
	/**
	 * Scheme, host and port with no trailing slash, so anything appended must begin with a slash,
	 * which HTTP_PATH does. Every URL below is a static final concatenation of constant strings,
	 * which makes each a compile-time constant that javac copies into the classes that use it;
	 * after editing this value, rebuild those classes too or they keep the old address.
	 */
	public static final String HTTP_URL = "http://service.errands.example:8093";//全平台 HTTP 的域名
	/**
	 * API prefix that both starts and ends with a slash, so each endpoint suffix below is written
	 * without a leading slash. For example the login constant resolves to HTTP_URL, then
	 * /errands/api/, then member/loginUser.do, with exactly one slash at each joint.
	 */
	public static final String HTTP_PATH = "/errands/api/";
	/**
	 * Holds the same webview/ segment that the web-page endpoints below write out inside their own
	 * literals instead of concatenating this constant, so changing it alone does not move those
	 * pages.
	 */
	public static final String HTTP_TYPE_WEB = "webview/";
	/**
	 * Private label text, reachable only from inside this class.
	 */
	private static final String TAG = "【Http】";

	/** 登陆 */
	public static final String LONGIN_REL = HTTP_URL+HTTP_PATH+"member/loginUser.do";
	/**第三方登录*/
	public static final String Other_LONGIN_REL = HTTP_URL+HTTP_PATH+"member/otherlogin.do";
	/**
	 * Sits beside the third-party login address under the same member/ path and, like the others,
	 * is the host, the API prefix and its own .do path joined into one string.
	 */
	public static final String OtherBound = HTTP_URL+HTTP_PATH+"member/otherbound.do";
	/**获取个人首页数据*/
	public static final String GET_HOME_INFO=HTTP_URL+HTTP_PATH+"member/home.do";
	/**注册*/
	public static final String SEND_REGISTER = HTTP_URL+HTTP_PATH+"member/registerUser.do";
	/** 获取验证码*/
	public static final String SEND_MSG = HTTP_URL+HTTP_PATH+"validatecode/verCode/send.do";

	/**获取个人信息**/
	public static final String Get_Persion_Info = HTTP_URL+HTTP_PATH+"member/getPersionInfo.do";
	/**上传头像**/
	public static final String SEND_IMG = HTTP_URL+HTTP_PATH+"member/uploadImg.do";
	/**修改会员信息**/
	public static final String MODIFY_PEOSION_INFO = HTTP_URL+HTTP_PATH+"member/modifyMemberInfo.do";
	/** 服务协议 */
	public static final String WEB_VIEW_URL = HTTP_URL+HTTP_PATH+"webview/showFullText.do";
	/** 邀请好友 */
	public static final String WEB_INVITING_FRIENDS = HTTP_URL+HTTP_PATH+"webview/inviteFriend.do";
	/** 获取申请升级的条件 */
	public static final String Apply_Advanced_Edition = HTTP_URL+HTTP_PATH+"member/applyAdvancedEdition.do";
	/** 获取保费 */
	public static final String Get_Premium = HTTP_URL+HTTP_PATH+"system/getPremium.do";
	/** 获取投诉列表 */
	public static final String Get_Complaint_List = HTTP_URL+HTTP_PATH+"member/getComplaintList.do";
	/** 获取省列表 */
	public static final String Get_City_List = HTTP_URL+HTTP_PATH+"member/getCityList.do";
	/** 获取城市列表 */
	public static final String Get_City_Service_List = HTTP_URL+HTTP_PATH+"member/getCityServiceList.do";
	/**获取城市服务费**/
	public static final String Premium_Fee=HTTP_URL+HTTP_PATH+"system/getPremium.do";
	/**修改手机号**/
	public static final String ModifyMobile = HTTP_URL+HTTP_PATH+"member/modify/mobile.do";
	/** 根据手机号修改密码*/
	public static final String Update_Password_By_Mobile = HTTP_URL+HTTP_PATH+"member/updatePasswordByMobile.do";
	//分享
	/** 分享链接 */
	public static final String Share_Web = HTTP_URL+HTTP_PATH+"webview/inviteFriend.do?id=%s";
	/** 分享链接 */
	public static final String ShareWeb = HTTP_URL+HTTP_PATH+"webview/redbag.do?name=%s&invitationCode=%s";
	/** 分享订单链接 */
	public static final String ShareOrder = HTTP_URL+HTTP_PATH+"webview/down/load/courier.do?id=%s";

	//订单
	/** 提交同城订单 */
	public static final String Add_Order_City = HTTP_URL+HTTP_PATH+"order/city/submit.do";
	/** 获取订单详情 */
	public static final String Get_Order_Details = HTTP_URL + HTTP_PATH + "order/getOrderDetails.do";
	/** 取消订单 */
	public static final String Cancel_Order = HTTP_URL + HTTP_PATH + "order/cancelOrder.do";
	/** 获取常用就诊人列表 */
	public static final String Show_Patient_List = HTTP_URL + HTTP_PATH + "patient/list.do";
	/** 删除常用就诊人 */
	public static final String Delete_Patient = HTTP_URL + HTTP_PATH + "patient/delete.do";
	/** 设置默认就诊人 */
	public static final String Default_Patient = HTTP_URL + HTTP_PATH + "patient/setDefault.do";
	/** 编辑就诊人 */
	public static final String Modify_Patient = HTTP_URL + HTTP_PATH + "patient/modify.do";
	/** 获取地址 */
	public static final String ADDRESS_LIST = HTTP_URL + HTTP_PATH + "bdaddress/list.do";//地址
	/**
	 * Unlike the bdaddress/ address endpoints around it, this one sits under system/dictionary/,
	 * the same prefix as the express, bank and customer-service lookups, so moving the dictionary
	 * services would affect it too.
	 */
	public static final String Calculate_Location_Express_Price = HTTP_URL + HTTP_PATH + "system/dictionary/calculateLocationExpressPrice.do";//计算跑腿距离
	/** 编辑地址 */
	public static final String EDIT_ADDRESS = HTTP_URL + HTTP_PATH + "bdaddress/modify.do";//编辑地址
	/** 删除地址 */
	public static final String Delete_Address = HTTP_URL + HTTP_PATH + "bdaddress/delete.do";//删除地址
	/**获取快递类型列表*/

	public static final String Get_Express = HTTP_URL + HTTP_PATH + "system/dictionary/getExpress.do";
	/**获取出行类型列表*/
	public static final String Get_Travel_Type = HTTP_URL + HTTP_PATH + "member/getTravelType.do";
	/**获取所有座位类型列表*/
	public static final String Get_Seat_Type = HTTP_URL + HTTP_PATH + "member/getSeatType.do";
	/**获取座位的服务费*/
	public static final String Get_Seat_Service_Fee = HTTP_URL + HTTP_PATH + "member/getSeatServiceFee.do";
	/** 数据字典列表 */
	public static final String Dictionary_List = HTTP_URL + HTTP_PATH + "system/dictionary/list.do";

	/** 银行列表 */
	public static final String Bank_List = HTTP_URL + HTTP_PATH + "system/dictionary/getBank.do";
	/** 办理提现 */
	public static final String With_Draw = HTTP_URL + HTTP_PATH + "withdraw/add.do";
	/** 收益流水 */
	public static final String Income_And_Expend = HTTP_URL + HTTP_PATH + "memberAccountTrade/getTradeList.do";
	/** 提交异地就医订单 */
	public static final String Order_Domestic = HTTP_URL + HTTP_PATH + "order/domestic/submit.do";
	/** 异地就医价格基数地址 */
	public static final String Domestic_Service_Fee = HTTP_URL + HTTP_PATH + "system/dictionary/getDomesticServiceFee.do";
	/** 获取我的余额 */
	public static final String Get_My_Balance = HTTP_URL + HTTP_PATH + "member/getMyBalance.do";
	/** 获取当前时间 */
	public static final String Get_Now_Time = HTTP_URL + HTTP_PATH + "member/getNowTime.do";
	/** 获取普通状态订单列表 */
	public static final String Show_Order_List = HTTP_URL + HTTP_PATH + "order/getOrderList.do";
	/** 显示优惠券列表 */
	public static final String Show_Coupon_List = HTTP_URL + HTTP_PATH + "couponUserDetail/showCouponList.do";
	/** 提交医疗类型订单 */
	public static final String Submit_Medical_Service = HTTP_URL + HTTP_PATH + "order/doctor/submit.do";
	/** 提交票务类型订单 */
	public static final String Submit_Ticket_Service = HTTP_URL + HTTP_PATH + "order/ticket/submit.do";
	/** 获取医疗费用从数据字典*/
	public static final String Get_Platform_Business_Type_Setting = HTTP_URL + HTTP_PATH + "system/dictionary/getPlatformBusinessTypeSetting.do";
	/** 获取订单附加费用*/
	public static final String GetAdditionalOrder = HTTP_URL + HTTP_PATH + "order/getAdditionalOrder.do";
	/** 获取订单跟踪流程*/
	public static final String getOrderProcess = HTTP_URL + HTTP_PATH + "process/getOrderProcess.do";
	/**
	 * First of the invoice/ endpoints; the others further down use the same prefix for show, list,
	 * detail, cancel and confirmInvoice, so renaming that server path means changing all six
	 * constants.
	 */
	public static final String Add_Invoice = HTTP_URL + HTTP_PATH + "invoice/add.do";

	/** 查询订单详细信息 */
	public static final String Order_Base_Doctor_Detail = HTTP_URL + HTTP_PATH + "order/doctor/findOrderBaseDoctorDetail.do";

	/** 医院列表 */
	public static final String Hospital_List = HTTP_URL + HTTP_PATH + "hospital/list.do";
	/** 医生费用列表 */
	public static final String DoctorFeeList = HTTP_URL + HTTP_PATH + "doctor/getDoctorFeeList.do";
	/** 医院详细信息 */
	public static final String Hospital_Detail = HTTP_URL + HTTP_PATH + "hospital/detail.do";
	/** 医生诊断费和服务费 */
	public static final String Service_AndDiagnosisFee = HTTP_URL + HTTP_PATH + "doctor/getServiceAndDiagnosisFee.do";
	/** 医生列表 */
	public static final String Doctor_List = HTTP_URL + HTTP_PATH + "doctor/list.do";
	/** 上传订单的评价 */
	public static final String Order_Evaluate = HTTP_URL + HTTP_PATH + "order/evaluate.do";
	/** 提交其余类型订单 */
	public static final String Submit_Other_Service = HTTP_URL + HTTP_PATH + "order/other/submit.do";
	/** 提交订单的支付 */
	public static final String Pay = HTTP_URL + HTTP_PATH + "order/small/change/pay.do";
	//W信支付
	public static final String WXPay = HTTP_URL + HTTP_PATH + "order/weChatPrepay/member.do";
	//支付宝支付
	public static final String AliPay = HTTP_URL + HTTP_PATH + "order/zfbPrepay/member.do";
	//充值
	public static final String AddRecharge = HTTP_URL + HTTP_PATH + "order/submit/recharge.do";

	/** 获取乘客列表 */
	public static final String Show_Passenger_List = HTTP_URL + HTTP_PATH + "passenger/list.do";
	/** 删除乘客 */
	public static final String Delete_Passenger = HTTP_URL + HTTP_PATH + "passenger/delete.do";
	/** 编辑乘客 */
	public static final String Modify_Passenger = HTTP_URL + HTTP_PATH + "passenger/modify.do";
	/** 设置默认乘客 */
	public static final String Set_Default_Passenger = HTTP_URL + HTTP_PATH + "passenger/setDefault.do";
	/** 获取开发票单子 */
	public static final String Invoice = HTTP_URL + HTTP_PATH + "invoice/show.do";
	/**收藏**/
	public static final String Collect_Address = HTTP_URL + HTTP_PATH + "member/collectAddress.do";
	/**取消收藏**/
	public static final String UNCollect_Address = HTTP_URL + HTTP_PATH + "member/unCollectAddress.do";
	/**收藏地址列表**/
	public static final String Baidu_Address_List = HTTP_URL + HTTP_PATH + "member/getBaiduAddressList.do";
	/**获取区域列表**/
	public static final String Area_List = HTTP_URL + HTTP_PATH + "member/getAreaList.do";
	/**更新会员城市**/
	public static final String UpdateMemberCity = HTTP_URL + HTTP_PATH + "member/updateMemberCity.do";

	/** 系统设置 */
	public static final String getSystemSetting = HTTP_URL + HTTP_PATH + "system/getSystemSetting.do";

	/** 获取会员账户专门接口 */
	public static final String Get_Member_Account = HTTP_URL + HTTP_PATH + "memberAccount/getMemberAccount.do";
	/** 获取快递员信息 */
	public static final String Get_Courier_Info = HTTP_URL + HTTP_PATH + "member/getCourierInfo.do";
	/** 获取消息细节 */
	public static final String Message_Detail = HTTP_URL + HTTP_PATH + "messageSub/getMessageSub.do";
	/** 获取消息列表 */
	public static final String Show_Message_List = HTTP_URL + HTTP_PATH + "messageSub/getMessageSubList.do";
	/** 确认服务 */
	public static final String Confirm_Service = HTTP_URL + HTTP_PATH + "member/confirmService.do";
	/** 客服电话 */
	public static final String Get_Customer_Service = HTTP_URL + HTTP_PATH + "system/dictionary/getCustomerService.do";
	/** 保存投诉**/
	public static final String Complaint = HTTP_URL + HTTP_PATH + "member/complaint.do";
	/** 修改支付密码**/
	public static final String Up_Paypwd = HTTP_URL + HTTP_PATH + "memberAccount/upPaypwd.do";
	//意见反馈
	public static final String Save_Feed_Back = HTTP_URL + HTTP_PATH + "feedBack/save.do";
	/**获取我的发票列表**/
	public static final String Invoice_List = HTTP_URL + HTTP_PATH + "invoice/list.do";
	/**查看某个发票详情**/
	public static final String Invoice_Details = HTTP_URL + HTTP_PATH + "invoice/detail.do";
	/**取消发票**/
	public static final String Cancel_Invoice = HTTP_URL + HTTP_PATH + "invoice/cancel.do";
	/**确认开取发票**/
	public static final String confirmInvoice = HTTP_URL + HTTP_PATH + "invoice/confirmInvoice.do";

	/**快递员详细信息**/
	public static final String CourierDetail = HTTP_URL + HTTP_PATH + "courier/detail.do";


}

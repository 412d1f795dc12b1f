/*
 * Collects a ticket-service request (travel mode, seat types, travel dates, departure, destination
 * and train number), gets two fees from the server, and then opens TicketSubmitActivity. initLogic
 * sets up the seat-type grid and measures the travel-mode bar. When the screen opens as a repeat
 * order, it loads the earlier order, fills the fields and seat names, and then loads the seat
 * types for that mode. Tapping the travel-mode bar fetches the modes and shows a drop-down, and
 * picking one reloads the seat types. The next button runs checkCanSubmit, which fills stringType,
 * stringDay and their display forms. getOutMoney and then getServiceMoney read those strings, so
 * the validation must run first.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.ChooseTicketAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.OrderDetailsBean;
import com.bm.sy.errands.bean.TicketDownBean;
import com.bm.sy.errands.bean.TicketOutBean;
import com.bm.sy.errands.bean.TicketServiceMoneyBean;
import com.bm.sy.errands.bean.TravelBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.DateUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.view.BMGridViewForScrollView;
import com.bm.sy.errands.view.CustomCalendarView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TicketServiceActivity extends BaseActivity {
    private static final String TAG = "【TicketServiceActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_choose_way)
    LinearLayout llChooseWay;
    @BindView(R.id.bm_list)
    BMGridViewForScrollView bmList;
    @BindView(R.id.v_gone_top)
    View vGoneTop;
    @BindView(R.id.iv_up_and_down)
    ImageView ivUpAndDown;
    @BindView(R.id.rl_up_and_down)
    RelativeLayout rlUpAndDown;
    @BindView(R.id.calendarview)
    CustomCalendarView calendarview;
    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;
    @BindView(R.id.et_car_number)
    EditText etCarNumber;
    @BindView(R.id.tv_go_next)
    TextView tvGoNext;
    /**
     * Width in pixels of the travel-mode bar, used as the popup width. It stays 0 until the
     * Runnable posted by getLabelWindow runs.
     */
    private int lableWidth;
    ListView mListView;
    private PopupWindow popWindow;
    ChooseTicketAdapter adapter;
    /**
     * Seat types shown in the grid. initData replaces this list with the server's list and puts a
     * "全部" entry at index 0.
     */
    private List<TicketDownBean.DataBean.SeatTypeListBean> mList = new ArrayList<>();
    /**
     * Set to true when more than 12 seat types arrive, which shows the row collapsed with the down
     * icon. Each changeUpAndDown call flips it.
     */
    private boolean isHide = true;
    /**
     * Selected travel-mode text. It is sent to the seat-type request and passed on to the submit
     * screen.
     */
    String style;
    @BindView(R.id.tv_travel_type)
    TextView tvTravelType;
    /**
     * Rebuilt by checkCanSubmit on every press. stringType holds seat ids, each followed by a
     * comma, and stringDay holds dates each followed by " 00:00:00,". The Intent variants hold
     * comma-separated forms for display.
     */
    String stringType = "";
    String stringDay = "";
    String stringTypeIntent = "";
    String stringDayIntent = "";
    List<TicketDownBean.DataBean.SeatTypeListBean> data;
    /**
     * Seat names split from the earlier order's seat string. initData uses them to mark grid
     * entries as already chosen.
     */
    List<String> selectdateList = new ArrayList<>();
    /**
     * True when the screen was started to repeat an order. Picking a travel mode resets it, so the
     * seat list is no longer preselected.
     */
    boolean isAgain = false;
    String orderId;

    /**
     * Puts the repeat flag and the order id into Intent extras, which initLogic reads back.
     */
    public static void start(Activity context, boolean isAgain, String orderId) {
        Intent starter = new Intent(context, TicketServiceActivity.class);
        starter.putExtra("isAgain", isAgain);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_ticket_service);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        // orderId is only used when isAgain is true, so callers may pass null for a new order.
        isAgain = getIntent().getBooleanExtra("isAgain", false);
        orderId = getIntent().getStringExtra("orderId");
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("票务服务");
        adapter = new ChooseTicketAdapter(mList, this);
        bmList.setAdapter(adapter);
        // Only schedules the width measurement. lableWidth is filled after layout.
        getLabelWindow();
        // Hidden until a seat-type response has more than 12 entries.
        rlUpAndDown.setVisibility(View.GONE);
        if (isAgain) {
            setAgainData(orderId);
        }
    }

    /**
     * Posts the order id to the order-details endpoint and hands a successful response to setData.
     * Failures fall through to HttpCallBack's own onError.
     */
    private void setAgainData(String orderId) {
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/order/getOrderDetails.do")
                .addParams("token", "123")
                .addParams("id", orderId)
                .build()
                .execute(new HttpCallBack<OrderDetailsBean>(OrderDetailsBean.class, true, this) {

                    @Override
                    public void onResponse(OrderDetailsBean response, int id) {
                        if (response.isSuccess()) {
                            setData(response);

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    private void setData(OrderDetailsBean bean) {
        // The seat names are stored comma-separated, and empty pieces are skipped. For example,
        // "A,,B," splits to A, "" and B, so A and B are added.
        String[] strArray = bean.getData().getOrderTicketInfo().getSeatName().split(",");
        for (int i = 0; i < strArray.length; i++) {
            if (!TextUtils.isEmpty(strArray[i]))
                selectdateList.add(strArray[i]);
        }
        style = bean.getData().getOrderTicketInfo().getTravelMode();
        tvTravelType.setText(style);
        etStart.setText(bean.getData().getOrderTicketInfo().getDeparturePlace());
        etEnd.setText(bean.getData().getOrderTicketInfo().getDestinationPlace());
        etCarNumber.setText(bean.getData().getOrderTicketInfo().getTrainNumber());

        // Runs after selectdateList is filled, so the seat-type response can mark the earlier
        // choices.
        initData(style);
    }

    /**
     * Clears the grid list, then asks the server for the seat types of the given travel mode. On
     * success it replaces mList and pushes it to the adapter. Otherwise it shows the server
     * message as a toast.
     */
    private void initData(String travelType) {
        mList.clear();
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/member/getSeatType.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .addParams("travelType", travelType)
                .build()
                .execute(new HttpCallBack<TicketDownBean>(TicketDownBean.class, false, this) {
                    @Override
                    public void onResponse(TicketDownBean response, int id) {

                        if (response.isSuccess()) {
                            mList = response.getData().getSeatTypeList();
                            if (mList != null && mList.size() > 0) {

                                // The count is checked before the "全部" entry is added. So 15
                                // server types show the toggle, while 12 types hide it even though
                                // 13 rows are then shown.
                                if (mList.size() > 12) {
                                    rlUpAndDown.setVisibility(View.VISIBLE);
                                    isHide = true;
                                    ivUpAndDown.setImageResource(R.drawable.merge_down);
                                } else {
                                    rlUpAndDown.setVisibility(View.GONE);
                                    isHide = false;
                                }
                            }
                            // The "全部" entry has only a name, so checkCanSubmit skips it by that
                            // name when collecting ids.
                            if (mList != null && mList.size() > 0) {
                                TicketDownBean.DataBean.SeatTypeListBean bean = new TicketDownBean.DataBean.SeatTypeListBean();
                                bean.setName("全部");
                                mList.add(0, bean);
                            }
                            if (isAgain) {
                                // Starts at the number of real types (excluding "全部") and drops by
                                // one for each name that matches an earlier seat name. For
                                // example, 4 types all found in the earlier order leave 0, so "全部"
                                // is marked as chosen too.
                                int size = mList.size() - 1;
                                for (int i = 0; i < mList.size(); i++) {
                                    for (int j = 0; j < selectdateList.size(); j++) {
                                        if (mList.get(i).getName().equals(selectdateList.get(j))) {
                                            mList.get(i).setChoose(true);
                                            size--;
                                        }
                                    }
                                }

                                if (size == 0) {
                                    mList.get(0).setChoose(true);
                                }

                            }

                            // mList was reassigned to the response's list, so the adapter must be
                            // given the new reference before it is refreshed.
                            adapter.setmList(mList);
                            adapter.notifyDataSetChanged();


                        } else {
                            ToastUtils.show(TicketServiceActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.ll_choose_way, R.id.rl_up_and_down, R.id.tv_go_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_choose_way:
                getTravelType();
                break;
            case R.id.rl_up_and_down:
                changeUpAndDown();
                break;
            case R.id.tv_go_next:
                // The fee requests read stringType and stringDay, which only exist after
                // validation passes.
                if (checkCanSubmit()) {
                    getOutMoney();

                }
                break;
        }
    }

    /**
     * Clears the four request strings, then checks in this order: a chosen seat type, at least one
     * date, no date before today, a departure and a destination. The first failure shows a toast
     * and returns false. On success the fields hold the values that the fee requests and the
     * submit screen use.
     */
    private boolean checkCanSubmit() {
        if (adapter == null) {
            ToastUtils.show(TicketServiceActivity.this, "请选择出行方式");
            return false;
        }
        stringType = "";
        stringDay = "";
        stringTypeIntent = "";
        stringDayIntent = "";

        data = adapter.getmList();
        if (data == null || data.size() <= 0) {
            ToastUtils.show(TicketServiceActivity.this, "请选择出行方式");
            return false;
        }

        // Skips "全部" so that only real seat ids are sent. For example, chosen ids 3 and 7 named A
        // and B give stringType "3,7," and stringTypeIntent "A,B".
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getName().equals("全部")) {
                if (data.get(i).isChoose()) {
                    stringType += data.get(i).getId() + ",";
                    if (TextUtils.isEmpty(stringTypeIntent))
                        stringTypeIntent += data.get(i).getName();
                    else
                        stringTypeIntent += "," + data.get(i).getName();
                }
            }

        }
        if (TextUtils.isEmpty(stringType)) {
            ToastUtils.show(TicketServiceActivity.this, "请选择出行方式");
            return false;
        }

        // This local variable shadows the field of the same name. Here the list holds the
        // calendar's selected dates, not seat names.
        List<String> selectdateList = calendarview.getSelectdateList();
        if (selectdateList == null || selectdateList.size() == 0) {
            ToastUtils.show(TicketServiceActivity.this, "请选择出行日期");
            return false;
        }

        if (checkData(selectdateList)) {
            ToastUtils.show(TicketServiceActivity.this, "不能选择今天之前的日期");
            return false;
        }
        // For example, dates d1 and d2 give stringDay "d1 00:00:00,d2 00:00:00," and
        // stringDayIntent "d1, d2". The last date gets no separator.
        for (int i = 0; i < selectdateList.size(); i++) {
            stringDay += selectdateList.get(i) + " 00:00:00,";
            if (i == selectdateList.size() - 1)
                stringDayIntent += selectdateList.get(i);
            else
                stringDayIntent += selectdateList.get(i) + ", ";
        }

        if (TextUtils.isEmpty(etStart.getText().toString().trim())) {
            ToastUtils.show(TicketServiceActivity.this, "请填写出发地");
            return false;
        }
        if (TextUtils.isEmpty(etEnd.getText().toString().trim())) {
            ToastUtils.show(TicketServiceActivity.this, "请填写目的地");
            return false;
        }
        return true;

    }

    /**
     * Returns true as soon as any selected date compares as -1 against DateUtil's current date. An
     * empty list returns false.
     */
    private boolean checkData(List<String> selectdateList) {
        boolean isok = false;
        for (int i = 0; i < selectdateList.size(); i++) {
            if (-1 == DateUtil.compare_date(selectdateList.get(i), DateUtil.getDate())) {
                isok = true;
                break;
            }
        }

        return isok;
    }


    /**
     * If isHide is true, sets line state 0 and shows the up icon. Otherwise it sets line state 1
     * and shows the down icon. Either way it then flips isHide, so the next tap does the opposite.
     */
    private void changeUpAndDown() {
        if (isHide) {
            adapter.setLineState(0);
            adapter.notifyDataSetChanged();
            ivUpAndDown.setImageResource(R.drawable.merge_up);
        } else {
            adapter.setLineState(1);
            adapter.notifyDataSetChanged();
            ivUpAndDown.setImageResource(R.drawable.merge_down);
        }
        isHide = !isHide;
    }

    /**
     * Fetches the travel modes on every tap. It copies their names into an array and opens the
     * drop-down under tvTravelType. An empty or failed response shows nothing.
     */
    private void getTravelType() {
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/member/getTravelType.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .build()
                .execute(new HttpCallBack<TravelBean>(TravelBean.class, true, this) {
                    @Override
                    public void onResponse(TravelBean response, int id) {
                        if (response.isSuccess()) {
                            List<TravelBean.DataBean.TravelTypeListBean> listTmp = response.getData().getTravelTypeList();
                            if (listTmp != null && listTmp.size() > 0) {
                                String traves[] = new String[listTmp.size()];
                                for (int i = 0; i < listTmp.size(); i++) {
                                    traves[i] = listTmp.get(i).getTravelType();
                                }
                                initPopWindow(traves, tvTravelType);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * 根据出行方式栏的宽度设置popwindow的宽度
     */
    private void getLabelWindow() {
        // Posting delays the read until after layout, when getWidth returns the measured width
        // instead of 0.
        llChooseWay.post(new Runnable() {
            @Override
            public void run() {
                lableWidth = llChooseWay.getWidth();

            }
        });
    }

    /**
     * Builds a new drop-down on each call. The list is as wide as the travel-mode bar and is
     * filled from the given names.
     */
    private void initPopWindow(final String[] strings, View view) {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            mList.add(strings[i]);
        }
        View popView = getLayoutInflater().inflate(R.layout.item_pop_view, null, false);
        mListView = (ListView) popView.findViewById(R.id.item_lv_pop_view);
        LinearLayout.LayoutParams popLp = new LinearLayout.LayoutParams(lableWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(popLp);
        mListView.setAdapter(new ArrayAdapter<>(TicketServiceActivity.this, R.layout.item_popupwindow_text_view, mList));
        popWindow = new PopupWindow(popView, lableWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_search_popupwindow_bg));
        popWindow.setFocusable(true);
        // popWindow was just created and is not yet showing, so this call goes to the branch that
        // shows it.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        } else {
            popWindow.showAsDropDown(view, 0, 0);
            // Any touch on the popup content dismisses it and clears the field. Returning false
            // lets the touch still reach the list.
            popView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popWindow != null && popWindow.isShowing()) {
                        popWindow.dismiss();
                        popWindow = null;
                    }
                    return false;
                }
            });
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing a mode drops the repeat-order preselection, updates the label and
                    // style, and reloads the seat types for that mode.
                    isAgain = false;
                    tvTravelType.setText(strings[position]);
                    style = strings[position];
                    initData(style);

                    popWindow.dismiss();
                }
            });

        }


    }

    /**
     * Service fee from the second fee request, passed on to TicketSubmitActivity.
     */
    String ticketServiceMoney;

    /**
     * Second step of the fee chain. It sends the seat ids, and on a non-empty fee opens
     * TicketSubmitActivity with all collected values. It relies on httpOutMoney and httpOutReason
     * already being set by getOutMoney.
     */
    private void getServiceMoney() {
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/member/getSeatServiceFee.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .addParams("seatids", stringType)
                .build()
                .execute(new HttpCallBack<TicketServiceMoneyBean>(TicketServiceMoneyBean.class, true, this) {
                    @Override
                    public void onResponse(TicketServiceMoneyBean response, int id) {
                        if (response.isSuccess()) {
                            ticketServiceMoney = response.getData().getServiceFee();
                            if (!TextUtils.isEmpty(ticketServiceMoney)) {
                                TicketSubmitActivity.start(TicketServiceActivity.this, stringDayIntent, stringTypeIntent, httpOutReason,
                                        httpOutMoney, ticketServiceMoney, etCarNumber.getText().toString().trim(), style,
                                        etStart.getText().toString().trim(), etEnd.getText().toString().trim(), stringDay, stringType);
                            } else
                                ToastUtils.show(TicketServiceActivity.this, "获取服务费失败");

                        } else {
                            ToastUtils.show(TicketServiceActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Premium fee and its explanation returned by getOutMoney. They are carried unchanged to the
     * submit screen.
     */
    String httpOutMoney;
    String httpOutReason;

    /**
     * First step of the fee chain. It sends the dates, the fixed type "4" and the seat ids, stores
     * the premium fee and explanation, and only on success calls getServiceMoney.
     */
    private void getOutMoney() {
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/system/getPremium.do").addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .addParams("times", stringDay)
                .addParams("type", "4")
                .addParams("seattypeids", stringType)
                .build()
                .execute(new HttpCallBack<TicketOutBean>(TicketOutBean.class, true, this) {
                    @Override
                    public void onResponse(TicketOutBean response, int id) {
                        if (response.isSuccess()) {
                            httpOutMoney = response.getData().getPremiumFee();
                            httpOutReason = response.getData().getPremiumExplain();
                            getServiceMoney();
                        } else {

                            ToastUtils.show(TicketServiceActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }
}

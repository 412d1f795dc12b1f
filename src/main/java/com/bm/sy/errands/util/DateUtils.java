/*
 * Static date helpers on java.util.Date and Calendar in the default time zone: parsing and
 * formatting (default pattern yyyy-MM-dd HH:mm:ss), adding to or reading Calendar fields,
 * current-time parts, minute and day differences, and Chinese "time ago" labels. Parse errors are
 * printed and become null or empty results instead of being thrown.
 */
package com.bm.sy.errands.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理类
 */
public class DateUtils {

	// 默认时间格式
	static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Blank or null input returns null without parsing; an unparseable string also returns null.
	 */
	public static Date parse(String dateString, String dateFormat) {
		if (dateString == null || "".equals(dateString.trim()))
			return null;
		// SimpleDateFormat uses the default locale and time zone, and a new one is made per call.
		DateFormat sdf = new SimpleDateFormat(dateFormat);
		Date date = null;
		try {
			date = sdf.parse(dateString);
		}catch (Exception e){
			e.printStackTrace();
		}
		return date;
	}

	public static Date parse(String dateString) {
		return parse(dateString, DEFAULT_FORMAT);
	}

	/**
	 * A null date gives the fixed text "bug: date is null" instead of a formatted string.
	 */
	public static String toString(Date date, String dateFormat) {
		String dateString = "bug: date is null";
		if(!"".equals(date) && date != null) {
			DateFormat sdf = new SimpleDateFormat(dateFormat);
			dateString = sdf.format(date);
		}
		return dateString;
	}

	public static String toString(Date date) {
		return toString(date, DEFAULT_FORMAT);
	}

	/**
	 * Null maps to 0, the epoch, not to an exception.
	 */
	public static long toLong(Date date) {
		if(date == null) return 0;
		return date.getTime();
	}

	public static Date toDate(long time) {
		if("".equals(time)){
			return new Date();
		}else{
			return new Date(time);
		}

	}

	/**
	 * 得到现在时间字符串
	 * @return
     */
	public static String currentStringDate() {
		Date date = new Date();
		return toString(date);
	}

    /**
     * 得到现在时间字符串
     * @param  formate 时间格式
     * @return
     */
    public static String currentYourDate(String formate) {
        Date date = new Date();
        return toString(date, formate);
    }

	/**
	 * 得到现在时间
	 * @return
     */
	public static Date currentDate() {
		Date date = new Date();
		return date;
	}

	/**
     * 在时间上加上指定的值。
     * @param type 加的类型 Calendar.  YEAR  MOUTH  DATE  HOUR MINUTE SEOCOND
     * @param date
     * @param value
     * @return 相加后的时间
     */
    public static Date add(int type, Date date,int value){
    	Date newDate;
    	// Works on a copy in a Calendar, so the passed Date is left unchanged.
    	Calendar ca = Calendar.getInstance();
      	ca.setTime(date);
      	// Calendar.add carries into larger fields, e.g. -1 DATE from March 1 gives the last day of
      	// February.
      	ca.add(type, value);
      	newDate= ca.getTime();
    	return newDate;
    }

    /**
     * 获取时间中指定字段的值。
     * @param type 字段类型 Calendar.  YEAR  MOUTH  DATE  HOUR MINUTE SEOCOND
     * @param date
     * @return 字段的值
     */
    public static int get(int type, Date date){
    	int result;
    	Calendar ca = Calendar.getInstance();//得到一个Calendar的实例化对象
  	    ca.setTime(date); //设置时间
  	    // Returns the raw Calendar value; for MONTH that is 0-based.
  	    result = ca.get(type);
  	   int  year = ca.get(Calendar.YEAR); //得到年
    	return result;
    }
    /**
     * 年
     */
    public static int getYear(){
    	int result;
    	Calendar ca = Calendar.getInstance();//得到一个Calendar的实例化对象
  	    ca.setTime(new Date()); //设置时间为当前时间
  	     result = ca.get(Calendar.YEAR);
  	   int  year = ca.get(Calendar.YEAR); //得到年
    	return result;
    }
    
    /**
     * 小时
     */
    public static int getHours(){
    	int result;
    	Calendar ca = Calendar.getInstance();//得到一个Calendar的实例化对象
  	    ca.setTime(new Date()); //设置时间为当前时间
  	     result = ca.get(Calendar.HOUR_OF_DAY);
    	return result;
    }
    /**
     * 分钟
     */
    public static int getMinute(){
    	int result;
    	Calendar ca = Calendar.getInstance();//得到一个Calendar的实例化对象
  	    ca.setTime(new Date()); //设置时间为当前时间
  	     result = ca.get(Calendar.MINUTE);
    	return result;
    }
    
    /**
     * 月
     */
    public static int getMonth(){
    	int result;
    	Calendar ca = Calendar.getInstance();//得到一个Calendar的实例化对象
  	    ca.setTime(new Date()); //设置时间为当前时间
  	     // Calendar.MONTH counts from 0, so +1 gives 1 to 12.
  	     result = ca.get(Calendar.MONTH)+1;
  	   int  year = ca.get(Calendar.MONTH); //得到月
    	return result;
    }
    /**
     * 日
     */
    public static int getDay(){
    	int result;
    	Calendar ca = Calendar.getInstance();//得到一个Calendar的实例化对象
  	    ca.setTime(new Date()); //设置时间为当前时间
  	     result = ca.get(Calendar.DATE);
  	   int  year = ca.get(Calendar.DATE); //得到日
    	return result;
    }
    /**
     * 得到指定月数之前的时间
     */
    public static Date getLastMonth(String timeNum){
    	Calendar ca = Calendar.getInstance();//得到一个Calendar的实例化对象
    	int num = 0;
  	   try {
              // A non-numeric string is printed and leaves num at 0, so the current time is
              // returned.
              num = Integer.parseInt(timeNum);
          } catch (NumberFormatException e) {
              e.printStackTrace();
          }
    	// Negated so "3" means three months before now.
    	ca.add(Calendar.MONTH, -num);       
      	return ca.getTime();
    }
    
    /**
     * 获取当前星期
     * @return
     */
    public static String getDate() {
        Date date = new Date();
        SimpleDateFormat f = new SimpleDateFormat("E", Locale.US);
        // In US English "E" gives e.g. "Mon", which is cut to "Mo".
        return f.format(date).substring(0,2);
    }
    /**
     * 得到指定天数之后的时间字符串。
     * @param amount 天数
     * @return 时间字符串
     */
    public static String getFewDays(int amount){
    	Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, amount);
      return	 new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
    }
    /**
     * 提供精确的减法 分钟
     * @param dateStart 开始时间
     * @param dateEnd 结束时间
     * @return 相差的分钟数
     */
    public static long getMinuteDiff(Date dateStart ,Date dateEnd){
    	 long differMinutes = 0;
         try {
             // Integer division truncates toward zero, e.g. 90 s gives 1 and -90 s gives -1; a
             // null date throws, is caught, and gives 0.
             differMinutes = (dateEnd.getTime() - dateStart.getTime()) / (60 * 1000);
         } catch (Exception e) {
         }
         return differMinutes;
    }
    

    /**
     * 提供精确的减法 天
     * @param dateStart 开始时间
     * @param dateEnd 结束时间
     * @return long
     */
    public static long getDayDiff(Date dateStart, Date dateEnd) {
        long differDays = 0;
        try {
        	// 24*60*60*1000 = 86,400,000 still fits in an int; 47 hours gives 1 day.
        	differDays = (dateEnd.getTime() - dateStart.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
        }
        return differDays;
    }
    
    /**
     * 将字符串按yyyy-MM-dd HH:mm:ss格式化
     * @param data 时间 格式：yyyy-MM-dd HH:mm:ss
     * @return String
     */
    public static String stringToString(String data){
        // Round-trips through Date to normalise the text; unparseable input ends as the "bug: date
        // is null" text.
        Date date=parse(data,"yyyy-MM-dd HH:mm:ss");
        return toString(date,"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将字符串按格式化
     * @param data 时间
     * @param formate 时间格式
     * @return String
     */
    public static String stringToString(String data,String formate){
        // Input must still be in yyyy-MM-dd HH:mm:ss; only the output pattern changes.
        Date date=parse(data,"yyyy-MM-dd HH:mm:ss");
        return toString(date,formate);
    }
    public static String dateString(String data) {
    	// Null passes this check and fails at df.parse with a NullPointerException, which the
    	// ParseException catch does not handle.
    	if(!"".equals(data)){
    		 SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        	Date now=new Date();
        	Date date=new Date();
    			try {
    				// On a parse error now stays at the moment it was created, so the elapsed time
    				// is about zero and the result is "".
    				now = df.parse(data);
    			} catch (ParseException e) {
    				e.printStackTrace();
    			}
    		long l=date.getTime()-now.getTime();
    		// Splits the elapsed ms into whole days plus remainders, e.g. 3,900,000 ms gives day
    		// 0, hour 1, min 5, so "1小时前".
    		long day=l/(24*60*60*1000);
    		long hour=(l/(60*60*1000)-day*24);
    		long min=((l/(60*1000))-day*24*60-hour*60);
    		long s=(l/1000-day*24*60*60-hour*60*60-min*60);

    		// A future time gives a negative l, no branch matches, and "" is returned.
    		if(day > 0l){
    			if(day == 1l){

    				return "昨天";
    			}
    			return day+"天前";

    		} else if(hour>0l){
    			return hour+"小时前";
    		}else if(min>0l){

    			return min+"分钟前";
    		}else if(s>0l){
    			return s+"秒前";
    		}
    	}
		return "";
	}
    
    public static String dateBeforeString(String data) {
    	try {
			if(!"".equals(data)){
				 SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			    	Date now=new Date();
			    	Date date=new Date();
			    	try {
			    		now = df.parse(data);
			    	} catch (ParseException e) {
			    		e.printStackTrace();
			    	}
					long l=date.getTime()-now.getTime();
					// Years and months use fixed 365-day and 30-day lengths, e.g. 45 days gives
					// month 1, so "上个月".
					long year=l/(365L * 24 * 60 * 60 * 1000);
					long month=l/(30L * 24 * 60 * 60 * 1000);
					// day counts total days, so the day branch is reached only under 30 days.
					long day=l/(24*60*60*1000);
					long hour=(l/(60*60*1000)-day*24);
					long min=((l/(60*1000))-day*24*60-hour*60);
					long s=(l/1000-day*24*60*60-hour*60*60-min*60);
					if(year > 0l){
						if(year == 1l){
							return "去年";
						}
						return year+"年前";
					}else if(month > 0l){
						if(month == 1l){
							return "上个月";
						}
						return month+"月前";
					}else if(day > 0l){
						if(day == 1l){
							return "昨天";
						}
			    		return day+"天前";
			    		
			    	} else if(hour>0l){
			    		return hour+"小时前";
			    	}else if(min>0l){
			    		
			    		return min+"分钟前";
			    	}else if(s>0l){
			    		return s+"秒前";
			    	}
			}
			return "";
		} catch (Exception e) {
			// Any exception, including a NullPointerException from parsing null, becomes "".
			return "";
		}
    	
	}

	/**
	 * Manual check: prints yesterday's date twice by two routes and 4 to the power 3 at scale 2,
	 * i.e. 64.00.
	 */
	public static void main(String[] args) {
		dateString("2015-10-23 15:04:03");
		System.out.println(DateUtils.toString(DateUtils.add(Calendar.DATE, new Date(), -1), "yyyy-MM-dd"));
		try
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String cdate = DateUtils.toString(new Date(), "yyyy-MM-dd");
			Date endTime = DateUtils.add(Calendar.DATE, sdf.parse(cdate),-1);
			System.out.println(sdf.format(endTime));
			BigDecimal bd=new BigDecimal(4);
			BigDecimal result = bd.pow(3).setScale(2,RoundingMode.HALF_UP);
			System.out.println(result.toString());
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}

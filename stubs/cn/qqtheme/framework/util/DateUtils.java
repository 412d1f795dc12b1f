// Replacement for AndroidPicker (cn.qqtheme.framework), not served: date helpers of the pickers.
package cn.qqtheme.framework.util;

public class DateUtils {
    /** Two digits at least: 5 gives "05". */
    public static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}

/*
 * Stateless input checks and formatters for forms. They cover regex checks for mobile numbers and
 * passwords, an ID card number check with its checksum, money formatting, emoji stripping, and
 * clean-up of numbers read from contacts. There is also an EditText watcher that keeps money input
 * well formed as the user types.
 */
package com.bm.sy.errands.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 输入校验与格式化
 */
public class VerifyUtil {
    /**
     * 手机号：1 开头的 11 位数字，第二位 3-9
     */
    public static boolean isMobileNO(String mobile) {
        // matches() must cover the whole string, so spaces, dashes or a +86 prefix fail. An
        // 11-digit number starting 13 passes; one starting 12, or a 12-digit number, fails.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 密码：6 位以上非空白字符，字母、数字、特殊符号至少包含两种
     */
    public static boolean isPass(String pwd) {
        // \S{6,} rejects whitespace anywhere in the password and anything shorter than 6
        // characters before the kinds are counted.
        if (pwd == null || !pwd.matches("\\S{6,}")) {
            return false;
        }
        int kinds = 0;
        if (pwd.matches(".*[A-Za-z].*")) {
            kinds++;
        }
        if (pwd.matches(".*[0-9].*")) {
            kinds++;
        }
        // Any character that is not an ASCII letter or digit counts as a symbol, Chinese
        // characters included. abc123 scores 2 and passes; abcdef scores 1 and fails.
        if (pwd.matches(".*[^A-Za-z0-9].*")) {
            kinds++;
        }
        return kinds >= 2;
    }

    /**
     * 身份证号：18 位（末位校验码）或 15 位数字
     */
    public static boolean IDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        // 15-digit numbers pass on format alone, because they carry no check character.
        if (idCard.matches("\\d{15}")) {
            return true;
        }
        if (!idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        // Each of the first 17 digits is multiplied by its weight. The sum mod 11 indexes
        // checkCodes, and the 18th character must equal that entry: a remainder of 2 requires X,
        // and a remainder of 0 requires 1.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checkCodes = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // charAt(i) - '0' gives the digit's value; the regex above guarantees that these 17
            // characters are digits.
            sum += (idCard.charAt(i) - '0') * weight[i];
        }
        // toUpperCase lets a lowercase x match the X in checkCodes.
        return checkCodes.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 金额千分位格式，保留两位小数，如 1234.5 -> 1,234.50；空或非数字按 0
     */
    public static String fmtMicrometer(String text) {
        BigDecimal number;
        try {
            // trim() sits inside the try, so null, empty and non-numeric text all land in the
            // catch and format as 0.00.
            number = new BigDecimal(text.trim());
        } catch (Exception e) {
            number = BigDecimal.ZERO;
        }
        // Locale.US symbols fix the grouping comma and the decimal point whatever the device
        // locale. DecimalFormat rounds half-even, so 2.345 gives 2.34 and 2.355 gives 2.36.
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    /**
     * 去掉 emoji 等四字节字符和符号
     */
    public static String filterEmoji(String source) {
        if (source == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < source.length(); ) {
            // Walks the string by code point rather than by char, so a surrogate pair is read and
            // dropped as one unit.
            int cp = source.codePointAt(i);
            i += Character.charCount(cp);
            // Dropped: everything beyond the Basic Multilingual Plane, the Miscellaneous Symbols
            // and Dingbats blocks (U+2600–U+27BF), variation selector U+FE0F, and the zero-width
            // joiner U+200D that glues emoji sequences. Supplementary-plane CJK characters are
            // dropped too.
            boolean emoji = cp > 0xFFFF || (cp >= 0x2600 && cp <= 0x27BF) || cp == 0xFE0F || cp == 0x200D;
            if (!emoji) {
                sb.appendCodePoint(cp);
            }
        }
        return sb.toString();
    }

    /**
     * 通讯录号码只留数字，并去掉 86 国家码
     */
    public static String removeForNumber(String phone) {
        // Strips every non-digit first, so +86 followed by an 11-digit number becomes 13 digits
        // starting with 86.
        String number = phone.replaceAll("[^0-9]", "");
        // Only numbers longer than 11 digits lose a leading 86, so an 11-digit number is never
        // shortened.
        if (number.length() > 11 && number.startsWith("86")) {
            number = number.substring(2);
        }
        return number;
    }

    public static boolean isTextEmpty(EditText editText) {
        // trim() makes input that is only whitespace count as empty.
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    /**
     * 金额输入：最多两位小数，以 . 开头补 0，不以多余的 0 开头
     */
    public static void judgeEdit(EditText editText) {
        // Each call adds one more watcher, so call this once per field.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit to s triggers afterTextChanged again with the new text, so each branch
                // makes one change and returns, and the next pass applies the next rule. Typing
                // 005 becomes 05, then 5.
                String text = s.toString();
                if (text.startsWith(".")) {
                    // .5 becomes 0.5.
                    s.insert(0, "0");
                    return;
                }
                // A leading 0 is kept only before the decimal point: 0.5 stays, 07 becomes 7.
                if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
                    s.delete(0, 1);
                    return;
                }
                int dot = text.indexOf('.');
                // Digits beyond two decimal places are cut. For 1.2345, dot is 1 and there are 4
                // decimals, so everything from index 4 on is deleted, leaving 1.23.
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    s.delete(dot + 3, text.length());
                }
            }
        });
    }
}

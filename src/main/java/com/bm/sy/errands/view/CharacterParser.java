/*
 * Lazily creates a single shared instance that builds one ICU Transliterator and reuses it for
 * every getSelling call. When the transliterator is null, the text is still trimmed and stripped
 * of spaces.
 */
package com.bm.sy.errands.view;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音，供联系人按首字母排序
 */
public class CharacterParser {
    private static CharacterParser characterParser;
    private Transliterator transliterator;

    private CharacterParser() {
        try {
            // Han-Latin turns Chinese characters into pinyin with tone marks, then Latin-ASCII
            // strips the marks, so the result is plain ASCII letters.
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        } catch (Exception e) {
            transliterator = null;//没有转换规则时原样返回，非字母开头的归入#
        }
    }

    /**
     * synchronized keeps the constructor from running twice when the first calls come from several
     * threads.
     */
    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * 把一句话中的汉字转成拼音，例如 "张三" 得到 "zhangsan"
     */
    public String getSelling(String chs) {
        // null becomes an empty string instead of throwing an error.
        if (chs == null) {
            return "";
        }
        String text = chs.trim();
        if (transliterator != null) {
            // Transliteration separates the syllables with spaces.
            text = transliterator.transliterate(text);
        }
        // Removes every space, including any already in the input, so the syllables join into one
        // run of letters.
        return text.replace(" ", "");
    }
}

/*
 * Turns plain text into a Base64 ciphertext string. The text is encoded as UTF-8 and encrypted in
 * one doFinal call, and the resulting bytes are Base64-encoded. A new Cipher is made on every
 * call, so calls share no state.
 */
package com.bm.sy.errands.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding 加密；密钥取 UTF-8 字节，不足 16 位补 0，超出截取前 16 位
 */
public class AesUtil {
    public static String Encrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Forcing the key to exactly 16 bytes always selects AES-128, whatever the length of the
        // key string.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        // NO_WRAP keeps the Base64 output on one line with no trailing newline, so it can be sent
        // as a single field value.
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}

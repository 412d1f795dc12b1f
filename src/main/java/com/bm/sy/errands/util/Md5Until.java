/*
 * Two helpers for building requests. The first is an MD5 hex digest of a string's UTF-8 bytes,
 * reached through a lazily created shared instance. The second is a static conversion of a string
 * map to JSON with Gson.
 */
package com.bm.sy.errands.util;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/**
 * MD5 摘要（32 位小写十六进制）与请求参数转 JSON
 */
public class Md5Until {
    private static Md5Until instance;

    /**
     * synchronized ensures the lazy creation happens once, even when the first calls come from
     * several threads.
     */
    public static synchronized Md5Until getInstance() {
        if (instance == null) {
            instance = new Md5Until();
        }
        return instance;
    }

    /**
     * Each call gets its own MessageDigest, so the shared instance holds no state and can be used
     * from any thread.
     */
    public String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255, so %02x prints exactly two digits:
                // byte -1 becomes ff rather than ffffffff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this is not expected to happen;
            // it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String getJsonString(Map<String, String> map) {
        // Keys and values are written as JSON strings, in the map's own iteration order.
        return new Gson().toJson(map);
    }
}

package com.syraro.utils;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public class CryptHelper {

    /**
     * @return the lower-case hex MD5 of the string's UTF-8 bytes
     */
    public static String md5(String str) {
        return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
    }
}

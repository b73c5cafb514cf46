package com.syraro.utils;

import org.apache.commons.lang3.StringUtils;

public class StrUtil {

    /**
     * @return true when the string is null, empty or only white space
     */
    public static boolean isNull(String str) {
        return StringUtils.isBlank(str);
    }
}

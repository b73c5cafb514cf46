package com.syraro.utils;

public class ApiConstant {

    /**
     * Lifetime of an API v3 token in Redis, in seconds: 30 minutes, like ApiUtil.TIME_OUT_NUM.
     */
    public static final long API_V3_AUTHOR_TIMEOUT = 30 * 60;
}

/*
 * Defines the API error kinds as platform EnumItem entries, each pairing an HTTP-style status code
 * with a label.
 */
package com.syraro.api3.common.enums;

import com.kotelmems.platform.enumerable.EnumItem;

public enum ApiErrorTypeEnum implements EnumItem {


    /**
     * Name and nameI18N hold the same text for each constant, so both lookups give one label.
     */
    NO_AUTHOR("401","无token","无token"),
    EXPIRE_AUTHOR("403","token过期","token过期"),
    ERROR("500","接口异常","接口异常");
    private String code;
    private String name;
    private String nameI18N;

    @Override
    public String getType() {
        return "apiErrorType";
    }

    ApiErrorTypeEnum(String code, String name, String nameI18N) {
        this.code = code;
        this.name = name;
        this.nameI18N = nameI18N;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNameI18N() {
        return nameI18N;
    }

    @Override
    public int getIndex() {
        // Every constant reports index 0 and a null next type, so the entries carry no order and
        // no linked type.
        return 0;
    }

    @Override
    public String getNextType() {
        return null;
    }
}

package com.syraro.common.exception;

/**
 * A business rule failure whose message and error code are returned to the caller.
 */
public class BusinessException extends RuntimeException {

    // Without a code given, the failure code ApiReturnV3 uses by default.
    private final String errorCode;

    public BusinessException(String message) {
        this("500", message);
    }

    public BusinessException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}

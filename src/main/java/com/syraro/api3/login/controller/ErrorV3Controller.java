/*
 * Serves two fixed GET endpoints under /apiV3/error. Each one reports a failure built from a
 * single ApiErrorTypeEnum constant, using that constant's localized name as the message and its
 * code as the code.
 */
package com.syraro.api3.login.controller;

import com.syraro.api3.common.controller.BaseV3Controller;
import com.syraro.api3.common.enums.ApiErrorTypeEnum;
import com.syraro.api3.common.model.ApiReturnV3;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 异常Controller
 */
@RestController
@RequestMapping("/apiV3")
public class ErrorV3Controller extends BaseV3Controller  {

    /**
     * Always answers with the NO_AUTHOR failure, whatever the request contains.
     */
    @GetMapping("/error/noauther")
    public ApiReturnV3 noauther() {
        return ApiReturnV3.getFailure(ApiErrorTypeEnum.NO_AUTHOR.getNameI18N(),ApiErrorTypeEnum.NO_AUTHOR.getCode());
    }

    /**
     * Has the same shape as noauther, but uses the EXPIRE_AUTHOR message and code.
     */
    @GetMapping("/error/expire")
    public ApiReturnV3 expire() {
        return ApiReturnV3.getFailure(ApiErrorTypeEnum.EXPIRE_AUTHOR.getNameI18N(),ApiErrorTypeEnum.EXPIRE_AUTHOR.getCode());
    }
}

/*
 * Gives every controller that extends this class one shared handler, which turns any exception
 * thrown by its request methods into an ApiReturnV3 failure body.
 */
package com.syraro.api3.common.controller;

import com.syraro.common.exception.BusinessException;
import com.syraro.api3.common.model.ApiReturnV3;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ExceptionHandler;

public class BaseV3Controller {
    public static Logger log = LoggerFactory.getLogger(BaseV3Controller.class);

    /**
     * BusinessException keeps its own message and error code. Any other exception gets a fixed
     * generic message. Only e.getMessage() is logged, not the stack trace.
     */
    @ExceptionHandler(value = { Exception.class })
    public Object resolveException(HttpServletRequest req, HttpServletResponse response, Object o, Exception e) {
        log.error("接口请求异常 error is {}", e.getMessage());
        ApiReturnV3 apiReturn;
        if(e instanceof BusinessException){
            apiReturn = ApiReturnV3.getFailure(e.getMessage(), ((BusinessException) e).getErrorCode());
        } else {
            apiReturn = ApiReturnV3.getFailure("系统异常！请联系管理员");
        }
        return apiReturn;
    }
}

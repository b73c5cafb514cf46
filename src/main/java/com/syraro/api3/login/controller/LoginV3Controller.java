/*
 * Exposes the v3 login endpoints. One is a health probe; the other passes form fields straight to
 * LoginV3Service and wraps the returned session info as a success.
 */
package com.syraro.api3.login.controller;

import com.syraro.api3.common.controller.BaseV3Controller;
import com.syraro.api3.login.service.LoginV3Service;
import com.syraro.api3.common.model.ApiReturnV3;
import com.syraro.api3.common.model.SysApiV3Info;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/apiV3")
public class LoginV3Controller extends BaseV3Controller{
    @Resource
    private LoginV3Service loginV3Service;

    /**
     * Returns the plain string "ok" rather than an ApiReturnV3, and it touches neither the service
     * nor the cache.
     */
    @GetMapping("/health")
    public String health(){
        return "ok";
    }

    /**
     * Accepts only form-encoded bodies, with userCode and password bound from form fields of those
     * names. Failures thrown by the service are not caught here, so this method only ever builds a
     * success reply.
     */
    @PostMapping(value = "/login/getToken",consumes = "application/x-www-form-urlencoded")
    public ApiReturnV3 getToken(String userCode,String password){
        SysApiV3Info info = loginV3Service.getToken(userCode, password);
        return ApiReturnV3.getSuccess(info);
    }

}

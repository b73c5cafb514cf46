package com.syraro.api3.login.service;

import com.syraro.api3.common.model.SysApiV3Info;

/**
 * v3版本登录接口
 */
public interface LoginV3Service {
    /**
     * 生成token
     * @param userCode 用户账号
     * @param password 用户密码
     */
    SysApiV3Info getToken(String userCode, String password);

}

package com.syraro.api3.human.service;

/**
 * v3版本人员用户账号接口
 */
public interface XpmV3UserService {

    /**
     * 检验用户密码是否正确
     * @param humanSid 人员sid
     * @param password 用户密码
     */
    boolean checkPassword(String humanSid, String password);

}

package com.syraro.api3.human.service;

import com.syraro.api3.human.model.XpmV3Human;

/**
 * v3版本人员接口
 */
public interface XpmV3HumanService {

    /**
     * 根据用户账号获取启用状态的人员
     * @param userCode 用户账号
     */
    XpmV3Human getEnableHumanByCode(String userCode);

}

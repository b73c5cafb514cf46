/*
 * Looks up a person by account code. It rejects a missing code with a 403 business error, then
 * builds a probe object carrying the code and a fixed enabled flag and passes it to the DAO's
 * findFirst.
 */
package com.syraro.api3.human.service.impl;

import com.syraro.api3.human.dao.XpmV3HumanDao;
import com.syraro.api3.human.model.XpmV3Human;
import com.syraro.api3.human.service.XpmV3HumanService;
import com.syraro.common.exception.BusinessException;
import com.syraro.utils.StrUtil;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class XpmV3HumanServiceImpl implements XpmV3HumanService {

    @Resource
    private XpmV3HumanDao xpmV3HumanDao;


    @Override
    public XpmV3Human getEnableHumanByCode(String userCode) {
        // When StrUtil.isNull reports the code as missing, a 403 BusinessException is thrown
        // before any query runs.
        if(StrUtil.isNull(userCode)){
            throw new BusinessException("403", "用户账号不能为空！");
        }
        XpmV3Human newXpmHuman = new XpmV3Human();
        newXpmHuman.setHumanCode(userCode);
        // The probe pins humanEnabled to "0", so it looks for a row matching both the code and
        // that flag value; the login service treats a null result as a missing or disabled
        // account.
        newXpmHuman.setHumanEnabled("0");
        return xpmV3HumanDao.findFirst(newXpmHuman);
    }
}

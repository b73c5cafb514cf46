/*
 * Checks a login password against a person's stored account. It loads the account row by the
 * person's sid and encodes the given password as UTF-8 Base64. It then hashes that with
 * CryptHelper.md5 and compares the text with the stored password field.
 */
package com.syraro.api3.human.service.impl;

import com.syraro.api3.human.dao.XpmV3UserDao;
import com.syraro.api3.human.model.XpmV3User;
import com.syraro.api3.human.service.XpmV3UserService;
import com.syraro.common.exception.BusinessException;
import com.syraro.utils.CryptHelper;
import com.syraro.utils.StrUtil;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class XpmV3UserServiceImpl implements XpmV3UserService {

    @Resource
    private XpmV3UserDao xpmV3UserDao;

    @Override
    public boolean checkPassword(String humanSid, String password) {
        // A missing password fails fast with a business error that carries no error code, unlike
        // the 403 errors raised by the lookup and login services.
        if(StrUtil.isNull(password)){
            throw new BusinessException("密码不能为空！");
        }

        //查询人员对应的账号信息
        XpmV3User user = new XpmV3User();
        user.setHumanSid(humanSid);
        XpmV3User first = xpmV3UserDao.findFirst(user);
        // Having no account row for the sid is an error rather than a false result, so callers get
        // an exception instead of a wrong-password answer.
        if(first==null){
            throw new BusinessException("账号信息异常！");
        }

        //密码校验
        String encryptPassword = Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8));
        // The stored value must be in the same Base64-then-md5 form and letter case that
        // CryptHelper.md5 produces; any other encoding never matches and the check returns false.
        return CryptHelper.md5(encryptPassword).equals(first.getPassword());
    }

}

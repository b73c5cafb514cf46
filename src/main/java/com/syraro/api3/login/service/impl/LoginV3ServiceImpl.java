/*
 * Issues a login token. It finds the enabled person for the account code and checks the password
 * against that person's account. Only then does it create a random UUID token and store the
 * person's session info in Redis under a key built from that token. The order matters: the
 * password check needs the person's sid, and nothing is cached until both checks pass.
 */
package com.syraro.api3.login.service.impl;

import com.syraro.api3.human.model.XpmV3Human;
import com.syraro.api3.human.service.XpmV3HumanService;
import com.syraro.api3.human.service.XpmV3UserService;
import com.syraro.api3.login.service.LoginV3Service;
import com.syraro.common.exception.BusinessException;
import com.syraro.common.redis.BaseRedisTemplate;
import com.syraro.utils.ApiConstant;
import com.syraro.utils.CacheParm;
import com.syraro.utils.CodeGenerator;
import com.syraro.api3.common.model.SysApiV3Info;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class LoginV3ServiceImpl implements LoginV3Service {

    private static final Logger log = LoggerFactory.getLogger(LoginV3ServiceImpl.class);

    @Resource
    private BaseRedisTemplate<CacheParm<SysApiV3Info>> baseRedisTemplate;

    @Resource
    private XpmV3HumanService xpmV3HumanService;

    @Resource
    private XpmV3UserService xpmV3UserService;

    @Override
    public SysApiV3Info getToken(String userCode, String password) {
        // Only the account code is logged, never the password.
        log.info("getToken userCode is {}", userCode);

        //根据用户账号查询有效状态的人员
        XpmV3Human human = xpmV3HumanService.getEnableHumanByCode(userCode);
        // A missing or disabled account and a wrong password both surface as 403 business errors,
        // but with different messages.
        if(human==null){
            throw new BusinessException("403", "该账号不存在或已停用！");
        }

        //进行登录密码校验
        if(!xpmV3UserService.checkPassword(human.getHumanSid(), password)){
            throw new BusinessException("403", "密码不正确！");
        }

        //生成token
        String token = CodeGenerator.getUUID();

        //缓存redis，并返回
        SysApiV3Info info = new SysApiV3Info();
        info.setToken(token);
        info.setUserCode(userCode);
        info.setHumanSid(human.getHumanSid());
        info.setHumanName(human.getHumanName());

        // For token abc, the entry is stored under the key API_V3:abc, with
        // ApiConstant.API_V3_AUTHOR_TIMEOUT as its timeout.
        CacheParm<SysApiV3Info> cache = new CacheParm<>(info);
        baseRedisTemplate.set("API_V3:" + token, cache, ApiConstant.API_V3_AUTHOR_TIMEOUT);

        // The caller receives the same info object that was cached, token included.
        return info;
    }
}

/*
 * Base for tests that start the whole application on a random port and call it through
 * TestRestTemplate. Subclasses get helpers to plant a token in Redis under the "API_V3:" key, to
 * read that key's remaining lifetime, and to send GET requests with an optional Authorization
 * header, getting back the raw body.
 */
package com.syraro.api3;

import com.syraro.api3.common.model.SysApiV3Info;
import com.syraro.common.redis.BaseRedisTemplate;
import com.syraro.utils.CacheParm;
import com.syraro.utils.CodeGenerator;

import javax.annotation.Resource;

import org.redisson.api.RedissonClient;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * The service on a random port, over real HTTP, MariaDB and Redis.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class ApiV3HttpTest {

    @Autowired
    protected TestRestTemplate rest;

    @Resource
    private BaseRedisTemplate<CacheParm<SysApiV3Info>> baseRedisTemplate;

    @Resource
    private RedissonClient redissonClient;

    /** Caches a token as login does, for the given lifetime in seconds. */
    protected String cacheToken(long seconds) {
        String token = CodeGenerator.getUUID();
        // The value is a CacheParm of an empty SysApiV3Info stamped with the current time; seconds
        // sets only the Redis lifetime.
        baseRedisTemplate.set("API_V3:" + token, new CacheParm<>(new SysApiV3Info()), seconds);
        return token;
    }

    protected long tokenTtlMillis(String token) {
        // Redisson answers in milliseconds, with a negative value when the key is missing or has
        // no expiry.
        return redissonClient.getBucket("API_V3:" + token).remainTimeToLive();
    }

    protected String get(String path, String authorization) {
        HttpHeaders headers = new HttpHeaders();
        // A null authorization leaves the header off, which is how the no-token case is sent.
        if (authorization != null) {
            headers.set("Authorization", authorization);
        }
        return rest.exchange(path, HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
    }
}

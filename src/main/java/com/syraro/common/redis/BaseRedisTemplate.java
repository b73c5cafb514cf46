/*
 * Thin wrapper over Redisson buckets: set stores a value with a time to live, get reads it back,
 * and expire gives an existing key a new lifetime.
 */
package com.syraro.common.redis;

import java.time.Duration;

import javax.annotation.Resource;

import org.redisson.api.RedissonClient;
import org.springframework.stereotype.Component;

/**
 * Values in Redis under plain string keys, each with a lifetime in seconds.
 */
@Component("baseRedisTemplate")
public class BaseRedisTemplate<T> {

    @Resource
    private RedissonClient redissonClient;

    public void set(String key, T value, long seconds) {
        redissonClient.<T>getBucket(key).set(value, Duration.ofSeconds(seconds));
    }

    public T get(String key) {
        return redissonClient.<T>getBucket(key).get();
    }

    /**
     * Redisson answers false here when no key exists to put a timeout on.
     */
    public boolean expire(String key, long seconds) {
        return redissonClient.getBucket(key).expire(Duration.ofSeconds(seconds));
    }
}

package com.syraro.common.redisson;

import org.slf4j.LoggerFactory;

/**
 * Handles the messages of RedissonDelayQueue whose type equals getType().
 */
public interface DelayQueueConsumer<T> {

    String getType();

    void serviceHandle(MessageModel<T> msg);

    /**
     * Records the consumed message in the consumer's log.
     */
    default void addConsumerRecord(MessageModel<T> msg) {
        LoggerFactory.getLogger(getClass()).info("consumer record: type {} consumed, data {}", msg.getType(), msg.getData());
    }
}

/*
 * Moves typed messages through a Redis blocking queue: sendTask adds to it at once, while
 * sendDelayTask offers to a delayed queue that Redisson moves into the same blocking queue after
 * DELAY_SECONDS. A daemon thread started after injection takes each message and hands it to every
 * injected consumer whose type equals the message's type. start must have run before either send
 * method, since it creates both queue handles.
 */
package com.syraro.common.redisson;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.redisson.api.RBlockingQueue;
import org.redisson.api.RDelayedQueue;
import org.redisson.api.RedissonClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * A Redisson blocking queue, fed now or after DELAY_SECONDS, whose messages a consumer thread
 * started with the application hands to the DelayQueueConsumer of their type.
 */
@Component
@SuppressWarnings({"rawtypes", "unchecked"})
public class RedissonDelayQueue {

    private static final Logger log = LoggerFactory.getLogger(RedissonDelayQueue.class);

    private static final String QUEUE_NAME = "API_V3_DELAY_QUEUE";

    public static final long DELAY_SECONDS = 5;

    @Resource
    private RedissonClient redissonClient;

    @Resource
    private List<DelayQueueConsumer> consumers;

    private RBlockingQueue<MessageModel> blockingQueue;

    private RDelayedQueue<MessageModel> delayedQueue;

    @PostConstruct
    public void start() {
        blockingQueue = redissonClient.getBlockingQueue(QUEUE_NAME);
        // The delayed queue wraps the blocking queue, so delayed messages land where the consumer
        // thread takes from.
        delayedQueue = redissonClient.getDelayedQueue(blockingQueue);
        Thread thread = new Thread(this::consume, "redisson-delay-queue");
        // Daemon, so the blocking take never keeps the JVM running at shutdown.
        thread.setDaemon(true);
        thread.start();
    }

    public void sendTask(MessageModel<?> msg) {
        blockingQueue.add(msg);
    }

    public void sendDelayTask(MessageModel<?> msg) {
        delayedQueue.offer(msg, DELAY_SECONDS, TimeUnit.SECONDS);
    }

    private void consume() {
        while (!redissonClient.isShutdown()) {
            try {
                MessageModel msg = blockingQueue.take();
                for (DelayQueueConsumer consumer : consumers) {
                    // Every consumer with a matching type handles the message; with no match the
                    // message is taken and dropped.
                    if (consumer.getType().equals(msg.getType())) {
                        consumer.serviceHandle(msg);
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt ends the consumer thread.
                return;
            } catch (Exception e) {
                // Any other failure is logged and the loop goes on, so one failing handler does
                // not stop consumption.
                log.error("delay queue consume error", e);
            }
        }
    }
}

/*
 * Checks over HTTP that the sendTask and sendDelayTask endpoints queue a message that
 * CommonQueueConsumer handles, by watching captured standard output for the consumer's log lines
 * and timing how long they take to appear.
 */
package com.syraro.api3.human.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.syraro.api3.ApiV3HttpTest;
import com.syraro.common.redisson.RedissonDelayQueue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class TestControllerTest extends ApiV3HttpTest {

    /** Sends through HTTP and returns the milliseconds until CommonQueueConsumer has recorded it. */
    private long sendAndAwaitConsumer(String path, CapturedOutput output) throws InterruptedException {
        // Only output written after this offset is searched, so log lines left by an earlier test
        // cannot end the wait.
        int from = output.getOut().length();
        long start = System.currentTimeMillis();
        assertThat(get(path, cacheToken(60))).isEqualTo("ok");
        // With DELAY_SECONDS of 5 the wait gives up after 10 seconds; the contains check below
        // then fails if the record never came.
        long deadline = start + (RedissonDelayQueue.DELAY_SECONDS + 5) * 1000;
        while (!output.getOut().substring(from).contains("consumer record") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        long elapsed = System.currentTimeMillis() - start;
        String consumed = output.getOut().substring(from);
        assertThat(consumed).contains("MessageModel type is test", "human is ", "allHumanCount is ", "consumer record");
        return elapsed;
    }

    @Test
    void sendTaskIsConsumedAtOnce(CapturedOutput output) throws InterruptedException {
        // A message added straight to the blocking queue must be recorded within one second.
        assertThat(sendAndAwaitConsumer("/apiV3/sendTask", output)).isLessThan(1000);
    }

    @Test
    void sendDelayTaskIsConsumedAfterTheDelay(CapturedOutput output) throws InterruptedException {
        // With DELAY_SECONDS of 5 this requires at least 4,500 ms from request to consumer record.
        assertThat(sendAndAwaitConsumer("/apiV3/sendDelayTask", output))
                .isGreaterThanOrEqualTo(RedissonDelayQueue.DELAY_SECONDS * 1000 - 500);
    }
}

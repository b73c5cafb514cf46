/*
 * Consumes queued messages of type "test". It logs the type and payload, runs two reads through
 * XpmV3HumanMapper whose results are only logged, and then records the message as consumed.
 */
package com.syraro.api3.human.consumer;

import com.syraro.api3.human.mapper.XpmV3HumanMapper;
import com.syraro.api3.human.model.XpmV3Human;
import com.syraro.common.redisson.DelayQueueConsumer;
import com.syraro.common.redisson.MessageModel;
import com.syraro.api3.common.model.ApiReturnV3;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class CommonQueueConsumer implements DelayQueueConsumer<ApiReturnV3> {

    private static final Logger log = LoggerFactory.getLogger(CommonQueueConsumer.class);

    @Resource
    private XpmV3HumanMapper humanMapper;

    @Override
    public String getType() {
        // TestController sets this same type on the messages it queues.
        return "test";
    }

    @Override
    public void serviceHandle(MessageModel<ApiReturnV3> msg) {
        log.info("MessageModel type is {}", msg.getType());
        ApiReturnV3 data = msg.getData();
        log.info("MessageModel body is {}", data);
        // selectById gives null when no row has this key, and the log then shows null.
        XpmV3Human xpmV3Human = humanMapper.selectById("123");
        log.info("human is {}", xpmV3Human);

        // If either query throws, the record step after it is skipped.
        int count = humanMapper.selectAllHumanCount();
        log.info("allHumanCount is {}", count);

        // 记录消费日志
        addConsumerRecord(msg);
    }
}

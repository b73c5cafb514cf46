/*
 * Exposes two GET endpoints under /apiV3. Each queues a MessageModel of type "test" carrying a
 * failure ApiReturnV3, one through sendDelayTask and one through sendTask. Exceptions from the
 * queue reach the handler inherited from BaseV3Controller.
 */
package com.syraro.api3.human.controller;

import com.syraro.api3.common.controller.BaseV3Controller;
import com.syraro.common.redisson.MessageModel;
import com.syraro.common.redisson.RedissonDelayQueue;
import com.syraro.api3.common.model.ApiReturnV3;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/apiV3")
public class TestController extends BaseV3Controller {

    @Resource
    private RedissonDelayQueue queue;

    @GetMapping("/sendDelayTask")
    public String sendDelayTask() {

        MessageModel<ApiReturnV3> messageModel = new MessageModel<>();
        // This matches the type that CommonQueueConsumer.getType returns.
        messageModel.setType("test");
        messageModel.setData(ApiReturnV3.getFailure());

        queue.sendDelayTask(messageModel);

        // Returns ok as soon as sendDelayTask returns without throwing.
        return "ok";
    }

    @GetMapping("/sendTask")
    public String sendTask() {

        MessageModel<ApiReturnV3> messageModel = new MessageModel<>();
        messageModel.setType("test");
        messageModel.setData(ApiReturnV3.getFailure());

        queue.sendTask(messageModel);

        return "ok";
    }

}

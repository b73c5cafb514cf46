/*
 * Calls BaseV3Controller's exception resolver directly, with null request, response and handler,
 * and checks that an unexpected exception's own text ("detail") is replaced by a fixed failure
 * message with code 500.
 */
package com.syraro.api3.common.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.syraro.api3.common.model.ApiReturnV3;

import org.junit.jupiter.api.Test;

class BaseV3ControllerTest {

    @Test
    void otherExceptionsAnswerAGenericFailure() {
        ApiReturnV3 answer = (ApiReturnV3) new BaseV3Controller()
                .resolveException(null, null, null, new IllegalStateException("detail"));
        assertThat(answer.getIsSuccess()).isFalse();
        assertThat(answer.getCode()).isEqualTo("500");
        assertThat(answer.getMsg()).isEqualTo("系统异常！请联系管理员");
    }
}

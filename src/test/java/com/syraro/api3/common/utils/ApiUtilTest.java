/*
 * Pins down ApiUtil.authorizationValid, which answers true once a cached entry has lapsed: a null
 * entry counts as lapsed, a fresh one does not, and one stamped exactly TIME_OUT_NUM ago does.
 */
package com.syraro.api3.common.utils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.syraro.api3.common.model.SysApiV3Info;
import com.syraro.utils.CacheParm;

import java.util.Date;

import org.junit.jupiter.api.Test;

class ApiUtilTest {

    @Test
    @SuppressWarnings("unchecked")
    void missingAndThirtyMinuteOldEntriesHaveLapsed() {
        assertThat(ApiUtil.authorizationValid(null)).isTrue();
        assertThat(ApiUtil.authorizationValid(new CacheParm<>(new SysApiV3Info()))).isFalse();

        // A mock supplies the backdated time, since CacheParm stamps the current time in its
        // constructor and has no setter.
        CacheParm<SysApiV3Info> old = mock(CacheParm.class);
        when(old.getLastTime()).thenReturn(new Date(System.currentTimeMillis() - ApiUtil.TIME_OUT_NUM));
        assertThat(ApiUtil.authorizationValid(old)).isTrue();
    }
}

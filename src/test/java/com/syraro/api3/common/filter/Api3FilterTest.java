/*
 * Checks the /apiV3 guard over real HTTP: no Authorization header answers 401, an unknown token
 * 403 with its message, and a cached token lets the request reach the health endpoint.
 */
package com.syraro.api3.common.filter;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.JsonPath;
import com.syraro.api3.ApiV3HttpTest;
import com.syraro.utils.ApiConstant;

import org.junit.jupiter.api.Test;

class Api3FilterTest extends ApiV3HttpTest {

    @Test
    void guardAnswersMissingUnknownAndLiveTokens() {
        String noToken = get("/apiV3/health", null);
        assertThat((String) JsonPath.read(noToken, "$.code")).isEqualTo("401");
        assertThat((String) JsonPath.read(noToken, "$.msg")).isEqualTo("无token");
        assertThat((Boolean) JsonPath.read(noToken, "$.isSuccess")).isFalse();

        String unknown = get("/apiV3/health", "nosuch");
        assertThat((String) JsonPath.read(unknown, "$.code")).isEqualTo("403");
        assertThat((String) JsonPath.read(unknown, "$.msg")).isEqualTo("token过期");

        String token = cacheToken(5);
        assertThat(get("/apiV3/health", token)).isEqualTo("ok");
        // The token was cached with only 5 seconds to live, so a lifetime above (1800 - 10) * 1000
        // = 1,790,000 ms shows the passed request renewed it to the full 30 minutes.
        assertThat(tokenTtlMillis(token)).isGreaterThan((ApiConstant.API_V3_AUTHOR_TIMEOUT - 10) * 1000);
    }
}

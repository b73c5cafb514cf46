/*
 * Runs the login endpoint end to end: each test inserts its own people and accounts with
 * JdbcTemplate, posts a form to /apiV3/login/getToken and reads the JSON answer with JsonPath. A
 * successful login must return the person's code, sid and name with a token that lives about 30
 * minutes and opens /apiV3/health. Each failure must carry its own code and message. Rows are
 * removed after every test through the human_sid values recorded while adding them.
 */
package com.syraro.api3.login.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.jayway.jsonpath.JsonPath;
import com.syraro.api3.ApiV3HttpTest;
import com.syraro.utils.ApiConstant;
import com.syraro.utils.CodeGenerator;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

class LoginV3ControllerTest extends ApiV3HttpTest {

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * JUnit makes a new instance for each test, so this holds only the current test's person sids.
     */
    private final List<String> humanSids = new ArrayList<>();

    /** Adds a person, and an account with the given password when it is not null; returns the code. */
    private String addHuman(String enabled, String delFlag, String password) {
        String sid = CodeGenerator.getUUID();
        // The login code is "t" plus the first 8 characters of the UUID, for example "t1a2b3c4d",
        // so it is distinct for each person added.
        String code = "t" + sid.substring(0, 8);
        humanSids.add(sid);
        jdbcTemplate.update("INSERT INTO xpm_human (human_sid, human_code, human_name, human_enabled, del_flag) VALUES (?, ?, ?, ?, ?)",
                sid, code, "测试", enabled, delFlag);
        if (password != null) {
            // The database computes MD5(TO_BASE64(password)), the same hash the application
            // stores, so the plain password in the form must match it.
            jdbcTemplate.update("INSERT INTO xpm_user (user_sid, human_sid, password) VALUES (?, ?, MD5(TO_BASE64(?)))",
                    CodeGenerator.getUUID(), sid, password);
        }
        return code;
    }

    @AfterEach
    void removeRows() {
        for (String sid : humanSids) {
            // Deleting by human_sid also removes accounts whose user_sid was never recorded.
            jdbcTemplate.update("DELETE FROM xpm_user WHERE human_sid = ?", sid);
            jdbcTemplate.update("DELETE FROM xpm_human WHERE human_sid = ?", sid);
        }
    }

    private String getToken(String userCode, String password) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("userCode", userCode);
        form.add("password", password);
        return rest.postForObject("/apiV3/login/getToken", form, String.class);
    }

    @Test
    void loginCachesATokenThatOpensTheApi() {
        // enabled "0" and delFlag "0" make an active person; the failure test shows that "1" in
        // either column refuses login.
        String code = addHuman("0", "0", "secret");

        String answer = getToken(code, "secret");
        assertThat((Boolean) JsonPath.read(answer, "$.isSuccess")).isTrue();
        assertThat((String) JsonPath.read(answer, "$.code")).isEqualTo("200");
        assertThat((String) JsonPath.read(answer, "$.data.userCode")).isEqualTo(code);
        assertThat((String) JsonPath.read(answer, "$.data.humanSid")).isEqualTo(humanSids.get(0));
        assertThat((String) JsonPath.read(answer, "$.data.humanName")).isEqualTo("测试");

        // The TTL check against 1,790,000 ms shows login cached the token for the full
        // API_V3_AUTHOR_TIMEOUT of 1800 seconds.
        String token = JsonPath.read(answer, "$.data.token");
        assertThat(tokenTtlMillis(token)).isGreaterThan((ApiConstant.API_V3_AUTHOR_TIMEOUT - 10) * 1000);
        assertThat(get("/apiV3/health", token)).isEqualTo("ok");
    }

    @Test
    void loginFailuresAnswerTheirCodeAndMessage() {
        String code = addHuman("0", "0", "secret");
        assertFailure(getToken(code, "wrong"), "403", "密码不正确！");
        assertFailure(getToken("", "secret"), "403", "用户账号不能为空！");
        assertFailure(getToken("nosuch-user", "secret"), "403", "该账号不存在或已停用！");
        // A disabled person (enabled "1"), like a deleted one below (delFlag "1"), gets the same
        // answer as an unknown code.
        assertFailure(getToken(addHuman("1", "0", "secret"), "secret"), "403", "该账号不存在或已停用！");
        assertFailure(getToken(addHuman("0", "1", "secret"), "secret"), "403", "该账号不存在或已停用！");
        // An empty password and a person without an account answer code 500, while the other
        // failures answer 403.
        assertFailure(getToken(code, ""), "500", "密码不能为空！");
        // Passing null adds the person with no xpm_user row, so the person is found but the
        // account lookup fails.
        assertFailure(getToken(addHuman("0", "0", null), "secret"), "500", "账号信息异常！");
    }

    private static void assertFailure(String answer, String code, String msg) {
        assertThat((Boolean) JsonPath.read(answer, "$.isSuccess")).isFalse();
        assertThat((String) JsonPath.read(answer, "$.code")).isEqualTo(code);
        assertThat((String) JsonPath.read(answer, "$.msg")).isEqualTo(msg);
    }
}

/*
 * Tests the backend on its own over real HTTP, without the app. A fresh Backend is started before
 * each test and stopped after it. post sends every request with a lotteryType header and parses
 * the reply as JSON. form and register build the form and multipart bodies that post sends. The
 * single test walks through code sending, code checking, multipart registration with an avatar,
 * refusal of a duplicate mobile, password login and SMS-code login. It reads each generated code
 * back through backend.lastSmsCode.
 */
package com.tornelia.tk365.stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in alone over real HTTP: register with an avatar, log in by password and by SMS code. */
public class BackendAuthTest {
    private static final String TICKET = "slide-lz3k9a-0123abcd";
    private final OkHttpClient client = new OkHttpClient();
    private Backend backend;

    @Before
    public void setUp() {
        // Each test gets its own backend, so registrations do not carry over between tests.
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private JsonObject post(String path, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(backend.apiUrl() + path).header("lotteryType", "2").post(body).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject form(String path, String... kv) throws IOException {
        FormBody.Builder b = new FormBody.Builder();
        // Expects name and value pairs. An odd count throws at kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) {
            b.add(kv[i], kv[i + 1]);
        }
        return post(path, b.build());
    }

    private JsonObject register(String mobile, String code) throws IOException {
        return post("app/auth/regist", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("mobile", mobile).addFormDataPart("password", "secret66")
                .addFormDataPart("validateCode", code).addFormDataPart("osType", "1")
                .addFormDataPart("randstr", "@x1Y").addFormDataPart("ticket", TICKET)
                .addFormDataPart("nickname", "新用户").addFormDataPart("inviteCode", "TEST01")
                .addFormDataPart("file", "a.png", RequestBody.create(MediaType.get("image/png"), new byte[]{1, 2, 3}))
                .build());
    }

    @Test
    public void registerThenLogInByPasswordAndBySmsCode() throws IOException {
        String mobile = "13712345678";
        assertEquals(Json.SUCCESS, form("app/auth/sendCode", "mobile", mobile, "type", "1", "ticket", TICKET, "randstr", "@x1Y").get("code").getAsInt());
        String code = backend.lastSmsCode(mobile);
        assertEquals(Json.SUCCESS, form("app/auth/validateCode", "mobile", mobile, "mobileCode", code, "type", "1").get("code").getAsInt());

        JsonObject reg = register(mobile, code);
        assertEquals(Json.SUCCESS, reg.get("code").getAsInt());
        JsonObject bean = reg.getAsJsonObject("data");
        assertEquals("新用户", bean.get("nickname").getAsString());
        assertNotNull(bean.get("token").getAsString());
        // The reply's userId is looked up directly in the store, and its inviter must be user 1
        // for the invite code sent.
        assertEquals(1, backend.store().user(bean.get("userId").getAsInt()).inviterId);
        String avatar = bean.get("headPic").getAsString();
        try (Response r = client.newCall(new Request.Builder().url(avatar).build()).execute()) {
            assertEquals(3, r.body().bytes().length);
        }
        // the same phone again: refused, and so is a code request for registration
        assertEquals("该手机号已注册", register(mobile, code).get("msg").getAsString());
        // A registration code is also refused for a mobile that is already registered.
        assertEquals("该手机号已注册", form("app/auth/sendCode", "mobile", mobile, "type", "1").get("msg").getAsString());

        JsonObject wrong = form("app/auth/login", "account", mobile, "type", "1", "password", "nope", "ticket", TICKET, "randstr", "@x1Y");
        assertNotEquals(Json.SUCCESS, wrong.get("code").getAsInt());
        // This refusal carries its text under message, while the other refusals are read from msg.
        assertEquals("账号或密码错误", wrong.get("message").getAsString());
        JsonObject byPassword = form("app/auth/login", "account", mobile, "type", "1", "password", "secret66", "ticket", TICKET, "randstr", "@x1Y");
        assertEquals(Json.SUCCESS, byPassword.get("code").getAsInt());
        assertEquals(mobile, byPassword.getAsJsonObject("data").get("mobile").getAsString());
        assertEquals("滑块验证失败，请重试", form("app/auth/login", "account", mobile, "type", "1", "password", "secret66",
                "ticket", "", "randstr", "").get("msg").getAsString());

        // Type 2 requests a login code, which is refused for an unregistered mobile.
        assertEquals("该手机号未注册", form("app/auth/sendCode", "mobile", "13600000000", "type", "2").get("msg").getAsString());
        assertEquals(Json.SUCCESS, form("app/auth/sendCode", "mobile", mobile, "type", "2", "ticket", TICKET, "randstr", "@x1Y").get("code").getAsInt());
        String loginCode = backend.lastSmsCode(mobile);
        // The wrong code is always different from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        assertEquals("验证码错误", form("app/auth/login", "account", mobile, "type", "2", "mobileCode", "000000".equals(loginCode) ? "111111" : "000000").get("msg").getAsString());
        JsonObject bySms = form("app/auth/login", "account", mobile, "type", "2", "mobileCode", loginCode, "ticket", TICKET, "randstr", "@x1Y");
        assertEquals(Json.SUCCESS, bySms.get("code").getAsInt());
        // SMS login must resolve to the same user the registration created.
        assertEquals(bean.get("userId").getAsInt(), bySms.getAsJsonObject("data").get("userId").getAsInt());
        // a code is good once
        assertEquals("验证码错误", form("app/auth/login", "account", mobile, "type", "2", "mobileCode", loginCode).get("msg").getAsString());
    }
}

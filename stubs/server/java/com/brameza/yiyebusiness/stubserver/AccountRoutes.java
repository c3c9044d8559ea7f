package com.brameza.yiyebusiness.stubserver;

import com.google.gson.JsonObject;

/**
 * The account security endpoints of the settings screens beyond the login ones StubServer has:
 * the phone change (39; its SMS code, 38, is StubServer's personalSettings/sendCode sent to the
 * new phone).
 */
class AccountRoutes {
    private final StubServer server;

    AccountRoutes(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("personalSettings/changePhoneNumber", true, this::changePhone);
    }

    /**
     * Code 39: u_phone (the account's phone), new_phone, smsCode (sent to new_phone), req_u_id.
     * The account moves to the new phone, its sessions end, and the reply is the login result
     * with a new session.
     */
    private Object changePhone(StubServer.Request request) throws StubServer.ApiException {
        JsonObject account = request.user;
        String userId = account.get("user_id").getAsString();
        if (!userId.equals(request.str("req_u_id")) || !account.get("phone").getAsString().equals(request.str("u_phone"))) {
            throw new StubServer.ApiException(StubServer.FAILED, "账号信息不符");
        }
        String phone = StubServer.checkPhone(request.str("new_phone"));
        if (server.accountByPhone(phone) != null) {
            throw new StubServer.ApiException(StubServer.FAILED, "该手机号已注册");
        }
        server.useSmsCode(phone, request.str("smsCode"));
        account.addProperty("phone", phone);
        server.sessions.values().removeIf(userId::equals);
        return server.loginInfo(account, server.newSession(account));
    }
}

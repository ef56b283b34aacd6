/*
 * Part of the stand-in server for the app's API (stubs/server): a plain sign-in stand-in. A device
 * logs in to its own device account (site/device-login), gets an access token (sent back in the
 * x-api-key header) with a lifetime and a refresh token (site/refresh), and member/info describes
 * the account. The account is never VIP: type 1 (a device account; the app counts only types 10
 * and 20 as paid), user_type 0, vip_expire_time 0, and nothing here changes that.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

final class AccountCalls {

    /** The account type the app reads in AccountUtil.isValidAccountType: 1 = device account, never paid. */
    static final int DEVICE_ACCOUNT_TYPE = 1;

    static final class Member {
        int id;
        String deviceId;
        long createdAt;
        long updatedAt;
        long lastTime;
        int visitCount;
    }

    private static final class Session {
        final Member member;
        long expiresAtMillis;

        Session(Member member, long expiresAtMillis) {
            this.member = member;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private final StubData data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Member> byDevice = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Member> refreshTokens = new HashMap<>();
    private int nextId = 10001;

    AccountCalls(StubData data) {
        this.data = data;
    }

    /**
     * site/device-login: device_id (or, when it is empty, oaid) picks the device's account, made on
     * its first login; each login issues a new token pair.
     */
    Object deviceLogin(RecordedRequest req) {
        String device = StubData.nz(req.param("device_id"));
        if (device.isEmpty() || "null".equals(device)) {
            device = StubData.nz(req.param("oaid"));
        }
        if ("null".equals(device)) {
            device = "";
        }
        long now = System.currentTimeMillis() / 1000;
        Member m = byDevice.get(device);
        if (m == null) {
            m = new Member();
            m.id = nextId++;
            m.deviceId = device;
            m.createdAt = now;
            byDevice.put(device, m);
        }
        m.visitCount++;
        return issue(m, now);
    }

    /** site/refresh: a known refresh_token gives a new token pair (the old ones stop working). */
    Object refresh(RecordedRequest req) {
        Member m = refreshTokens.remove(StubData.nz(req.param("refresh_token")));
        if (m == null) {
            throw new StubServer.ApiError(401, "登录已过期,请重新登录");
        }
        sessions.values().removeIf(s -> s.member == m);
        return issue(m, System.currentTimeMillis() / 1000);
    }

    /** UserInfoBean; expiration_time is the token's lifetime in seconds, counted from member.last_time. */
    private Object issue(Member m, long now) {
        m.lastTime = now;
        m.updatedAt = now;
        String access = token();
        String refresh = token();
        long lifetime = data.app.token_lifetime_seconds;
        sessions.put(access, new Session(m, now * 1000 + lifetime * 1000));
        refreshTokens.values().removeIf(x -> x == m);
        refreshTokens.put(refresh, m);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("access_token", access);
        out.put("expiration_time", (int) lifetime);
        out.put("refresh_token", refresh);
        out.put("member", memberInfo(m));
        return out;
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** The member of the request's x-api-key token; 401 when there is none, it is unknown or expired. */
    Member requireMember(RecordedRequest req) {
        String token = req.header("x-api-key");
        if (token == null || token.isEmpty()) {
            throw new StubServer.ApiError(401, "用户未登录");
        }
        Session s = sessions.get(token);
        if (s == null) {
            throw new StubServer.ApiError(401, "登录已失效,请重新登录");
        }
        if (System.currentTimeMillis() >= s.expiresAtMillis) {
            throw new StubServer.ApiError(401, "登录已过期,请重新登录");
        }
        return s.member;
    }

    Member memberOrNull(RecordedRequest req) {
        try {
            return requireMember(req);
        } catch (StubServer.ApiError e) {
            return null;
        }
    }

    /** MemberBean of a device account: never VIP. */
    Object memberInfo(Member m) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("birthday", null);
        out.put("created_at", (int) m.createdAt);
        out.put("device_id", m.deviceId);
        out.put("email", "");
        out.put("gender", 0);
        out.put("head_portrait", data.image("avatar-" + m.id));
        out.put("id", m.id);
        out.put("is_old_user", m.visitCount > 1);
        out.put("last_ip", "127.0.0.1");
        out.put("last_time", (int) m.lastTime);
        out.put("member_id", m.id);
        out.put("mobile", "");
        out.put("nickname", "游客" + m.id);
        out.put("qq", "");
        out.put("realname", "");
        out.put("type", DEVICE_ACCOUNT_TYPE);
        out.put("updated_at", (int) m.updatedAt);
        out.put("user_type", 0);
        out.put("username", "yc" + m.id);
        out.put("vip_expire_time", 0);
        out.put("visit_count", m.visitCount);
        return out;
    }

    void expireAll() {
        long past = System.currentTimeMillis() - 1;
        for (Session s : sessions.values()) {
            s.expiresAtMillis = past;
        }
    }

    /** The request's "sign" must be sign() of its other parameters: 403 when it is missing or does not match. */
    void verifySign(RecordedRequest req) {
        String sign = req.param("sign");
        if (sign == null || sign.isEmpty()) {
            throw new StubServer.ApiError(403, "缺少签名");
        }
        Map<String, String> signed = new HashMap<>(req.params());
        signed.remove("sign");
        if (!sign(signed, data.app.sign_secret).equals(sign.toLowerCase())) {
            throw new StubServer.ApiError(403, "签名错误");
        }
    }

    /**
     * The app's signature (com.renberex.app.utils.SignUtil): lowercase hex MD5 of the parameters,
     * sorted by name and joined as k=v&k=v, followed by the secret.
     */
    static String sign(Map<String, String> params, String secret) {
        StringJoiner joined = new StringJoiner("&");
        new TreeMap<>(params).forEach((k, v) -> joined.add(k + "=" + v));
        return md5(joined + secret);
    }

    static String md5(String s) {
        return HexFormat.of().formatHex(StubData.md5(s));
    }
}

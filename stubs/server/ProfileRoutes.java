/*
 * Stand-in server (stubs/): profile, uploads, the real-name and business submissions (approved at
 * once, standing in for the office's review) and the Alipay binding, whose bind checks the user id
 * and auth code that the AuthTask stand-in derives from the auth string issued here.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class ProfileRoutes {

    private final StubServer server;
    private final Map<Integer, String> authStrings = new HashMap<>();
    private final Map<String, Map<String, String>> submissions = new HashMap<>();

    ProfileRoutes(StubServer server) {
        this.server = server;
        server.route("driver/info", (p, d) -> {
            JsonObject info = server.gson.toJsonTree(d).getAsJsonObject();
            info.remove("password");
            return info;
        });
        server.route("driver/infoComplete", this::infoComplete);
        server.route("driver/upload", (p, d) -> {
            String address = server.address("files/" + UUID.randomUUID() + ".jpg");
            server.files.put(address, StubServer.require(p, "file").getBytes(StandardCharsets.ISO_8859_1));
            return address;
        });
        server.route("driver/realNameQuery", (p, d) -> query("realName" + d.driverId, "尚未提交实名认证"));
        server.route("driver/authRealName", (p, d) -> {
            submit(p, "realName" + d.driverId, 2, "realName", "idCardNo", "photoFront", "photoBack");
            d.flgAuthRealName = 2;
            return "实名认证已提交";
        });
        server.route("driver/authBusinessQuery", (p, d) -> query("business" + d.driverId, "尚未提交营业资质"));
        server.route("driver/authBusiness", (p, d) -> {
            submit(p, "business" + d.driverId, 1, "carNo", "photoJia", "photoXin", "photoBusiness");
            d.flgAuthBusiness = 2;
            return "营业资质已提交";
        });
        server.route("driver/aliPayAuthString", (p, d) -> {
            // The auth string is built with no sign or sign_type field. The auth string Alipay's
            // AuthTask takes is signed by the merchant's server. The app_id here is a fixed value.
            String authString = "apiname=com.alipay.account.auth&app_id=2016000000000001&auth_type=AUTHACCOUNT"
                    + "&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + UUID.randomUUID();
            authStrings.put(d.driverId, authString);
            return Collections.singletonMap("authString", authString);
        });
        server.route("driver/thirdBind", this::thirdBind);
        server.route("driver/bankcardUnBind", (p, d) -> {
            if (d.flgAliPayBind == 0) {
                throw new StubServer.Failure(400, "尚未绑定支付宝");
            }
            d.flgAliPayBind = 0;
            return "支付宝已解绑";
        });
    }

    private Object infoComplete(Map<String, String> p, StubServer.Driver d) throws StubServer.Failure {
        String sex = StubServer.require(p, "sex");
        if (!sex.matches("[012]")) {
            throw new StubServer.Failure(400, "性别不正确");
        }
        d.nickName = StubServer.require(p, "nickName");
        d.sex = Integer.parseInt(sex);
        d.avatarUrl = p.get("avatarUrl");
        d.birthDay = p.get("birthDay");
        return "保存成功";
    }

    private Object query(String key, String none) throws StubServer.Failure {
        Map<String, String> sent = submissions.get(key);
        if (sent == null) {
            throw new StubServer.Failure(404, none);
        }
        return sent;
    }

    /**
     * The first {@code texts} keys are plain texts, the rest addresses of uploaded pictures.
     */
    private void submit(Map<String, String> p, String key, int texts, String... keys) throws StubServer.Failure {
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : keys) {
            String value = StubServer.require(p, name);
            if (values.size() >= texts && !server.files.containsKey(value)) {
                throw new StubServer.Failure(400, "照片未上传：" + name);
            }
            values.put(name, value);
        }
        submissions.put(key, values);
    }

    private Object thirdBind(Map<String, String> p, StubServer.Driver d) throws StubServer.Failure {
        String authString = authStrings.get(d.driverId);
        long h = authString == null ? -1 : authString.hashCode() & 0xffffffffL;
        if (!("code_" + Long.toHexString(h)).equals(StubServer.require(p, "authCode"))
                || !("2088" + String.format(Locale.ROOT, "%012d", h)).equals(StubServer.require(p, "userId"))) {
            throw new StubServer.Failure(400, "支付宝授权无效");
        }
        authStrings.remove(d.driverId);
        d.flgAliPayBind = 1;
        return "支付宝绑定成功";
    }
}

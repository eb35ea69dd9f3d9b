/*
 * Stand-in server (stubs/): sign-up and sign-in. The SMS gateway's stand-in prints each code on
 * the server's console and keeps it, so a test can read it back with smsCode(mobile).
 */
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class AuthRoutes {

    private final StubServer server;
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    AuthRoutes(StubServer server) {
        this.server = server;
        server.openRoute("driver/smsCode", (p, d) -> smsCode(p));
        server.openRoute("driver/register", (p, d) -> register(p));
        server.openRoute("driver/login", (p, d) -> login(p));
    }

    String smsCode(String mobile) {
        return codes.get(mobile);
    }

    private Object smsCode(Map<String, String> p) throws StubServer.Failure {
        String mobile = StubServer.require(p, "mobile");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return "验证码已发送";
    }

    private Object register(Map<String, String> p) throws StubServer.Failure {
        String mobile = StubServer.require(p, "mobile");
        String code = codes.get(mobile);
        if (code == null || !code.equals(StubServer.require(p, "smsCode"))) {
            throw new StubServer.Failure(400, "验证码错误");
        }
        if (server.driver(mobile) != null) {
            throw new StubServer.Failure(400, "该手机号已注册");
        }
        StubServer.Driver driver = new StubServer.Driver();
        driver.driverId = server.drivers.size() + 1;
        driver.mobile = mobile;
        driver.password = StubServer.require(p, "password");
        driver.nickName = StubServer.require(p, "nickName");
        server.drivers.add(driver);
        codes.remove(mobile);
        return session(driver);
    }

    private Object login(Map<String, String> p) throws StubServer.Failure {
        StubServer.Driver driver = server.driver(StubServer.require(p, "mobile"));
        if (driver == null || !driver.password.equals(StubServer.require(p, "password"))) {
            throw new StubServer.Failure(400, "手机号或密码错误");
        }
        return session(driver);
    }

    private Object session(StubServer.Driver driver) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("token", server.newSession(driver));
        user.put("mobile", driver.mobile);
        user.put("nickName", driver.nickName);
        user.put("flgAuthBusiness", driver.flgAuthBusiness);
        user.put("flgAuthRealName", driver.flgAuthRealName);
        return user;
    }
}

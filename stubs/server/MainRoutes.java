/*
 * Stand-in server (stubs/): the driver's homepage summary and the address-type dictionary.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

class MainRoutes {

    MainRoutes(StubServer server) {
        server.route("driver/homepage", (p, d) -> homepage(d));
        server.openRoute("dictionary/query", (p, d) -> server.seed.get("addressTypes"));
    }

    private Object homepage(StubServer.Driver driver) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("mobile", driver.mobile);
        info.put("nickName", driver.nickName);
        info.put("avatarUrl", driver.avatarUrl);
        info.put("sex", driver.sex);
        info.put("birthDay", driver.birthDay);
        info.put("flgAuthBusiness", driver.flgAuthBusiness);
        info.put("flgAuthRealName", driver.flgAuthRealName);
        info.put("flgAliPayBind", driver.flgAliPayBind);
        return info;
    }
}

/*
 * Stand-in server (stubs/): the order hall, the driver's own orders, accepting an order, the
 * check-ins of a task and the driver's position reports. Orders are seeded from data.json
 * ("orders"), with service and expiry times given in minutes after the server's start.
 * Status: 0 open, 1 taken, 2 under way, 3 done, 4 cancelled, 5 evaluated.
 */
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrderRoutes {

    static class Order {
        int orderId;
        int orderType;
        int addrType;
        int status;
        int driverId;
        int serviceIn;
        int expressIn;
        int flgStartSign;
        int flgEndSign;
        String serviceTime;
        String expressTime;
        String startAddress;
        String goalAddress;
        String carType;
        float mallStar;
        Double volume;
        Double weight;
        int counts;
        String amount;
        String serviceType;
        String remark;
        String avatarUrl;
        String carPhoto;
        List<Address> addressList;
        List<Evaluation> evaluation = new ArrayList<>();
    }

    static class Address {
        int addressId;
        int flgSign;
        String addressName;
        String receiverName;
        String receiverPhone;
    }

    static class Evaluation {
        int type;
        float level;
        String content;
    }

    public static class Position {
        public double lng;
        public double lat;
        public String address;
        public int count;
    }

    final List<Order> orders = new ArrayList<>();
    final Map<Integer, Position> positions = new HashMap<>();

    OrderRoutes(StubServer server) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (Order order : server.gson.fromJson(server.seed.get("orders"), Order[].class)) {
            order.serviceTime = format.format(new Date(server.startTime + order.serviceIn * 60000L));
            order.expressTime = String.valueOf(server.startTime + order.expressIn * 60000L);
            for (int i = 0; i < order.addressList.size(); i++) {
                order.addressList.get(i).addressId = order.orderId * 10 + i + 1;
            }
            order.startAddress = order.addressList.get(0).addressName;
            order.goalAddress = order.addressList.get(order.addressList.size() - 1).addressName;
            orders.add(order);
        }
        server.route("order/listPublic", (p, d) -> {
            int addrType = Integer.parseInt(StubServer.require(p, "addrType"));
            return StubServer.page(p, orders, o -> o.status == 0 && o.driverId == 0 && (addrType == -1 || o.addrType == addrType));
        });
        server.route("order/listMine", (p, d) -> StubServer.page(p, orders, o -> o.driverId == d.driverId));
        server.route("order/detail", (p, d) -> find(orderId(p)));
        server.route("order/accept", (p, d) -> accept(orderId(p), d));
        server.route("order/addressSign", (p, d) -> own(p, d).addressList);
        server.route("order/sign", this::sign);
        server.route("driver/location", this::location);
    }

    Order find(int orderId) throws StubServer.Failure {
        for (Order order : orders) {
            if (order.orderId == orderId) {
                return order;
            }
        }
        throw new StubServer.Failure(404, "订单不存在");
    }

    /**
     * The order of the request's orderId, which must be this driver's.
     */
    Order own(Map<String, String> p, StubServer.Driver driver) throws StubServer.Failure {
        Order order = find(orderId(p));
        if (order.driverId != driver.driverId) {
            throw new StubServer.Failure(403, "这不是您的订单");
        }
        return order;
    }

    private static int orderId(Map<String, String> p) throws StubServer.Failure {
        return Integer.parseInt(StubServer.require(p, "orderId"));
    }

    private Object accept(int orderId, StubServer.Driver driver) throws StubServer.Failure {
        if (driver.flgAuthBusiness != 2 || driver.flgAuthRealName != 2) {
            throw new StubServer.Failure(400, "营业执照和实名认证通过后才能接单");
        }
        Order order = find(orderId);
        if (order.status != 0 || order.driverId != 0) {
            throw new StubServer.Failure(400, "该订单已被接走");
        }
        order.driverId = driver.driverId;
        order.status = 1;
        return "接单成功";
    }

    private Object sign(Map<String, String> p, StubServer.Driver driver) throws StubServer.Failure {
        Order order = own(p, driver);
        int siteType = Integer.parseInt(StubServer.require(p, "siteType"));
        List<Address> addresses = order.addressList;
        if (order.status != 1 && order.status != 2) {
            throw new StubServer.Failure(400, "该订单不能打卡");
        }
        if (siteType != 1 && order.flgStartSign == 0) {
            throw new StubServer.Failure(400, "请先出发打卡");
        }
        if (siteType == 1) {
            order.flgStartSign = 1;
            order.status = 2;
            addresses.get(0).flgSign = 1;
        } else if (siteType == 3) {
            order.flgEndSign = 1;
            order.status = 3;
            addresses.get(addresses.size() - 1).flgSign = 1;
        } else {
            int addressId = Integer.parseInt(StubServer.require(p, "addressId"));
            for (Address address : addresses.subList(1, addresses.size() - 1)) {
                if (address.addressId == addressId) {
                    address.flgSign = 1;
                    return "打卡成功";
                }
            }
            throw new StubServer.Failure(400, "没有这个途经点");
        }
        return "打卡成功";
    }

    private Object location(Map<String, String> p, StubServer.Driver driver) throws StubServer.Failure {
        Position position = positions.computeIfAbsent(driver.driverId, id -> new Position());
        position.lng = Double.parseDouble(StubServer.require(p, "lng"));
        position.lat = Double.parseDouble(StubServer.require(p, "lat"));
        position.address = p.get("address");
        position.count++;
        return "已上报";
    }
}

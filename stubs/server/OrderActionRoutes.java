/*
 * Stand-in server (stubs/): the driver's evaluation of a finished order, the cancel of a taken
 * order with a reason and uploaded pictures.
 */
package server;

import java.util.HashMap;
import java.util.Map;

class OrderActionRoutes {

    /**
     * The cancel request (type, reason, pictures) of each cancelled order.
     */
    final Map<Integer, Map<String, String>> cancels = new HashMap<>();

    OrderActionRoutes(StubServer server) {
        server.route("order/comment", (p, d) -> {
            OrderRoutes.Order order = server.orders.own(p, d);
            OrderRoutes.Evaluation evaluation = new OrderRoutes.Evaluation();
            evaluation.type = 2;
            evaluation.level = Integer.parseInt(StubServer.require(p, "level"));
            evaluation.content = StubServer.require(p, "content");
            if (order.status != 3) {
                throw new StubServer.Failure(400, "该订单不能评价");
            }
            if (evaluation.level < 1 || evaluation.level > 5) {
                throw new StubServer.Failure(400, "请选择1到5星");
            }
            order.evaluation.add(evaluation);
            order.status = 5;
            return "评价成功";
        });
        server.route("order/cancel", (p, d) -> {
            OrderRoutes.Order order = server.orders.own(p, d);
            StubServer.require(p, "type");
            StubServer.require(p, "reason");
            if (order.status != 1) {
                throw new StubServer.Failure(400, "该订单不能取消");
            }
            for (String picture : p.getOrDefault("pictures", "").split(",")) {
                if (!picture.isEmpty() && !server.files.containsKey(picture)) {
                    throw new StubServer.Failure(400, "图片不存在：" + picture);
                }
            }
            cancels.put(order.orderId, p);
            order.status = 4;
            return "订单已取消";
        });
    }
}

/*
 * Stand-in server (stubs/): the driver's messages, seeded from data.json's "messages", listed in
 * pages of 10 and marked read by the read call.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class MessageRoutes {

    static class Message {
        int messageId;
        int driverId;
        String title;
        String content;
        String sendTime;
        int flgRead;
    }

    private final Message[] messages;

    MessageRoutes(StubServer server) {
        messages = server.gson.fromJson(server.seed.get("messages"), Message[].class);
        server.route("driver/messageList", this::list);
        server.route("driver/messageRead", this::read);
    }

    private Object list(Map<String, String> p, StubServer.Driver driver) throws StubServer.Failure {
        String page = StubServer.require(p, "page");
        if (!page.matches("[1-9][0-9]{0,5}")) {
            throw new StubServer.Failure(400, "页码错误");
        }
        List<Message> own = new ArrayList<>();
        for (Message message : messages) {
            if (message.driverId == driver.driverId) {
                own.add(message);
            }
        }
        int from = Math.min((Integer.parseInt(page) - 1) * 10, own.size());
        return new ArrayList<>(own.subList(from, Math.min(from + 10, own.size())));
    }

    private Object read(Map<String, String> p, StubServer.Driver driver) throws StubServer.Failure {
        String id = StubServer.require(p, "messageId");
        for (Message message : messages) {
            if (id.equals(String.valueOf(message.messageId)) && message.driverId == driver.driverId) {
                message.flgRead = 1;
                return "已读";
            }
        }
        throw new StubServer.Failure(400, "消息不存在");
    }
}

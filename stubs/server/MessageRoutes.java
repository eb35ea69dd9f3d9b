/*
 * Stand-in server (stubs/): the driver's messages, seeded from data.json's "messages", listed in
 * pages of 10 and marked read by the read call.
 */
package server;

import java.util.Arrays;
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
        return StubServer.page(p, Arrays.asList(messages), message -> message.driverId == driver.driverId);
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

/*
 * One entry of the paged message list, read by Gson. messageId is what messageRead posts, flgRead
 * is the server's read flag, and Serializable lets an entry go whole into an Intent or Bundle.
 */
package com.sydetro.driver.bean;

import java.io.Serializable;

public class MessageListEntity implements Serializable {

    private int messageId;
    private String title;
    private String content;
    private String sendTime;
    private int flgRead;

    public int getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getFlgRead() {
        return flgRead;
    }
}

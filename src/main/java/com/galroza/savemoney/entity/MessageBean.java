package com.galroza.savemoney.entity;

/**
 * One row of the message list; built in code.
 */
public class MessageBean {

    private String content;
    /**
     * This is free text. Nothing here checks or parses its format.
     */
    private String time;
    private String title;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

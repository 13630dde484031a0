/*
 * Immutable message object: the constructor sets type, text and payload once and only getters
 * expose them.
 */
package com.welrara.applibrary.util;

/**
 * EventBus 消息：type 区分消息，news 为文字内容，data 为其他数据
 */
public class Event {

    private String type;
    private String news;
    private Object data;

    public Event(String type, String news, Object data) {
        this.type = type;
        this.news = news;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getNews() {
        return news;
    }

    /**
     * data is untyped, so receivers cast it according to type.
     */
    public Object getData() {
        return data;
    }
}

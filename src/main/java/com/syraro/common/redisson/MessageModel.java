package com.syraro.common.redisson;

import java.io.Serializable;

/**
 * A message on the Redisson queue: its type picks the DelayQueueConsumer that handles its data.
 */
public class MessageModel<T> implements Serializable {

    private String type;

    private T data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

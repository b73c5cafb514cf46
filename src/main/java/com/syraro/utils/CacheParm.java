package com.syraro.utils;

import java.io.Serializable;
import java.util.Date;

/**
 * A cached value with the time it was cached.
 */
public class CacheParm<T> implements Serializable {

    private final T value;

    private final Date lastTime;

    public CacheParm(T value) {
        this.value = value;
        this.lastTime = new Date();
    }

    public Date getLastTime() {
        return lastTime;
    }
}

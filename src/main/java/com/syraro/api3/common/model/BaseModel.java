package com.syraro.api3.common.model;

import java.io.Serializable;

/**
 * Serializable base of the API v3 models, so they can be cached in Redis.
 */
public class BaseModel implements Serializable {
}

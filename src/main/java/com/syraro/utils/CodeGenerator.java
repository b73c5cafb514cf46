/*
 * Produces random UUID strings in the 36-character hyphenated form.
 */
package com.syraro.utils;

import java.util.UUID;

public class CodeGenerator {

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }
}

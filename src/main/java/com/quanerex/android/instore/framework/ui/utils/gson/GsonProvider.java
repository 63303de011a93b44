package com.quanerex.android.instore.framework.ui.utils.gson;

/**
 * Reads and writes JSON (GsonHelper); both return null on null input or failure.
 */
public interface GsonProvider {
    Object fromJson(String json, Class<?> clazz);

    String toJson(Object src);
}

/*
 * Shares one Gson instance that serializes maps with complex keys as arrays of key-value pairs.
 */
package com.quanerex.android.melidata.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class MelidataJson {
    public static final Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
}

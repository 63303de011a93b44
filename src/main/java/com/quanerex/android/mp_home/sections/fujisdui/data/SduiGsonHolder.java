/*
 * Keeps one shared Gson instance, read from NetworkModule once when the class first loads and
 * reused afterwards.
 */
package com.quanerex.android.mp_home.sections.fujisdui.data;

import com.google.gson.Gson;
import com.quanerex.android.mp.network.di.NetworkModule;

public abstract class SduiGsonHolder {
    public static final Gson gson;

    static {
        NetworkModule networkModule = NetworkModule.INSTANCE;
        Gson value = (Gson) networkModule.getGson().get();
        gson = value;
    }
}

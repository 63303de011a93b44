/*
 * Static holder for the place registry, configuration and Application; the volatile registry makes
 * a replaced map visible across threads, and the throwing constructor blocks instantiation.
 */
package com.quanerex.android.place;

import android.app.Application;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PlaceEnvironment {

    public static volatile ConcurrentHashMap<String, List<PlaceItem>> registry;
    public static PlaceExecutors configuration;
    public static Application application;

    private PlaceEnvironment() throws IllegalAccessException {
        throw new IllegalAccessException("This class shouldnt be initialized");
    }
}

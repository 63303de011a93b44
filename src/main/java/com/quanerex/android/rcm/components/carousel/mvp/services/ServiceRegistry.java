/*
 * Holds one shared instance and a public static, untyped, mutable map that any caller can read or
 * modify.
 */
package com.quanerex.android.rcm.components.carousel.mvp.services;

import java.util.HashMap;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public static HashMap services = new HashMap();

    private ServiceRegistry() {
    }
}

/*
 * Holds a single shared instance reachable through INSTANCE, and has no other members.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di;

public final class AppDi {
    public static final AppDi INSTANCE = new AppDi();

    private AppDi() {
    }
}

/*
 * Exposes one shared instance; the private constructor prevents any other.
 */
package com.quanerex.android.behavioral_sdk.behavioral.services;

public final class ServiceSingleton {

    public static final ServiceSingleton INSTANCE = new ServiceSingleton();

    private ServiceSingleton() {
    }
}

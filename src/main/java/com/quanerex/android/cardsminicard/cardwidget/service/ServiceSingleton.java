/*
 * Holds one instance, built in the static initializer when the class loads; the private
 * constructor keeps other classes from making more.
 */
package com.quanerex.android.cardsminicard.cardwidget.service;

/**
 * Singleton instance for service implementation
 */
public final class ServiceSingleton implements ServiceHolder {
    private ServiceSingleton() {
    }

    public static final ServiceSingleton INSTANCE;

    static {
        INSTANCE = new ServiceSingleton();
    }
}

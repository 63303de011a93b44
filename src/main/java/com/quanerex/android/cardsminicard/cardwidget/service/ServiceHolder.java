/*
 * Exposes the one ServiceSingleton instance as an interface constant, reached as DEFAULT_INSTANCE.
 */
package com.quanerex.android.cardsminicard.cardwidget.service;

public interface ServiceHolder {

    public static final ServiceSingleton DEFAULT_INSTANCE = ServiceSingleton.INSTANCE;

}

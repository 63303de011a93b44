/*
 * Stateless singleton, reachable only through INSTANCE.
 */
package com.quanerex.android.remedy.core.utils;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
        // intentionally left blank
    }

}

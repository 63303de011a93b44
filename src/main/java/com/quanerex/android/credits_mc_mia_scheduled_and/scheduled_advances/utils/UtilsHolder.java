/*
 * Empty singleton; the private constructor leaves INSTANCE as its only instance.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.utils;

public final class UtilsHolder {
    public static final UtilsHolder INSTANCE = new UtilsHolder();

    private UtilsHolder() {
    }
}

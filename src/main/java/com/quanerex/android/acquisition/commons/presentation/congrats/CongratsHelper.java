/*
 * Holds one shared instance; the private constructor blocks outside creation.
 */
package com.quanerex.android.acquisition.commons.presentation.congrats;

public final class CongratsHelper {
    public static final CongratsHelper INSTANCE = new CongratsHelper();

    private CongratsHelper() {
    }
}

/*
 * Singleton with a private constructor; INSTANCE is the only instance and declares no constants.
 */
package com.quanerex.android.instore.core.deeplink;

public final class DeeplinkConstants {

    public static final DeeplinkConstants INSTANCE = new DeeplinkConstants();
    private DeeplinkConstants() {
        //does nothing
    }
}

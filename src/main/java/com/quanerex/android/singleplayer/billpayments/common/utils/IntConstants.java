/*
 * Holds the shared integer constant DEFAULT_VALUE, which is 0; cannot be instantiated.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

public final class IntConstants {

    public static final int DEFAULT_VALUE = 0;

    private IntConstants() {

    }

}

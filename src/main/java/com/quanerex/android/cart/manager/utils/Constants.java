/*
 * Holds the shared int constant ZERO; the private constructor keeps outside code from
 * instantiating the class.
 */
package com.quanerex.android.cart.manager.utils;

public final class Constants {

    public static final int ZERO = 0;

    static {
        new Constants();
    }

    private Constants() {
        //Empty constructor
    }

}

/*
 * Holds two int constants in a class that cannot be instantiated or subclassed.
 */
package com.quanerex.android.secureinputs;

public final class Drawable2 {

    private Drawable2() {
    }

    public static int secure_inputs_icon_check = 2131233724;

    public static int secure_inputs_padlock = 2131233725;
}

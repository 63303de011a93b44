/*
 * Holds a single named int constant in a class nobody can instantiate.
 */
package com.quanerex.android.activation;

public final class Str {

    public static int activation_congrats_success = 2131886080;

    private Str() {
    }
}

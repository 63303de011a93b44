/*
 * Holds two named int constants in a class nobody can instantiate.
 */
package com.quanerex.android.activation;

public final class Anim {

    public static int activation_replace_card_in = 2130771986;
    public static int activation_replace_card_out = 2130771987;

    private Anim() {
    }
}

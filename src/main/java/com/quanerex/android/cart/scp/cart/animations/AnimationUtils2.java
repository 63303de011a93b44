/*
 * Exposes one shared instance; the private constructor blocks creating others outside the class.
 */
package com.quanerex.android.cart.scp.cart.animations;

public final class AnimationUtils2 {

    public static final AnimationUtils2 INSTANCE = new AnimationUtils2();

    private AnimationUtils2() {
    }
}

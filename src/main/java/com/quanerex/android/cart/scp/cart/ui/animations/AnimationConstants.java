/*
 * Holds a shared constant; the static block builds one instance when the class loads.
 */
package com.quanerex.android.cart.scp.cart.ui.animations;

/**
 * Animation constants.
 */
public final class AnimationConstants {

    public static final int DEFAULT = 0;

    static {
        new AnimationConstants();
    }

    private AnimationConstants() {

    }
}

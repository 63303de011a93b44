/*
 * Exposes one shared instance through INSTANCE; the private constructor blocks outside creation.
 */
package com.quanerex.android.security.security_ui.presentation.animateCircleReveal;

public final class AnimateCircleRevealModule {

    public static final AnimateCircleRevealModule INSTANCE = new AnimateCircleRevealModule();


    private AnimateCircleRevealModule() { }

}

package com.mercadopago.payment.flow.fcu;

/**
 * <p>
 * The AnimationRes holds the ids of the animation resources used by this module.
 *
 */
public final class AnimationRes {
    private AnimationRes() {
        //not called
    }

    /**
     * These are literal, non-final ids, so they must stay equal to the built animation resource
     * ids.
     */
    public static int slide_right = 2132148231;
    public static int slide_left = 2132148230;
    public static int change_amount_transition = 2132148224;
}

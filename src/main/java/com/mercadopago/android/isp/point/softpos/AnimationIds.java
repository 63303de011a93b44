/*
 * Holds two integer animation ids; core_slide_in_up is 110 below hold.
 */
package com.mercadopago.android.isp.point.softpos;

/**
 * Animation ids keeper.
 */
public final class AnimationIds {
    public static int hold = 2130772209;

    public static int core_slide_in_up = 2130772099;


    private AnimationIds() {
    }
}

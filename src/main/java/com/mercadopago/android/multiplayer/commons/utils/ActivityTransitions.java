/*
 * Static helpers that override an activity's pending window transition with shared animations;
 * non-Activity contexts are ignored.
 */
package com.mercadopago.android.multiplayer.commons.utils;

import android.app.Activity;
import android.content.Context;

import com.mercadopago.android.multiplayer.commons.AnimResources;

public final class ActivityTransitions {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Creates an instance and keeps no reference to it.
        new ActivityTransitions();
    }

    private ActivityTransitions() {
    }

    /**
     * Enter animation comes first and exit second, so the incoming screen stays still while the
     * current one slides down.
     */
    public static void overrideSlideDownTransition(final Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(AnimResources.multiplayer_commons_no_change_animation,
                    AnimResources.multiplayer_commons_slide_down);
        }
    }

    /**
     * The incoming screen animates right to left while the outgoing one stays still.
     */
    public static void overrideRightToLeftTransition(final Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(AnimResources.multiplayer_commons_right_to_left_transition,
                    AnimResources.multiplayer_commons_no_change_animation);
        }
    }
}

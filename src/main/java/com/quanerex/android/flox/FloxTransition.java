/*
 * Maps Flox transition names to Android animation resource ids and applies them. The enter and
 * exit variants each pair a named slide with the shared stay animation and pass the pair to
 * overridePendingTransition. The first-screen variant packs the enter pair into an ActivityOptions
 * bundle to use when the activity is started.
 */
package com.quanerex.android.flox;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.flox.engine.AnimationResources;

import java.io.Serializable;

@Model
public final class FloxTransition implements Serializable {
    private static final long serialVersionUID = 8993139064966379378L;

    private FloxTransition() {
    }

    public static void configureEnterTransition(String transition, Activity activity) {
        // The incoming screen plays the named enter animation while the outgoing one holds still
        // with the stay animation; overridePendingTransition only takes effect when it is called
        // right after startActivity or finish.
        activity.overridePendingTransition(getEnterAnimation(transition), getStayAnimation());
    }

    public static void configureExitTransition(String transition, Activity activity) {
        // Reverse of the enter case: the screen that is shown next holds still while the leaving
        // screen plays the named exit animation.
        activity.overridePendingTransition(getStayAnimation(), getExitAnimation(transition));
    }

    public static Bundle configureFirstScreenTransition(String transition, Context context) {
        return ActivityOptions.makeCustomAnimation(context, getEnterAnimation(transition), getStayAnimation()).toBundle();
    }

    public static int getEnterAnimation(String transition) {
        // Any unrecognized name falls back to the push slide, and none returns 0, which means no
        // animation. A null transition throws NullPointerException, because switching on a String
        // calls its hashCode.
        switch (transition) {
            case "present":
                return AnimationResources.flox_slide_in_up;
            case "none":
                return 0;
            case "push":
                return AnimationResources.flox_slide_in_right;
            default:
                return AnimationResources.flox_slide_in_right;
        }
    }

    public static int getExitAnimation(String transition) {
        // Mirrors getEnterAnimation: present slides down, push and any unknown name slide left,
        // and none gives 0.
        switch (transition) {
            case "present":
                return AnimationResources.flox_slide_out_down;
            case "none":
                return 0;
            case "push":
                return AnimationResources.flox_slide_out_left;
            default:
                return AnimationResources.flox_slide_out_left;
        }
    }

    public static int getStayAnimation() {
        return AnimationResources.flox_stay;
    }
}

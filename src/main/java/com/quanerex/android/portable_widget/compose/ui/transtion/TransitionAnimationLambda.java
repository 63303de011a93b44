/*
 * Captures the arguments of updateLoadingDot and replays them with a supplied Composer. invoke
 * returns whatever that call returns rather than Unit.
 */
package com.quanerex.android.portable_widget.compose.ui.transtion;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TransitionAnimationLambda implements Function2 {
    public final boolean enabled;
    public final float scale;
    public final long startColor;
    public final long endColor;
    public final int changed;
    public final int changed2;

    public TransitionAnimationLambda(boolean enabled, float scale, long startColor, long endColor, int changed, int changed2) {
        this.enabled = enabled;
        this.scale = scale;
        this.startColor = startColor;
        this.endColor = endColor;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the other replay lambdas, changed and changed2 pass through untouched, with no
        // forced bit added.
        return TransitionContentKt.updateLoadingDot(this.enabled, this.scale, this.startColor, this.endColor, this.changed, composer, this.changed2);
    }
}

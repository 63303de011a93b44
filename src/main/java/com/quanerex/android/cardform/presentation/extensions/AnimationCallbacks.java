/*
 * Adapts up to three optional Kotlin lambdas into an Android Animation.AnimationListener. Each
 * lambda runs when its matching animation event fires, and an event whose lambda is null does
 * nothing.
 */
package com.quanerex.android.cardform.presentation.extensions;

import android.view.animation.Animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationCallbacks implements Animation.AnimationListener {
    public final Function0<Unit> onEndAction;
    public final Function0<Unit> onRepeatAction;
    public final Function0<Unit> onStartAction;

    /**
     * The arguments come in the order repeat, end, start, not the start, end, repeat order of the
     * listener events; swapping them would run the actions at the wrong moment.
     */
    public AnimationCallbacks(Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03) {
        this.onRepeatAction = function0;
        this.onEndAction = function02;
        this.onStartAction = function03;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Function0<Unit> function0 = this.onStartAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Function0<Unit> function0 = this.onEndAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Function0<Unit> function0 = this.onRepeatAction;
        if (function0 != null) {
            function0.invoke();
        }
    }
}

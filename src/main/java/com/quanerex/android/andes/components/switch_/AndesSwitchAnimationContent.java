/*
 * Captures the arguments of one switch-animation call so that Compose can replay it later as a
 * restart lambda that takes a Composer and an int. The int argument is unboxed but then ignored,
 * and the flags captured at construction drive the replay instead.
 */
package com.quanerex.android.andes.components.switch_;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesSwitchAnimationContent implements Function2 {
    public final AndesSwitchDrawUtils drawUtils;
    public final float startValue;
    public final float endValue;
    public final boolean checked;
    public final Animatable animatable;
    /**
     * Changed-flag bits captured from the original call, reused on every replay.
     */
    public final int flags;

    public AndesSwitchAnimationContent(AndesSwitchDrawUtils andesSwitchDrawUtils, float f, float f2, boolean z, Animatable animatable, int i) {
        this.drawUtils = andesSwitchDrawUtils;
        this.startValue = f;
        this.endValue = f2;
        this.checked = z;
        this.animatable = animatable;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AndesSwitchDrawUtils andesSwitchDrawUtils = AndesSwitchDrawUtils.INSTANCE;
        // Sets the lowest bit before updateChangedFlags, so the replayed call is marked as forced
        // rather than skipped.
        this.drawUtils.SetAnimation$components_release(this.startValue, this.endValue, this.checked, this.animatable, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

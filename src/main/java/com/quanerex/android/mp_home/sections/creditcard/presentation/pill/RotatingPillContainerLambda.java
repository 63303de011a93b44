/*
 * Captures every argument of a RotatingPillContainer call, including timing, easing, radius and
 * the optional selected index, and replays that call when invoked with a Composer. The second
 * runtime argument is unboxed and dropped, and the result is always Unit.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.pill;

import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.mp3.components.cross.FujiRadiusToken;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.ContentPadding;
import com.quanerex.android.mp_home.ui.container.model.ContainerItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RotatingPillContainerLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final long durationMillis;
    public final Easing easing;
    public final ContainerItems items;
    public final Modifier modifier;
    public final int pillCount;
    public final ContentPadding padding;
    public final long delayMillis;
    public final FujiRadiusToken radius;
    /**
     * A boxed Integer, so a null selection can be stored and passed through unchanged.
     */
    public final Integer selectedIndex;

    public RotatingPillContainerLambda(ContainerItems containerItems, Modifier modifier, ContentPadding contentPadding, int pillCount, long durationMillis, long delayMillis, Easing easing, FujiRadiusToken fujiRadiusToken, Integer selectedIndex, int changed, int defaults) {
        this.items = containerItems;
        this.modifier = modifier;
        this.padding = contentPadding;
        this.pillCount = pillCount;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.radius = fujiRadiusToken;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The argument order must match RotatingPillContainer's parameters: items, modifier,
        // padding, pill count, duration, delay, easing, radius, selected index, then composer and
        // flags. durationMillis and delayMillis are both long, so swapping them would still
        // compile but would change the timing. The stored changed value is ORed with 1 and passed
        // through updateChangedFlags, while defaults goes through unchanged.
        RotationPillKt.RotatingPillContainer(this.items, this.modifier, this.padding, this.pillCount, this.durationMillis, this.delayMillis, this.easing, this.radius, this.selectedIndex, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

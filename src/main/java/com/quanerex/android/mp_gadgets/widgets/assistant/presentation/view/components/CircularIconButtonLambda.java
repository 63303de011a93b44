/*
 * Stores the arguments of a CircularIconButton call (element, index, action, size, color,
 * elevation and modifier, plus two change masks) so the call can be made again later. invoke
 * receives a Composer and an Integer mask, replays WidgetButtonsKt.CircularIconButton_wNmHvu0 with
 * the stored values, and returns Unit.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetElementModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CircularIconButtonLambda implements Function2 {
    public final androidx.glance.action.a $action;
    public final int $changed;
    public final int $changed1;
    public final int $color;
    public final WidgetElementModel $element;
    public final float $elevation;
    public final int $index;
    public final GlanceModifier $modifier;
    public final float $size;

    public CircularIconButtonLambda(WidgetElementModel element, int index, androidx.glance.action.a action, float size, int color, float elevation, GlanceModifier modifier, int changed, int changed1) {
        this.$element = element;
        this.$index = index;
        this.$action = action;
        this.$size = size;
        this.$color = color;
        this.$elevation = elevation;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the stored masks matter here; the Integer argument is cast and dropped. With
        // $changed = 4, the first mask becomes 4 | 1 = 5 before updateChangedFlags, and $changed1
        // is forwarded as it is.
        WidgetButtonsKt.CircularIconButton_wNmHvu0(this.$element, this.$index, this.$action, this.$size, this.$color, this.$elevation, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}

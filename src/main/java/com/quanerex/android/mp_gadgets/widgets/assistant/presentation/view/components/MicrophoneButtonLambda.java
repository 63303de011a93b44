/*
 * Replays a MicrophoneButton call from the values captured at construction: element, index,
 * action, size, style, modifier and two change masks. When invoke is given a Composer and an
 * Integer mask, it calls WidgetButtonsKt.MicrophoneButton_jIwJxvA with those stored values and
 * returns Unit.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetElementModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MicrophoneButtonLambda implements Function2 {
    public final androidx.glance.action.a $action;
    public final int $changed;
    public final int $changed1;
    public final WidgetElementModel $element;
    public final int $index;
    public final GlanceModifier $modifier;
    public final float $size;
    public final int $style;

    public MicrophoneButtonLambda(WidgetElementModel element, int index, androidx.glance.action.a action, float size, int style, GlanceModifier modifier, int changed, int changed1) {
        this.$element = element;
        this.$index = index;
        this.$action = action;
        this.$size = size;
        this.$style = style;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming mask is ignored. The stored $changed has bit 0 set (2 becomes 3) and goes
        // through updateChangedFlags, and $changed1 is passed through unchanged.
        WidgetButtonsKt.MicrophoneButton_jIwJxvA(this.$element, this.$index, this.$action, this.$size, this.$style, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}

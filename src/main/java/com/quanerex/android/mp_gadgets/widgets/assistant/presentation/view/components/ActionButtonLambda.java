/*
 * Re-runs the ActionButton composable with the arguments captured when it was built, as a
 * Function2 that takes a Composer and an Integer mask. The constructor stores the element, index,
 * action, tint, weight, enabled flag and modifier along with two change masks. invoke forwards all
 * of them to WidgetButtonsKt.ActionButton_iHT_50w and returns Unit.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.WidgetElementModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final androidx.glance.action.a $action;
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    public final WidgetElementModel $element;
    public final int $index;
    public final GlanceModifier $modifier;
    public final int $tint;
    public final float $weight;

    public ActionButtonLambda(WidgetElementModel element, int index, androidx.glance.action.a action, int tint, float weight, boolean enabled, GlanceModifier modifier, int changed, int changed1) {
        this.$element = element;
        this.$index = index;
        this.$action = action;
        this.$tint = tint;
        this.$weight = weight;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask passed to invoke is unboxed and then ignored. Bit 0 is set on the stored
        // $changed (6 becomes 7) and the result goes through updateChangedFlags, while $changed1
        // is passed on unchanged.
        WidgetButtonsKt.ActionButton_iHT_50w(this.$element, this.$index, this.$action, this.$tint, this.$weight, this.$enabled, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}

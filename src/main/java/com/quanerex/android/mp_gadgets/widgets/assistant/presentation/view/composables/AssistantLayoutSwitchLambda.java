/*
 * Uses a stored variant number to send one widget model and action handler to one of five layout
 * composables. Each call receives the Composer passed to invoke. Variant 0 goes to
 * squareContentEntry, 1 to ultraCompactContentEntry, 2 to AssistantLayout, 3 to
 * fullWidthContentEntry, and any other value to BankingLayoutsKt.BankingLayout. The Integer
 * argument is cast in every branch and never used.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.model.AssistantWidgetModel;
import com.quanerex.android.mp_gadgets.widgets.assistant.core.utils.WidgetActionCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AssistantLayoutSwitchLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $variant;
    public final int $$changed;
    public final WidgetActionCreator $handler;
    public final AssistantWidgetModel $widgetModel;

    public AssistantLayoutSwitchLambda(AssistantWidgetModel widgetModel, WidgetActionCreator handler, int changed, int variant) {
        this.$variant = variant;
        this.$widgetModel = widgetModel;
        this.$handler = handler;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // Cases 0, 1 and 3 pass $$changed unchanged and return whatever the callee returns. Case 2
        // and the default branch first run the mask through updateChangedFlags and then return
        // Unit.
        switch (this.$variant) {
            case 0:
                ((Integer) changedArg).intValue();
                return AssistantLayouts.squareContentEntry(this.$widgetModel, this.$handler, composer, this.$$changed);
            case 1:
                ((Integer) changedArg).intValue();
                return AssistantLayouts.ultraCompactContentEntry(this.$widgetModel, this.$handler, composer, this.$$changed);
            case 2:
                ((Integer) changedArg).intValue();
                // Bit 0 is set before the runtime adjusts the mask, so a stored $$changed of 0
                // arrives as updateChangedFlags(1).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AssistantLayouts.AssistantLayout(this.$widgetModel, this.$handler, composer, updateChangedFlags);
                return unit;
            case 3:
                ((Integer) changedArg).intValue();
                return AssistantLayouts.fullWidthContentEntry(this.$widgetModel, this.$handler, composer, this.$$changed);
            default:
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BankingLayoutsKt.BankingLayout(this.$widgetModel, this.$handler, composer, updateChangedFlags2);
                return unit;
        }
    }
}

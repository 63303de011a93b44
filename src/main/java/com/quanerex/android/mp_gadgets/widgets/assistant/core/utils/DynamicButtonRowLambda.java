/*
 * A Function2 that re-runs the DynamicButtonRow composable with the arguments captured at
 * construction. It takes only the Composer from its caller. The integer argument is read but
 * unused. The changed flags are rebuilt, and every captured field is forwarded in declaration
 * order. No field changes after construction, so each call repeats the same render inputs.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DynamicButtonRowLambda implements Function2 {
    public final List $buttons;
    public final int $minSize;
    public final int $maxSize;
    public final ButtonRowConfig $config;
    public final boolean $enabled;
    public final boolean $isCompact;
    public final int $position;
    public final boolean $isLoading;
    public final int $$changed;
    public final int $$changed1;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit marks the call as forced before updateChangedFlags adjusts the
        // flags. $$changed1 goes through untouched as the second flag word.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        WidgetLayoutUtilsKt.DynamicButtonRow_Yg0eKA4(this.$buttons, this.$minSize, this.$maxSize, this.$config, this.$enabled, this.$isCompact, this.$position, this.$isLoading, composer, $changed, this.$$changed1);
        return Unit.INSTANCE;
    }

    public DynamicButtonRowLambda(List $buttons, int $minSize, int $maxSize, ButtonRowConfig $config, boolean $enabled, boolean $isCompact, int $position, boolean $isLoading, int $changed, int $changed1) {
        this.$buttons = $buttons;
        this.$minSize = $minSize;
        this.$maxSize = $maxSize;
        this.$config = $config;
        this.$enabled = $enabled;
        this.$isCompact = $isCompact;
        this.$position = $position;
        this.$isLoading = $isLoading;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
    }
}

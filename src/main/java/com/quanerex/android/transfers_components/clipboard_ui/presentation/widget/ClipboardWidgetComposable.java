/*
 * Re-invokes a clipboard composable as a Compose restart lambda. Given a Composer and an int, it
 * calls either the bottom-sheet widget or the modal widget with the captured modifier, state and
 * default mask.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClipboardWidgetComposable implements Function2 {
    /**
     * Change flags from the original call. Bit 0 is forced on before each re-call.
     */
    public final int $$changed;
    /**
     * Mask of the parameters left at their defaults, passed through unchanged.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final ClipboardStates $state;
    /**
     * Picks the widget: 0 or 1 calls the bottom sheet, and any other value calls the modal.
     */
    public final int switchingField;

    /**
     * Arguments come in this order: change flags, default mask, then selector.
     */
    public ClipboardWidgetComposable(Modifier modifier, ClipboardStates clipboardstates, int i, int i2, int i3) {
        this.switchingField = i3;
        this.$modifier = modifier;
        this.$state = clipboardstates;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but then not read. A non-Integer throws
        // ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        int i = this.switchingField;
        int i2 = this.$$changed;
        Modifier modifier = this.$modifier;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The flags passed are $$changed with bit 0 set and then run through
                // updateChangedFlags. For example, 6 becomes 7 and 7 stays 7.
                ClipboardBottomSheetWidgetKt.ClipboardBottomSheetWidget(modifier, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$$default);
                return Unit.INSTANCE;
            case 1:
                ClipboardBottomSheetWidgetKt.ClipboardBottomSheetWidget(modifier, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$$default);
                return Unit.INSTANCE;
            case 2:
                ClipboardModalWidgetKt.ClipboardModalWidget(modifier, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                ClipboardModalWidgetKt.ClipboardModalWidget(modifier, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}

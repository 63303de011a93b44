/*
 * Captures the arguments of a sheet call or a clipboard-buttons call so that composable can be
 * called again with a new Composer. Variant 0 calls HelperBottomSheet with items, onDismiss and
 * onSelect; any other variant calls ClipboardButtons with items, onSelect and onDismiss. The
 * Integer argument is cast and then discarded, so the stored change flags drive each call.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.transfers_components.clipboard_ui.presentation.component.ClipboardButtonsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restarts HelperBottomSheet (variant 0) or ClipboardButtons (other variants) on recomposition. */
public final class ComposeSheetLambda implements Function2 {
    public final int variant;
    public final List $items;
    public final Function0 $onDismiss;
    public final Function1 $onSelect;
    public final int $$changed;

    /**
     * Fixes variant to 0 and takes onDismiss before onSelect, which is the argument order
     * HelperBottomSheet uses.
     */
    public ComposeSheetLambda(List list, Function0 function0, Function1 function1, int i) {
        this.variant = 0;
        this.$items = list;
        this.$onDismiss = function0;
        this.$onSelect = function1;
        this.$$changed = i;
    }

    /**
     * Takes onSelect before onDismiss along with an explicit variant; passing 0 here still selects
     * HelperBottomSheet.
     */
    public ComposeSheetLambda(List list, Function1 function1, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.$items = list;
        this.$onSelect = function1;
        this.$onDismiss = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                // Sets bit 0 of the saved flags, which Compose reads as a forced recomposition,
                // and then normalizes them with updateChangedFlags before the call. For example,
                // saved flags of 6 become 7 before normalizing.
                int access$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                HelperBottomSheetKt.HelperBottomSheet(this.$items, this.$onDismiss, this.$onSelect, composer, access$updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int access$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ClipboardButtonsKt.ClipboardButtons(this.$items, this.$onSelect, this.$onDismiss, composer, access$updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int access$updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ClipboardButtonsKt.ClipboardButtons(this.$items, this.$onSelect, this.$onDismiss, composer, access$updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Captures every argument of a bottom-sheet composable call and replays that call each time it is
 * invoked with a Composer and an Integer, following the Compose restart-lambda shape. The mode
 * field chooses the target: 0 calls BottomSheet, and any other value calls
 * ProfileDetailsBottomSheet with the identical arguments. Both paths set the low bit of changed
 * and run it through updateChangedFlags before the call. They pass defaultFlags unchanged and
 * return Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.ProfileDetailsBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetOcrLambda implements Function2 {
    /**
     * Chooses the composable that invoke calls. 0 selects BottomSheet and every other value
     * selects ProfileDetailsBottomSheet.
     */
    public final int mode;
    public final Modifier modifier;
    public final BottomSheetModel model;
    public final boolean expanded;
    public final Function2 content;
    public final Function1 onDismiss;
    /**
     * Change mask from the original composable call. It is reused on every invoke rather than
     * taken from the Integer argument.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * The argument order differs from the field order: i2 becomes changed, i3 becomes
     * defaultFlags, and the last argument i4 sets mode.
     */
    public BottomSheetOcrLambda(Modifier modifier, BottomSheetModel bottomSheetModel, boolean z, Function2 function2, Function1 function1, int i2, int i3, int i4) {
        this.mode = i4;
        this.modifier = modifier;
        this.model = bottomSheetModel;
        this.expanded = z;
        this.content = function2;
        this.onDismiss = function1;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed but ignored. Only the stored changed mask, with
                // bit 1 ORed in, reaches updateChangedFlags.
                BottomSheetKt.BottomSheet(this.modifier, this.model, this.expanded, this.content, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProfileDetailsBottomSheetKt.ProfileDetailsBottomSheet(this.modifier, this.model, this.expanded, this.content, this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}

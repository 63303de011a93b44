/*
 * Function2 adapter that recomposes AndesBottomSheetModalContent with a modifier and a provider
 * captured at construction. Mode 0 and every other mode make the identical call, so the mode does
 * not change the output.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final BottomSheetModalProvider provider;
    public final int changed;

    public ModalContentLambda(Modifier modifier, BottomSheetModalProvider bottomSheetModalProvider, int i2, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.provider = bottomSheetModalProvider;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer cast and the integer unboxing run before the switch, so a wrong or null
        // argument throws whatever the mode.
        int currentMode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (currentMode) {
            case 0: {
                // Uses the stored changed flags with the lowest bit set, so 4 becomes 5, rather
                // than the incoming integer.
                AndesBottomSheetModalContentKt.AndesBottomSheetModalContent(this.modifier, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                AndesBottomSheetModalContentKt.AndesBottomSheetModalContent(this.modifier, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}

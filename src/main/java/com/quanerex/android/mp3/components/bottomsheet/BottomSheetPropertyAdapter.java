/*
 * Dispatches a one-argument call by selector to one of three helpers: the modal sheet container
 * semantics helper, the close button semantics helper, or the ignore helper for sheet state
 * values.
 */
package com.quanerex.android.mp3.components.bottomsheet;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class BottomSheetPropertyAdapter implements Function1 {
    // Chooses which wrapped lambda invoke runs.
    public final int selector;

    public BottomSheetPropertyAdapter(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ModalBottomSheetKt$Container$1$1.invoke$lambda$1((SemanticsPropertyReceiver) obj);
            case 1:
                return BottomSheetCloseButtonKt.FujiBottomSheetCloseButton$lambda$2((SemanticsPropertyReceiver) obj);
            // Any selector other than 0 or 1 ends here, where the argument must be a
            // FujiBottomSheetStateValue rather than a SemanticsPropertyReceiver.
            default:
                return FujiBottomSheetStateKt.ignore$lambda$1((FujiBottomSheetStateValue) obj);
        }
    }
}

/*
 * A Function2 that calls one of two entity functions in ModalScreenKt with the captured
 * ModalState.Entity2 and changed flags. It casts its first argument to Composer and ignores the
 * second. Variant 0 calls updateEntityContent, any other variant calls updateEntityContentScope,
 * and the result is returned as is.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables;

import androidx.compose.runtime.Composer;

import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState;

import kotlin.jvm.functions.Function2;

public final class ModalItemLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final int changed;
    public final ModalState.Entity2 item;

    public ModalItemLambda(ModalState.Entity2 entity, int changed, int variant) {
        this.variant = variant;
        this.item = entity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.variant) {
            case 0:
                obj3 = ModalScreenKt.updateEntityContent(this.item, (Composer) obj, this.changed);
                return obj3;
            // Every non-zero variant lands here, not only 1.
            default:
                obj3 = ModalScreenKt.updateEntityContentScope(this.item, (Composer) obj, this.changed);
                return obj3;
        }
    }
}

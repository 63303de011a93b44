/*
 * A Function2 that calls one of two header-image functions in ModalScreenKt with the captured
 * ModalState.Resource2 and changed flags. It casts its first argument to Composer and ignores the
 * second. Variant 0 calls updateHeaderImageContent, any other variant calls
 * updateHeaderImageContentScope, and either result is returned as is.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables;

import androidx.compose.runtime.Composer;

import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState;

import kotlin.jvm.functions.Function2;

public final class ModalActionLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final ModalState.Resource2 item;
    public final int changed;

    public ModalActionLambda(ModalState.Resource2 resource, int changed, int variant) {
        this.variant = variant;
        this.item = resource;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.variant) {
            case 0:
                obj3 = ModalScreenKt.updateHeaderImageContent(this.item, (Composer) obj, this.changed);
                return obj3;
            // Every non-zero variant lands here, not only 1.
            default:
                obj3 = ModalScreenKt.updateHeaderImageContentScope(this.item, (Composer) obj, this.changed);
                return obj3;
        }
    }
}

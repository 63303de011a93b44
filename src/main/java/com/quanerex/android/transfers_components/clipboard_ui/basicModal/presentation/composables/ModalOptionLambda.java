/*
 * A Function2 that calls one of three header-section functions in ModalScreenKt, chosen by
 * variant. Each gets the captured ModalState.HeaderSection2, the visible and mobile flags, the
 * first argument cast to Composer, and changed. Variant 0 calls updateHeaderSection, 1 calls
 * updateHeaderSectionScope and any other value calls updateHeaderSectionContent. Each result is
 * returned as is.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables;

import androidx.compose.runtime.Composer;

import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState;

import kotlin.jvm.functions.Function2;

public final class ModalOptionLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    public final int changed;
    public final boolean mobile;
    public final boolean visible;
    public final ModalState.HeaderSection2 item;

    /**
     * The constructor takes visible before mobile, and every call below keeps that order, so
     * swapping these arguments would swap the two flags.
     */
    public ModalOptionLambda(ModalState.HeaderSection2 headerSection, boolean visible, boolean mobile, int changed, int variant) {
        this.variant = variant;
        this.item = headerSection;
        this.visible = visible;
        this.mobile = mobile;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.variant) {
            case 0:
                obj3 = ModalScreenKt.updateHeaderSection(this.item, this.visible, this.mobile, (Composer) obj, this.changed);
                return obj3;
            case 1:
                obj3 = ModalScreenKt.updateHeaderSectionScope(this.item, this.visible, this.mobile, (Composer) obj, this.changed);
                return obj3;
            // Any variant other than 0 and 1 lands here.
            default:
                obj3 = ModalScreenKt.updateHeaderSectionContent(this.item, this.visible, this.mobile, (Composer) obj, this.changed);
                return obj3;
        }
    }
}

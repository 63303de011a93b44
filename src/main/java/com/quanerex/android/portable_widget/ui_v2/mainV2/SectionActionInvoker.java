/*
 * Callback that runs a section's action through the bottom sheet fragment. Every type code,
 * whether 0, 1 or any other, takes the same path: it calls executeAction with the section's action
 * and two null arguments and returns Unit.
 */
package com.quanerex.android.portable_widget.ui_v2.mainV2;

import com.quanerex.android.portable_widget.dtos.v2.SectionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionActionInvoker implements Function0 {
    /**
     * Each branch of invoke behaves the same way, so this value does not change the outcome.
     */
    public final int type;
    public final PortableWidgetBottomSheetFragment fragment;
    public final SectionData data;

    public SectionActionInvoker(PortableWidgetBottomSheetFragment bottomSheetFragment, SectionData sectionData, int i) {
        this.type = i;
        this.fragment = bottomSheetFragment;
        this.data = sectionData;
    }

    @Override
    public final Object invoke() {
        PortableWidgetBottomSheetFragment fragment = this.fragment;
        SectionData data = this.data;
        switch (type) {
            case 0:
                int i = PortableWidgetBottomSheetFragment.SHEET_ID;
                // The action is read from the section data when invoked, not when this callback is
                // constructed.
                fragment.executeAction(data.getAction(), null, null);
                return Unit.INSTANCE;
            case 1:
                int i2 = PortableWidgetBottomSheetFragment.SHEET_ID;
                fragment.executeAction(data.getAction(), null, null);
                return Unit.INSTANCE;
            default:
                int i3 = PortableWidgetBottomSheetFragment.SHEET_ID;
                fragment.executeAction(data.getAction(), null, null);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Bottom sheet callback that turns the NFC reader off through the controller when the sheet is
 * dismissed; expand, collapse and hide do nothing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback;

public final class BottomSheetCallbacks implements AndesBottomSheetCallback {

    public final NFCBottomSheetBrickViewBuilder controller;

    public BottomSheetCallbacks(NFCBottomSheetBrickViewBuilder controller) {
        this.controller = controller;
    }

    @Override
    public final void onExpand() {
    }

    @Override
    public final void onCollapse() {
    }

    @Override
    public final void onDismiss() {
        // Dismissal is the only sheet event here that reaches the controller.
        controller.disableNfcReader();
    }

    @Override
    public final void onHide() {
    }
}

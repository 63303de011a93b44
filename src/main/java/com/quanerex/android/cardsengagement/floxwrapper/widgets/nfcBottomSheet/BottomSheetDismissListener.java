/*
 * Click listener that turns off the controller's NFC reader whatever kind it was built with.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet;

import android.view.View;

public final class BottomSheetDismissListener implements View.OnClickListener {

    public final NFCBottomSheetBrickViewBuilder controller;

    public final int kind;

    public BottomSheetDismissListener(NFCBottomSheetBrickViewBuilder controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        NFCBottomSheetBrickViewBuilder controller = this.controller;
        // Kind 0, kind 1 and any other value all make the same disableNfcReader call, so kind
        // never changes the outcome of a click.
        switch (kind) {
            case 0 -> {
                controller.disableNfcReader();
            }
            case 1 -> {
                controller.disableNfcReader();
            }
            default -> {
                controller.disableNfcReader();
            }
        }
    }
}

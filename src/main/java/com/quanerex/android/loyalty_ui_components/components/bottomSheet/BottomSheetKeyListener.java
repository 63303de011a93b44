/*
 * Back-key listener shared by two kinds of bottom sheet, with kind choosing the behaviour. Kind 0
 * treats the fragment as a LoyaltyBottomSheet and only tracks the press. Any other kind treats it
 * as a PortableWidgetBottomSheetFragment and closes it. Both branches react only to the release of
 * the back key (keycode 4, action up) and ignore every other key event.
 */
package com.quanerex.android.loyalty_ui_components.components.bottomSheet;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quanerex.android.portable_widget.ui_v2.mainV2.PortableWidgetBottomSheetFragment;

@SuppressWarnings({"api-deprecation", "deprecation"})
public final class BottomSheetKeyListener implements DialogInterface.OnKeyListener {

    // Must match the fragment's concrete type, since each branch casts the fragment to the type it
    // expects.
    public final int kind;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetKeyListener(BottomSheetDialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        BottomSheetDialogFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                LoyaltyBottomSheet.Companion companion = LoyaltyBottomSheet.Companion;
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                LoyaltyBottomSheet loyaltyDialogFragment = (LoyaltyBottomSheet) fragment;
                LoyaltyBottomSheetTracker.trackModal("back_pressed", loyaltyDialogFragment.deeplink);
                // Returning false leaves the event unconsumed, so the dialog's default back
                // handling still runs after tracking.
                return false;
            default:
                int i2 = PortableWidgetBottomSheetFragment.SHEET_ID;
                if (i != 4 || keyEvent.getAction() != 1) {
                    return false;
                }
                PortableWidgetBottomSheetFragment portableWidgetBottomSheetFragment =
                        (PortableWidgetBottomSheetFragment) fragment;
                portableWidgetBottomSheetFragment.closeSheet("back");
                // Returning true consumes the event, so closeSheet takes the place of the default
                // dismissal.
                return true;
        }
    }
}

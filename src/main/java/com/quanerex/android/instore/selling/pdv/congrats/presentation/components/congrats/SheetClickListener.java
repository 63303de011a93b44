/*
 * Handles taps on the SMS and email options of a ShareBottomSheet. It runs the matching callback
 * stored on the sheet, then calls A() on the sheet's AndesBottomSheet if one is set. Kind 0 runs
 * onSmsClick; any other kind runs onEmailClick.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

import android.view.View;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;

public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareBottomSheet bottomSheet;

    public SheetClickListener(ShareBottomSheet shareBottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = shareBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ShareBottomSheet shareBottomSheet = this.bottomSheet;
                shareBottomSheet.onSmsClick.invoke();
                AndesBottomSheet andesBottomSheet = shareBottomSheet.sheet;
                // The callback has already run, so a null sheet only skips the A() call, not the
                // action itself.
                if (andesBottomSheet != null) {
                    andesBottomSheet.A();
                    return;
                }
                return;
            default:
                ShareBottomSheet shareBottomSheet2 = this.bottomSheet;
                shareBottomSheet2.onEmailClick.invoke();
                AndesBottomSheet andesBottomSheet2 = shareBottomSheet2.sheet;
                if (andesBottomSheet2 != null) {
                    andesBottomSheet2.A();
                    return;
                }
                return;
        }
    }
}

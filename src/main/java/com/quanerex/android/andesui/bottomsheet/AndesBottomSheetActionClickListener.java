/*
 * Handles clicks on bottom sheet actions for a sheet and its factory, and the constructor's
 * argument order picks one of two behaviours. One path tells the sheet's callback about dismissal,
 * then closes the sheet only if the factory asks for close-on-click and any dismiss check agrees.
 * The other forwards the click to the factory action's own listener and then always closes the
 * sheet.
 */
package com.quanerex.android.andesui.bottomsheet;

import android.view.View;

import com.quanerex.android.andesui.bottomsheet.factory.AndesBottomSheetFactory;

public final class AndesBottomSheetActionClickListener implements View.OnClickListener {
    // Set by the constructor used: 0 for (sheet, factory), 1 for (factory, sheet).
    public final int variant;
    public final AndesBottomSheetFactory factory;
    public final AndesBottomSheet sheet;

    public AndesBottomSheetActionClickListener(AndesBottomSheet andesBottomSheet, AndesBottomSheetFactory andesBottomSheetFactory) {
        this.variant = 0;
        this.sheet = andesBottomSheet;
        this.factory = andesBottomSheetFactory;
    }

    public AndesBottomSheetActionClickListener(AndesBottomSheetFactory andesBottomSheetFactory, AndesBottomSheet andesBottomSheet) {
        this.variant = 1;
        this.factory = andesBottomSheetFactory;
        this.sheet = andesBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int currentVariant = this.variant;
        AndesBottomSheetFactory andesBottomSheetFactory = this.factory;
        AndesBottomSheet andesBottomSheet = this.sheet;
        switch (currentVariant) {
            case 0:
                // onDismiss fires before the close decision, so it is reported even when the sheet
                // stays open.
                AndesBottomSheetCallback bottomSheetCallback = andesBottomSheet.bottomSheetCallback;
                if (bottomSheetCallback != null) {
                    bottomSheetCallback.onDismiss();
                }
                AndesBottomSheetDismissCheck dismissCheck = andesBottomSheet.dismissCheck;
                // With no dismiss check set the sheet counts as dismissable: dismissOnClick true
                // and no check closes it, while a check returning false keeps it open.
                boolean dismissable = dismissCheck == null || dismissCheck.isDismissable();
                if (andesBottomSheetFactory.dismissOnClick && dismissable) {
                    andesBottomSheet.dismiss();
                    return;
                }
                return;
            default:
                AndesBottomSheet.Companion companion = AndesBottomSheet.Companion;
                // The action's listener runs first and gets the clicked view; the sheet is then
                // dismissed whether or not a listener was set.
                View.OnClickListener onClickListener = andesBottomSheetFactory.action.onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                andesBottomSheet.dismiss();
                return;
        }
    }
}

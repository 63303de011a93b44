/*
 * Click listener that closes the bottom sheet it was built with. Each branch ends in the same
 * dismiss() call, so every variant value, including those outside 0 to 2, closes the sheet.
 */
package com.quanerex.android.andesui.bottomsheet;

import android.view.View;

import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountActivity;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.TransferOptionSection;

public final class AndesBottomSheetDismissClickListener implements View.OnClickListener {
    // Identifies the call site; every variant dismisses the sheet.
    public final int variant;
    public final AndesBottomSheet sheet;

    public AndesBottomSheetDismissClickListener(AndesBottomSheet andesBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = andesBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int currentVariant = this.variant;
        AndesBottomSheet andesBottomSheet = this.sheet;
        // Values outside 0, 1 and 2 go to the default branch, which behaves the same.
        switch (currentVariant) {
            case 0:
                AndesBottomSheet.Companion companion = AndesBottomSheet.Companion;
                andesBottomSheet.dismiss();
                return;
            case 1:
                AndesBottomSheet.Companion sheetCompanion = AndesBottomSheet.Companion;
                andesBottomSheet.dismiss();
                return;
            case 2:
                int debinRequestCode = DebinV2SearchAccountActivity.DEFAULT_REQUEST_CODE;
                andesBottomSheet.dismiss();
                return;
            default:
                int transferDefault = TransferOptionSection.DEFAULT_VALUE;
                andesBottomSheet.dismiss();
                return;
        }
    }
}

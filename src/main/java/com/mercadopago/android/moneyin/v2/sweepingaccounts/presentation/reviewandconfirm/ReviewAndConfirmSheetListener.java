/*
 * Reacts to bottom-sheet events by hiding the soft keyboard when the held sheet collapses, and
 * ignores dismiss, expand and hide.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm;

import com.quanerex.android.cardsengagement.commons.ViewUtilsKt;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback;

public final class ReviewAndConfirmSheetListener implements AndesBottomSheetCallback {
    /**
     * The sheet passed to the keyboard helper on collapse.
     */
    public final AndesBottomSheet sheet;

    public ReviewAndConfirmSheetListener(AndesBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCollapse() {
        ViewUtilsKt.hideKeyboard(sheet);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onExpand() {
    }

    @Override
    public final void onHide() {
    }
}

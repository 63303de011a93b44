/*
 * Dismiss check that always allows the bottom sheet to be dismissed, because isDismissable returns
 * true without conditions.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetDismissCheck;

public final class BottomSheetDismissable implements AndesBottomSheetDismissCheck {

    @Override
    public final boolean isDismissable() {
        return true;
    }
}

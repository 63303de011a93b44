/*
 * Intercepts the back button on an Andes bottom sheet and hands the press to DismissViewUtils.
 */
package com.quanerex.android.merch_realestates.dismisscontent.ui;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetDismissCheck;
import com.quanerex.android.merch_realestates.dismisscontent.utils.DismissViewUtils;

@SuppressWarnings("all")
public final class DismissBottomSheetBackListener implements AndesBottomSheetDismissCheck {
    public final AndesBottomSheet sheet;

    public DismissBottomSheetBackListener(AndesBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final boolean onBackPressed() {
        DismissViewUtils.handleBackPress(sheet);
        return true;
    }
}

/*
 * Receives bottom sheet events: a chosen item with its module order, or dismissal.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.andesbottomsheet;

public interface BottomSheetCallback {
    void onItemSelected(AndesBottomSheetPresenter.BottomSheetItem2 contentItem, int moduleOrder);
    void onDismiss();
}

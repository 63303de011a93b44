/*
 * Routes a click on the share bottom sheet to one of four actions held by that sheet:
 * printSellerOption, printBuyerOption, smsOption or emailOption. One listener class serves every
 * option, and the index given at construction picks the branch. Each branch reads the sheet's
 * field at click time, so an action assigned after the listener is built is still used. A null
 * action turns the click into a no-op.
 */
package com.mercadopago.selling.unified.congrats.presentation;

import android.view.View;

/** Dispatches a click to one of the share sheet's options, chosen by {@code optionIndex}. */
public final class ShareSheetClickListener implements View.OnClickListener {
  public final int optionIndex;
  public final CongratsUnifiedShareBottomSheet sheet;

  /**
   * The argument i becomes optionIndex, where 0 selects seller print, 1 buyer print, 2 SMS, and
   * anything else email.
   */
  public ShareSheetClickListener(CongratsUnifiedShareBottomSheet sheet, int i) {
    this.optionIndex = i;
    this.sheet = sheet;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.optionIndex) {
      case 0:
        onPrintSellerOptionClick(this.sheet, view);
        return;
      case 1:
        onPrintBuyerOptionClick(this.sheet, view);
        return;
      case 2:
        onSmsOptionClick(this.sheet, view);
        return;
      // Any index other than 0, 1 or 2, including negatives, reaches email, so indexes 3 and 7
      // behave alike.
      default:
        onEmailOptionClick(this.sheet, view);
        return;
    }
  }

  private static final void onPrintSellerOptionClick(CongratsUnifiedShareBottomSheet congratsUnifiedShareBottomSheet, View view) {
    ShareOptionAction shareOptionAction = congratsUnifiedShareBottomSheet.printSellerOption;
    if (shareOptionAction != null) {
      shareOptionAction.invoke();
    }
  }

  private static final void onPrintBuyerOptionClick(CongratsUnifiedShareBottomSheet congratsUnifiedShareBottomSheet, View view) {
    ShareOptionAction shareOptionAction = congratsUnifiedShareBottomSheet.printBuyerOption;
    if (shareOptionAction != null) {
      shareOptionAction.invoke();
    }
  }

  private static final void onSmsOptionClick(CongratsUnifiedShareBottomSheet congratsUnifiedShareBottomSheet, View view) {
    ShareOptionAction shareOptionAction = congratsUnifiedShareBottomSheet.smsOption;
    if (shareOptionAction != null) {
      shareOptionAction.invoke();
    }
  }

  private static final void onEmailOptionClick(CongratsUnifiedShareBottomSheet congratsUnifiedShareBottomSheet, View view) {
    ShareOptionAction shareOptionAction = congratsUnifiedShareBottomSheet.emailOption;
    if (shareOptionAction != null) {
      shareOptionAction.invoke();
    }
  }
}

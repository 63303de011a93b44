/*
 * Contract the manual amount screen uses to drive its input widget: set the site currency and
 * change callback, enable or disable it, animate and focus it, and read the entered amount.
 */
package com.quanerex.android.instore.amountselection.ui.manual.widget;

import com.quanerex.android.instore.view.moneyamounteditcomponent.ui.MoneyAmountEditListener;

import java.math.BigDecimal;

public interface AmountInputView {
    BigDecimal getAmount();

    void setCurrency(String siteId);

    void setCallback(MoneyAmountEditListener moneyAmountEditListener);

    void disable();

    void enable();

    void playEntryAnimation();

    void focusAndShowKeyboard();
}

/*
 * Banking section contract for setting accessibility text and a three-string text-with-chevron
 * display.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.view;

import com.quanerex.android.wallet.home.api.sections.banking.BankingSection;

public interface OpenBankingAccountsView extends BankingSection {
    void setAccessibilityText(String str);

    void setTextAndChevron(String str, String str2, String str3);

    void setTextAsAccessibilityText(String str);
}

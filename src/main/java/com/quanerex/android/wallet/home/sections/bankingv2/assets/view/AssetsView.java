/*
 * Lists the setters that a banking assets section implements to receive its title, colors, action
 * button label and style, accessibility text, and a URL for either a deep-link or an API-call
 * launch strategy.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view;

import com.quanerex.android.wallet.home.api.sections.banking.BankingSection;
import com.quanerex.android.wallet.home.sections.bankingv2.assets.model.ActionStyle;

public interface AssetsView extends BankingSection {

    void setTitle(String title);

    void setTitleColor(String titleColor);

    void setBackgroundColor(String backgroundColor);

    void setActionButtonView(String label, ActionStyle actionStyle);

    void setDeeplinkLauncherStrategy(String url);

    void setApiCallLauncherStrategy(String url);

    void setButtonAccessibilityText(String buttonAccessibilityText);
}

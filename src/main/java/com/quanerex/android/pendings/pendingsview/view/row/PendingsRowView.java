/*
 * Declares how a pending row receives its title and line limit, accessibility text, subtitle,
 * button colours and deep link, and background colours with card decorators.
 */
package com.quanerex.android.pendings.pendingsview.view.row;

import com.quanerex.android.pendings.pendingsview.model.ColoredText;
import com.quanerex.android.wallet.home.api.model.Decorators;

public interface PendingsRowView {
    /**
     * maxLine caps the title's line count and is passed separately from its colour.
     */
    void setTitle(ColoredText title, int maxLine);
    void setContentDescription(String text);
    void setSubtitle(ColoredText subtitle);
    void setButton(String buttonTitle, String buttonTextColor, String buttonBackgroundColor, String buttonBackgroundColorPressed, String deepLink);
    void setBackground(String backgroundColor, String backgroundColorPressed, Decorators cardStyle);
}

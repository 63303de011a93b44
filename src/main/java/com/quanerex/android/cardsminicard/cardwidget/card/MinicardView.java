/*
 * Extends the banking section contract with setters that style a minicard; colors, image
 * references and orientation are passed as strings and height as an int.
 */
package com.quanerex.android.cardsminicard.cardwidget.card;

import com.quanerex.android.wallet.home.api.sections.banking.BankingSection;

public interface MinicardView extends BankingSection {
    void setBackgroundColor(String str);

    void setBackgroundImage(String str, String str2);

    void setBackgroundImageAndColor(String str, String str2, String str3);

    void setGradientBackgroundColor(String str);

    void setHeight(int i);

    void setOrientation(String str);

    void setTagColor(String str);
}

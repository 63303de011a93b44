/*
 * Extends the banking section contract with a setter for accessibility text and int getters for
 * card space, container width and maximum left margin; the space and width getters each have a
 * grouper variant.
 */
package com.quanerex.android.cardshome;

import com.quanerex.android.wallet.home.api.sections.banking.BankingSection;

public interface CardsHomeLayout extends BankingSection {

    void setAccessibilityText(String accessibilityText);

    int getAvailableSpaceForCards();

    int getAvailableSpaceForCardsWithGrouper();

    int getCardsContainerWidth();

    int getCardsContainerWidthWithGrouper();

    int getMaxLeftMargin();
}

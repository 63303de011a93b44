package com.quanerex.android.cardsbanking.cardshome;

/**
 * Copies dimension resource ids into public static fields, like {@link CardsHomeResourceIds} does
 * for fonts. Each field name matches its dimen resource name.
 */
public final class CardsHomeDimens {

    private CardsHomeDimens() {}

    public static int cards_home_ui_fontsize_card_number = R.dimen.cards_home_ui_fontsize_card_number;

    public static int ui_075m = R.dimen.ui_075m;
}

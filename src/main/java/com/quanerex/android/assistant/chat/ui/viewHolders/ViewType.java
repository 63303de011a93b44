/*
 * Eight view kinds for chat rows, plus four string tags; LEFT_CARD and SQUARE are private, while
 * WELCOME and WELCOME_CARD are readable from outside.
 */
package com.quanerex.android.assistant.chat.ui.viewHolders;

public enum ViewType {
    CARD,
    CARD_LEFT,
    CARD_RIGHT,
    CARD_WELCOME,
    DIVIDER,
    DIVIDER_SQUARE,
    DIVIDER_DEFAULT,
    EMPTY_VIEW;
    private static final String LEFT_CARD = "LEFT_CARD";
    private static final String SQUARE = "SQUARE";
    public static final String WELCOME = "WELCOME";
    public static final String WELCOME_CARD = "WELCOME_CARD";
    public static final ViewTypeCompanion Companion = new ViewTypeCompanion(null);
}

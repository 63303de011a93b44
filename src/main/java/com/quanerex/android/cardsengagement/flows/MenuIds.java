package com.quanerex.android.cardsengagement.flows;

public final class MenuIds {

    /**
     * This is the only field. It is static and non-final, so callers can reassign it.
     */
    public static int cards_engagement_flow_prepaid_detail_menu = 2131689478;

    private MenuIds() {
        //Do not instantiate this class
    }

}

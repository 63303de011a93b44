/*
 * Holds nine named int drawable ids as static fields of a class that cannot be instantiated; the
 * values climb by one from 2131231517 to 2131231525 in alphabetical name order.
 */
package com.quanerex.android.cardsengagement.flows;

public final class DrawableIds {

    public static int cards_engagement_flow_chevron_24 = 2131231517;
    public static int cards_engagement_flow_help_icon_20 = 2131231518;
    public static int cards_engagement_flow_ic_back_arrow = 2131231519;
    public static int cards_engagement_flow_ic_close_modal = 2131231520;
    public static int cards_engagement_flow_ic_copy = 2131231521;
    /**
     * ic_success_tick (2131231522) and ic_success_tick_with_circle (2131231523) are two distinct
     * fields with different values.
     */
    public static int cards_engagement_flow_ic_success_tick = 2131231522;
    public static int cards_engagement_flow_ic_success_tick_with_circle = 2131231523;
    public static int cards_engagement_flow_loading = 2131231524;
    public static int cards_engagement_flow_prepaid_item_decoration = 2131231525;

    private DrawableIds() {
        //Do not instantiate this class
    }

}

/*
 * Holds eleven named int color ids as static fields of a class that cannot be instantiated; the
 * values climb by one from 2131100183 to 2131100193 in alphabetical name order.
 */
package com.quanerex.android.cardsengagement.flows;

public final class ColorIds {

    public static int cards_engagement_flow_black_shimmer = 2131100183;
    public static int cards_engagement_flow_prepaid_accent_color = 2131100184;
    public static int cards_engagement_flow_prepaid_blue = 2131100185;
    public static int cards_engagement_flow_prepaid_light_blue_alpha = 2131100186;
    public static int cards_engagement_flow_prepaid_medium_blue = 2131100187;
    public static int cards_engagement_flow_prepaid_onboarding_background = 2131100188;
    public static int cards_engagement_flow_prepaid_pj_title_color = 2131100189;
    public static int cards_engagement_flow_prepaid_primary_light = 2131100190;
    /**
     * progressbar_darker (2131100191) and progressbar_light (2131100192) are separate entries.
     * These static fields are not final, so they are not compile-time constants and cannot serve
     * as switch case labels.
     */
    public static int cards_engagement_flow_prepaid_progressbar_darker = 2131100191;
    public static int cards_engagement_flow_prepaid_progressbar_light = 2131100192;
    public static int cards_engagement_flow_prepaid_toolbar_icon = 2131100193;

    private ColorIds() {
        //Do not instantiate this class
    }

}

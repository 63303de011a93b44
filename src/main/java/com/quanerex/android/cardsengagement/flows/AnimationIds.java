/*
 * Holds six named int ids for slide animations as static fields of a class that cannot be
 * instantiated. The values climb by one from 2130772064 to 2130772069 in name order, so every
 * slide_in id is below every slide_out id.
 */
package com.quanerex.android.cardsengagement.flows;

public final class AnimationIds {

    public static int cards_engagement_flow_prepaid_slide_in_bottom = 2130772064;
    public static int cards_engagement_flow_prepaid_slide_in_from_left = 2130772065;
    public static int cards_engagement_flow_prepaid_slide_in_from_right = 2130772066;
    public static int cards_engagement_flow_prepaid_slide_out_bottom = 2130772067;
    public static int cards_engagement_flow_prepaid_slide_out_to_left = 2130772068;
    public static int cards_engagement_flow_prepaid_slide_out_to_right = 2130772069;

    private AnimationIds() {
        //Do not instantiate this class
    }

}

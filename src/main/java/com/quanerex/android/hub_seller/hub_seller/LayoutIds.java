/*
 * Copies each R.layout value into a static int field of the same name when the class initializes;
 * the inflate methods of the binding classes take the layouts they pass to LayoutInflater.inflate
 * from here.
 */
package com.quanerex.android.hub_seller.hub_seller;

public final class LayoutIds {
    public static int hub_seller_hub_seller_activity_ftu_pj = R.layout.hub_seller_hub_seller_activity_ftu_pj;
    public static int hub_seller_hub_seller_activity_tabbar_switch = R.layout.hub_seller_hub_seller_activity_tabbar_switch;
    public static int hub_seller_hub_seller_l1_activity = R.layout.hub_seller_hub_seller_l1_activity;
    public static int hub_seller_hub_seller_stories_activity = R.layout.hub_seller_hub_seller_stories_activity;
    public static int hub_seller_hub_seller_stories_progress_item_widget = R.layout.hub_seller_hub_seller_stories_progress_item_widget;
    public static int hub_seller_hub_seller_stories_progress_widget = R.layout.hub_seller_hub_seller_stories_progress_widget;
    public static int hub_seller_hub_seller_stories_story_item_widget = R.layout.hub_seller_hub_seller_stories_story_item_widget;

    /**
     * The private constructor keeps this holder of static fields from being instantiated.
     */
    private LayoutIds() {
    }
}

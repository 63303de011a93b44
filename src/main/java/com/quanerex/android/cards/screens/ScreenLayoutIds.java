/*
 * Holds a table of named int values as public static fields in a class that cannot be
 * instantiated. Callers read each value by its field name.
 */
package com.quanerex.android.cards.screens;

public final class ScreenLayoutIds {
    /**
     * The values run consecutively, one per field, from 2131624973 up to 2131624988. Their order
     * matches the alphabetical order of the names.
     */
    public static int cards_screen_carousel_activity = 2131624973;
    public static int cards_screen_carousel_fragment_page = 2131624974;
    public static int cards_screen_feature_banner_list_container = 2131624975;
    public static int cards_screen_feature_banner_view = 2131624976;
    public static int cards_screen_feedback_action_banner = 2131624977;
    public static int cards_screen_feedback_action_banner_centered = 2131624978;
    public static int cards_screen_feedback_activity = 2131624979;
    public static int cards_screen_feedback_feature_banner_card_simple = 2131624980;
    public static int cards_screen_feedback_feature_banner_card_text = 2131624981;
    public static int cards_screen_feedback_insurtech = 2131624982;
    public static int cards_screen_feedback_insurtech_card = 2131624983;
    public static int cards_screen_feedback_list_container = 2131624984;
    public static int cards_screen_feedback_list_container_item = 2131624985;
    public static int cards_screen_feedback_nip_container = 2131624986;
    public static int cards_screen_feedback_nip_list_item = 2131624987;
    public static int cards_screen_layout_spinner = 2131624988;

    /**
     * The constructor is private and empty, so no outside code can create an instance. The fields
     * are not final, so any class can reassign them at runtime.
     */
    private ScreenLayoutIds() {
    }
}

/*
 * Pairs each styleable array of attribute resource ids with int constants that give positions
 * inside that array, so a constant only has meaning with its own array:
 * ContactsListWidgetV2_multipleSelection is 3, the fourth id in ContactsListWidgetV2.
 */
package com.mercadopago.android.multiplayer.commons;

/**
 * Constant values for the style-able resources of the module.
 */
public final class StyleableIds {

    /**
     * Private, so no code outside the class can create an instance.
     */
    private StyleableIds() {
    }

    /**
     * Indices 0 to 3 follow the four ids of ContactsListWidgetV2 in order.
     */
    public static int ContactsListWidgetV2_empty_state_button_text = 0;
    public static int ContactsListWidgetV2_empty_state_text = 1;
    public static int ContactsListWidgetV2_has_empty_state = 2;
    public static int ContactsListWidgetV2_multipleSelection = 3;

    /**
     * Indices 0 to 5 follow the six ids of multiplayer_commons_AvatarsShowcase in order.
     */
    public static int multiplayer_commons_AvatarsShowcase_multiplayer_commons_avatar_overlapping_margin = 0;
    public static int multiplayer_commons_AvatarsShowcase_multiplayer_commons_avatar_size = 1;
    public static int multiplayer_commons_AvatarsShowcase_multiplayer_commons_default_avatar = 2;
    public static int multiplayer_commons_AvatarsShowcase_multiplayer_commons_is_avatar_display_order_reversed = 3;
    public static int multiplayer_commons_AvatarsShowcase_multiplayer_commons_max_avatars_to_showcase = 4;
    public static int multiplayer_commons_AvatarsShowcase_multiplayer_commons_should_show_plus_number = 5;

    /**
     * Indices 0 and 1 follow the two ids of multiplayer_commons_DetailMemberEvent in order.
     */
    public static int multiplayer_commons_DetailMemberEvent_multiplayer_commons_margin_top = 0;
    public static int multiplayer_commons_DetailMemberEvent_multiplayer_commons_title_size = 1;

    /**
     * Holds no ids, and no index constants belong to it.
     */
    public static int[] ContactsListWidget = new int[]{
    };

    // Attribute resource ids, in the order of the indices above
    public static int[] ContactsListWidgetV2 = new int[]{
            2130970329, 2130970330, 2130970482, 2130970908
    };

    public static int[] multiplayer_commons_AvatarsShowcase = new int[]{
            2130970900, 2130970901, 2130970902, 2130970903, 2130970905, 2130970906
    };

    public static int[] multiplayer_commons_DetailMemberEvent = new int[]{
            2130970904, 2130970907
    };
}

/*
 * Maps the layout names of the card list screens, rows, modals and skeletons to integer resource
 * ids, one static int field per layout. The 21 values run consecutively from 2131624928 to
 * 2131624948 in declaration order, and the class cannot be instantiated.
 */
package com.mercadopago.android.cardslist;

public final class CardsListLayouts {
    /**
     * Layouts whose names contain skeleton are grouped together by the alphabetical order and are
     * not placed next to the rows they go with.
     */
    public static int cards_list_activity_card_detail = 2131624928;
    public static int cards_list_activity_card_list = 2131624929;
    public static int cards_list_andes_button_row = 2131624930;
    public static int cards_list_andes_message = 2131624931;
    public static int cards_list_banner_card = 2131624932;
    public static int cards_list_banner_row = 2131624933;
    public static int cards_list_banner_tracking = 2131624934;
    public static int cards_list_button_row = 2131624935;
    public static int cards_list_card_drawer_row = 2131624936;
    public static int cards_list_delete_modal = 2131624937;
    public static int cards_list_empty_banner_row = 2131624938;
    public static int cards_list_empty_state = 2131624939;
    public static int cards_list_fragment_sheet_options = 2131624940;
    public static int cards_list_group_card_row = 2131624941;
    public static int cards_list_sections_title = 2131624942;
    public static int cards_list_sheet_option_row = 2131624943;
    public static int cards_list_skeleton = 2131624944;
    public static int cards_list_skeleton_card_detail = 2131624945;
    public static int cards_list_skeleton_card_row = 2131624946;
    public static int cards_list_skeleton_title_row = 2131624947;
    public static int cards_list_title_row = 2131624948;

    private CardsListLayouts() {
    }
}

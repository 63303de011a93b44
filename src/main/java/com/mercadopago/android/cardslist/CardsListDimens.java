/*
 * Maps each dimension name used by the card list to an integer resource id, one static int field
 * per name, in a class that is never instantiated. Callers read these fields at runtime to look up
 * spacing, margin and height values. The fields are not final, so they are not compile-time
 * constants and each read sees the field's current value.
 */
package com.mercadopago.android.cardslist;

public final class CardsListDimens {
    /**
     * The values go up by exactly one per field in declaration order, from 2131166918 here to
     * 2131166940 on the last field, which is 23 ids for 23 names.
     */
    public static int cards_list_0_0m = 2131166918;
    public static int cards_list_0_25m = 2131166919;
    public static int cards_list_0_5m = 2131166920;
    public static int cards_list_0_6m = 2131166921;
    public static int cards_list_0_75m = 2131166922;
    public static int cards_list_1_25m = 2131166923;
    public static int cards_list_1_5m = 2131166924;
    public static int cards_list_1_75m = 2131166925;
    public static int cards_list_1m = 2131166926;
    public static int cards_list_2_12m = 2131166927;
    public static int cards_list_2_25m = 2131166928;
    public static int cards_list_2_75m = 2131166929;
    public static int cards_list_2m = 2131166930;
    public static int cards_list_banner_card_min_height = 2131166931;
    public static int cards_list_bottom_margin_secTitle = 2131166932;
    public static int cards_list_bottom_margin_title = 2131166933;
    public static int cards_list_height_card = 2131166934;
    public static int cards_list_left_right = 2131166935;
    public static int cards_list_row_max_height = 2131166936;
    public static int cards_list_top_bottom = 2131166937;
    public static int cards_list_top_bottom_delete_modal_buttons = 2131166938;
    public static int cards_list_top_margin_secTitle = 2131166939;
    public static int cards_list_top_margin_title = 2131166940;

    /**
     * The private constructor keeps this a holder of static fields only.
     */
    private CardsListDimens() {
    }
}

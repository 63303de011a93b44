/*
 * Holds named int identifiers for dimension resources as public static fields, and the private
 * constructor leaves the class as a namespace only.
 */
package com.mercadopago.android.multiplayer.commons;

public final class DimenResources {

    /**
     * The 38 values are consecutive, 2131169385 through 2131169422, one higher per line down the
     * list.
     */
    public static int multiplayer_commons_adapter_avatar = 2131169385;
    public static int multiplayer_commons_contact_description_margin = 2131169386;
    public static int multiplayer_commons_contact_name_margin = 2131169387;
    public static int multiplayer_commons_cw_recent_contacts_check_size = 2131169388;
    public static int multiplayer_commons_default_overlapping = 2131169389;
    /**
     * The dimen_ names are ordered as text, not by their number, so dimen_10 (2131169392) comes
     * before dimen_2 (2131169397).
     */
    public static int multiplayer_commons_dimen_0 = 2131169390;
    public static int multiplayer_commons_dimen_1 = 2131169391;
    public static int multiplayer_commons_dimen_10 = 2131169392;
    public static int multiplayer_commons_dimen_12 = 2131169393;
    public static int multiplayer_commons_dimen_14 = 2131169394;
    public static int multiplayer_commons_dimen_16 = 2131169395;
    public static int multiplayer_commons_dimen_18 = 2131169396;
    /**
     * A shorter name that prefixes a longer one sorts first, so dimen_2 precedes dimen_20, which
     * follows it by one.
     */
    public static int multiplayer_commons_dimen_2 = 2131169397;
    public static int multiplayer_commons_dimen_20 = 2131169398;
    public static int multiplayer_commons_dimen_24 = 2131169399;
    public static int multiplayer_commons_dimen_27 = 2131169400;
    public static int multiplayer_commons_dimen_28 = 2131169401;
    public static int multiplayer_commons_dimen_3 = 2131169402;
    public static int multiplayer_commons_dimen_32 = 2131169403;
    public static int multiplayer_commons_dimen_4 = 2131169404;
    public static int multiplayer_commons_dimen_40 = 2131169405;
    public static int multiplayer_commons_dimen_48 = 2131169406;
    public static int multiplayer_commons_dimen_5 = 2131169407;
    public static int multiplayer_commons_dimen_50 = 2131169408;
    public static int multiplayer_commons_dimen_56 = 2131169409;
    public static int multiplayer_commons_dimen_6 = 2131169410;
    public static int multiplayer_commons_dimen_64 = 2131169411;
    public static int multiplayer_commons_dimen_7 = 2131169412;
    public static int multiplayer_commons_dimen_8 = 2131169413;
    public static int multiplayer_commons_dimen_80 = 2131169414;
    public static int multiplayer_commons_dimen_9 = 2131169415;
    /**
     * The fields are not final, so every read loads the current value at runtime, and none can
     * serve as a switch case label.
     */
    public static int multiplayer_commons_dummy_view_height_activity_send_money = 2131169416;
    public static int multiplayer_commons_image_contact_cancel_button_size = 2131169417;
    public static int multiplayer_commons_selected_contact_cancel_image_margin = 2131169418;
    public static int multiplayer_commons_selected_contact_image_contact_size = 2131169419;
    public static int multiplayer_commons_shimmer_row_large = 2131169420;
    public static int multiplayer_commons_warning_background_shape_corner_radius = 2131169421;
    /**
     * Being last alphabetically, this field holds the highest value, 37 above the first field.
     */
    public static int multiplayer_commons_width_reason = 2131169422;

    /**
     * The private constructor blocks instantiation from other classes.
     */
    private DimenResources() {}
}

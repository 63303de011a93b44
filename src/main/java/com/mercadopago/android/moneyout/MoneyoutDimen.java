/*
 * Collects named int constants in a final class with a private constructor, so the class serves
 * only as a static namespace. There are 112 fields, with values running without gaps from
 * 2131169044 to 2131169155 in declaration order. The fields are public, static and not final, so
 * they are read at runtime, cannot be used as switch case labels, and can be reassigned by any
 * code.
 */
package com.mercadopago.android.moneyout;

public final class MoneyoutDimen {
    /**
     * This is the first value. Each later field equals it plus its zero-based position, so the
     * ninth field, moneyout_125dp, is 2131169044 + 8 = 2131169052.
     */
    public static int moneyout_0_25m = 2131169044;
    public static int moneyout_0_5dp = 2131169045;
    public static int moneyout_0_5m = 2131169046;
    public static int moneyout_0_6m = 2131169047;
    public static int moneyout_0_75m = 2131169048;
    public static int moneyout_0dp = 2131169049;
    public static int moneyout_0m = 2131169050;
    /**
     * Names follow character order, for example moneyout_10m, then moneyout_125dp, then
     * moneyout_12dp ('0' sorts before '2', and '5' before 'd'), and the values rise with them.
     */
    public static int moneyout_10m = 2131169051;
    public static int moneyout_125dp = 2131169052;
    public static int moneyout_12dp = 2131169053;
    public static int moneyout_12m = 2131169054;
    public static int moneyout_13_5m = 2131169055;
    public static int moneyout_13dp = 2131169056;
    public static int moneyout_14dp = 2131169057;
    public static int moneyout_150dp = 2131169058;
    public static int moneyout_15_75m = 2131169059;
    public static int moneyout_15dp = 2131169060;
    public static int moneyout_160dp = 2131169061;
    public static int moneyout_164dp = 2131169062;
    public static int moneyout_16dp = 2131169063;
    public static int moneyout_19dp = 2131169064;
    /**
     * '9' sorts before '_', so moneyout_19dp comes just before moneyout_1_25m, which takes the
     * next value, 2131169065.
     */
    public static int moneyout_1_25m = 2131169065;
    public static int moneyout_1_2dp = 2131169066;
    public static int moneyout_1_5m = 2131169067;
    public static int moneyout_1_75m = 2131169068;
    public static int moneyout_1dp = 2131169069;
    public static int moneyout_1m = 2131169070;
    public static int moneyout_20dp = 2131169071;
    public static int moneyout_23dp = 2131169072;
    public static int moneyout_24dp = 2131169073;
    public static int moneyout_25dp = 2131169074;
    public static int moneyout_272dp = 2131169075;
    public static int moneyout_2_12m = 2131169076;
    public static int moneyout_2_25m = 2131169077;
    public static int moneyout_2_5m = 2131169078;
    public static int moneyout_2_75m = 2131169079;
    public static int moneyout_2m = 2131169080;
    public static int moneyout_300dp = 2131169081;
    public static int moneyout_32dp = 2131169082;
    public static int moneyout_33dp = 2131169083;
    public static int moneyout_36dp = 2131169084;
    /**
     * Shares the 36 prefix with moneyout_36dp but is a separate constant, one higher, because 'd'
     * sorts before 's'.
     */
    public static int moneyout_36sp = 2131169085;
    public static int moneyout_38dp = 2131169086;
    public static int moneyout_3_25m = 2131169087;
    public static int moneyout_3_75m = 2131169088;
    public static int moneyout_3dp = 2131169089;
    public static int moneyout_3m = 2131169090;
    public static int moneyout_40dp = 2131169091;
    public static int moneyout_44dp = 2131169092;
    public static int moneyout_48dp = 2131169093;
    public static int moneyout_4_5m = 2131169094;
    public static int moneyout_4dp = 2131169095;
    public static int moneyout_4m = 2131169096;
    public static int moneyout_4sp = 2131169097;
    public static int moneyout_5_25m = 2131169098;
    public static int moneyout_5sp = 2131169099;
    public static int moneyout_60dp = 2131169100;
    public static int moneyout_64dp = 2131169101;
    public static int moneyout_67dp = 2131169102;
    public static int moneyout_69dp = 2131169103;
    public static int moneyout_6dp = 2131169104;
    public static int moneyout_6m = 2131169105;
    public static int moneyout_6sp = 2131169106;
    public static int moneyout_7dp = 2131169107;
    public static int moneyout_8dp = 2131169108;
    public static int moneyout_8m = 2131169109;
    public static int moneyout_90dp = 2131169110;
    public static int moneyout_92dp = 2131169111;
    public static int moneyout_9_25m = 2131169112;
    public static int moneyout_9dp = 2131169113;
    /**
     * This is the first of the descriptive names, at position 70, so its value is 2131169044 + 70
     * = 2131169114.
     */
    public static int moneyout_account_label = 2131169114;
    public static int moneyout_account_label_and_number = 2131169115;
    public static int moneyout_account_number = 2131169116;
    public static int moneyout_account_type = 2131169117;
    public static int moneyout_avatar_height = 2131169118;
    public static int moneyout_avatar_icon_padding = 2131169119;
    public static int moneyout_avatar_width = 2131169120;
    public static int moneyout_badge_text_size = 2131169121;
    public static int moneyout_bank_name = 2131169122;
    public static int moneyout_circle_radius = 2131169123;
    public static int moneyout_close_station_button_size = 2131169124;
    public static int moneyout_custom_textfield_error_stroke = 2131169125;
    public static int moneyout_custom_textfield_idle_stroke = 2131169126;
    public static int moneyout_description_amount = 2131169127;
    public static int moneyout_fab_margin = 2131169128;
    public static int moneyout_font_size_2_25m = 2131169129;
    public static int moneyout_font_size_2_5m = 2131169130;
    public static int moneyout_font_size_2m = 2131169131;
    public static int moneyout_font_size_3m = 2131169132;
    public static int moneyout_header_amount = 2131169133;
    public static int moneyout_helper_size_text = 2131169134;
    public static int moneyout_identification_number = 2131169135;
    public static int moneyout_identification_type = 2131169136;
    /**
     * At position 93, so 2131169044 + 93 = 2131169137; the same position rule holds for every
     * field in this class.
     */
    public static int moneyout_letter_spacing_zero = 2131169137;
    public static int moneyout_line_height_normal = 2131169138;
    public static int moneyout_manual_price_amount = 2131169139;
    public static int moneyout_manual_price_currency = 2131169140;
    public static int moneyout_min_height = 2131169141;
    /**
     * At position 98, which gives 2131169142.
     */
    public static int moneyout_no_dp = 2131169142;
    public static int moneyout_open_until_text_size = 2131169143;
    public static int moneyout_owner_identification = 2131169144;
    public static int moneyout_owner_name = 2131169145;
    public static int moneyout_recent_avatar_size = 2131169146;
    public static int moneyout_recent_avatar_text_size = 2131169147;
    public static int moneyout_ryc_avatar_size = 2131169148;
    public static int moneyout_ryc_avatar_text_size = 2131169149;
    public static int moneyout_share_code_text_size = 2131169150;
    public static int moneyout_small_text = 2131169151;
    public static int moneyout_toolbar_height = 2131169152;
    public static int moneyout_unique_code = 2131169153;
    public static int moneyout_unique_code_header = 2131169154;
    /**
     * The last field, at position 111, gives 2131169155. Every value is a literal, so editing one
     * does not shift the others.
     */
    public static int moneyout_where_code_text_size = 2131169155;

    /**
     * Only static members exist, so blocking construction leaves nothing to instantiate.
     */
    private MoneyoutDimen() {
    }
}

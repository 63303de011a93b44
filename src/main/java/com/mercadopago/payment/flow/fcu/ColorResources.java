/*
 * Gathers color names as public static int fields in a holder that cannot be instantiated. As in
 * the other resource holders in this package, the fields are not final: reads happen at runtime,
 * the values cannot serve as switch case labels, and an assignment anywhere changes the value for
 * all readers.
 */
package com.mercadopago.payment.flow.fcu;

public final class ColorResources {
    /**
     * Values ascend as the names sort alphabetically, with gaps; for example, azure is 2131100058
     * and azure_two is 2131100059.
     */
    public static int azure = 2131100058;
    public static int azure_two  = 2131100059;
    public static int azure_two_20  = 2131100060;
    public static int background_delete_swipe = 2131100062;
    public static int background_skeleton_color = 2131100067;
    public static int bg = 2131100072;
    public static int bg_4 = 2131100073;
    public static int bg_opa_70 = 2131100074;
    public static int clear_blue  = 2131100243;
    public static int cobalt = 2131100244;
    public static int dark_cream = 2131100319;
    public static int dark_gray = 2131100320;
    /**
     * The three default_circle_indicator colors sit two apart, at 2131100330, 2131100332 and
     * 2131100334, rather than consecutively.
     */
    public static int default_circle_indicator_fill_color_point = 2131100330;
    public static int default_circle_indicator_page_color_point = 2131100332;
    public static int default_circle_indicator_stroke_color_point = 2131100334;
    public static int edit_signature_button = 2131100421;
    public static int golden_yellow = 2131100520;
    public static int green_blue = 2131100536;
    public static int green_snackbar = 2131100539;
    public static int light_gray_shadow = 2131100614;
    public static int light_grey_blue = 2131100618;
    public static int light_khaki = 2131100619;
    public static int light_peach = 2131100620;
    public static int light_tan  = 2131100621;
    public static int light_teal = 2131100622;
    public static int line_separator = 2131100623;
    public static int lipstick = 2131100624;
    public static int main = 2131100672;
    public static int main_opa_40 = 2131100673;
    public static int mid_gray = 2131100731;
    public static int no_comision_qr  = 2131100920;
    public static int ok_main = 2131100936;
    public static int orange_yellow = 2131100937;
    public static int pale_violet = 2131100941;
    public static int pinpad_btn_disabled = 2131100945;
    /**
     * The six point_ entries take consecutive values, 2131100973 through 2131100978.
     */
    public static int point_black_7 = 2131100973;
    public static int point_black_80 = 2131100974;
    public static int point_blue_dark = 2131100975;
    public static int point_grey20 = 2131100976;
    public static int point_information_dialog_background = 2131100977;
    public static int point_information_dialog_background_alpha = 2131100978;
    public static int powder_blue = 2131100995;
    public static int purplish_blue = 2131101013;
    /**
     * The three remove_all_cart_items_button entries are consecutive, from 2131101596 to
     * 2131101598.
     */
    public static int remove_all_cart_items_button = 2131101596;
    public static int remove_all_cart_items_button_pressed = 2131101597;
    public static int remove_all_cart_items_button_text = 2131101598;
    public static int robin_s_egg_blue = 2131101614;
    public static int salmon  = 2131101616;
    public static int sickly_yellow  = 2131101631;
    public static int soft_pink = 2131101642;
    public static int text_1_opa_60 = 2131101672;
    public static int text_cft = 2131101673;
    public static int transparent_light_gray = 2131101682;

    /**
     * The private constructor keeps other classes from creating instances, so the fields are
     * reached through the class name.
     */
    private ColorResources() {}
}

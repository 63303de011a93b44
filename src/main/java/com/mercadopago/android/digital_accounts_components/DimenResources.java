/*
 * Holds dimension-named integer IDs in public static fields. The fields are not final, so any code
 * may reassign them, and they cannot serve as switch case labels. A private constructor keeps the
 * class from being instantiated.
 */
package com.mercadopago.android.digital_accounts_components;

public final class DimenResources {

    private DimenResources() {}
    
    /**
     * The first 29 fields, da_circle_radius through da_components_text_size_6, take the
     * consecutive values 2131167577 to 2131167605 in declaration order.
     */
    public static int da_circle_radius = 2131167577;

    public static int da_components_circle_radius = 2131167578;

    public static int da_components_icon_item_size = 2131167579;

    public static int da_components_margin_0 = 2131167580;

    public static int da_components_margin_1 = 2131167581;

    public static int da_components_margin_10 = 2131167582;

    public static int da_components_margin_100 = 2131167583;

    public static int da_components_margin_12 = 2131167584;

    public static int da_components_margin_13 = 2131167585;

    public static int da_components_margin_14 = 2131167586;

    public static int da_components_margin_15 = 2131167587;

    public static int da_components_margin_16 = 2131167588;

    public static int da_components_margin_18 = 2131167589;

    public static int da_components_margin_20 = 2131167590;

    public static int da_components_margin_24 = 2131167591;

    /**
     * Names sort as text, not by number, so margin_3 (2131167592) follows margin_24 (2131167591)
     * and carries the larger value. The number in a name is part of the name only; margin_100, for
     * example, holds 2131167583.
     */
    public static int da_components_margin_3 = 2131167592;

    public static int da_components_margin_30 = 2131167593;

    public static int da_components_margin_32 = 2131167594;

    public static int da_components_margin_4 = 2131167595;

    public static int da_components_margin_40 = 2131167596;

    public static int da_components_margin_5 = 2131167597;

    public static int da_components_margin_6 = 2131167598;

    public static int da_components_margin_60 = 2131167599;

    public static int da_components_margin_8 = 2131167600;

    public static int da_components_modal_placeholder_image = 2131167601;

    public static int da_components_no_dp = 2131167602;

    public static int da_components_text_size_15 = 2131167603;

    public static int da_components_text_size_4 = 2131167604;

    public static int da_components_text_size_6 = 2131167605;

    public static int dot_big = 2131168039;

    public static int dot_small = 2131168040;

    public static int margin_modals = 2131168833;
}

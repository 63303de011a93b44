/*
 * Holds named int constants as static fields of a class that cannot be instantiated, and other
 * code reads them by field name. Every field is public static and not final. Values are therefore
 * assigned when the class initializes, any code can reassign them, and other classes read the
 * current value at run time rather than a copy inlined when they were compiled.
 */
package com.quanerex.android.debit_credit_cards_eng.components;

public final class DimenIds {

    /**
     * Because these fields are not constant expressions, none of them can be a case label in a
     * switch; callers compare them with if and ==.
     */
    public static int debit_credit_cards_eng_title_ui_fontsize_medium = 2131167754;

    public static int debit_credit_cards_eng_components_badge_banner_icon_width_size = 2131167700;

    public static int debit_credit_cards_eng_components_badge_banner_icon_height_size = 2131167699;

    public static int debit_credit_cards_eng_components_banner_image_heigth = 2131167701;

    public static int debit_credit_cards_eng_components_banner_image_width = 2131167702;

    public static int debit_credit_cards_eng_components_carousel_height = 2131167703;

    public static int debit_credit_cards_eng_components_carousel_layout_height = 2131167704;

    public static int debit_credit_cards_eng_components_carousel_title_ui_fontsize_medium = 2131167705;

    public static int debit_credit_cards_eng_components_dynamic_carousel_layout_height = 2131167706;

    public static int debit_credit_cards_eng_components_dynamic_square_carousel_image_width = 2131167708;

    public static int debit_credit_cards_eng_components_dynamic_square_carousel_image_height = 2131167707;

    public static int debit_credit_cards_eng_components_dynamic_square_carousel_shadow_height = 2131167711;

    public static int debit_credit_cards_eng_components_dynamic_square_carousel_layout_width = 2131167710;

    public static int debit_credit_cards_eng_components_dynamic_square_carousel_layout_height = 2131167709;

    /**
     * The value_N names carry a number suffix that is only part of the name, and the stored int is
     * a separate value that does not equal it, e.g. value_0 holds 2131167715.
     */
    public static int debit_credit_cards_eng_components_value_0 = 2131167715;

    public static int debit_credit_cards_eng_components_value_2 = 2131167720;

    public static int debit_credit_cards_eng_components_value_4 = 2131167728;

    public static int debit_credit_cards_eng_components_value_6 = 2131167733;

    public static int debit_credit_cards_eng_components_value_8 = 2131167736;

    public static int debit_credit_cards_eng_components_value_10 = 2131167716;

    public static int debit_credit_cards_eng_components_value_12 = 2131167717;

    public static int debit_credit_cards_eng_components_value_16 = 2131167718;

    public static int debit_credit_cards_eng_components_value_20 = 2131167721;

    public static int debit_credit_cards_eng_components_value_24 = 2131167723;

    public static int debit_credit_cards_eng_components_value_28 = 2131167724;

    public static int debit_credit_cards_eng_components_value_30 = 2131167725;

    public static int debit_credit_cards_eng_components_value_32 = 2131167726;

    public static int debit_credit_cards_eng_components_value_36 = 2131167727;

    public static int debit_credit_cards_eng_components_value_40 = 2131167729;

    public static int debit_credit_cards_eng_components_value_45 = 2131167730;

    public static int debit_credit_cards_eng_components_value_50 = 2131167731;

    public static int debit_credit_cards_eng_components_value_58 = 2131167732;

    public static int debit_credit_cards_eng_components_value_60 = 2131167734;

    public static int debit_credit_cards_eng_components_value_68 = 2131167735;

    public static int debit_credit_cards_eng_components_value_192 = 2131167719;

    public static int debit_credit_cards_eng_components_value_200 = 2131167722;

    /**
     * The physical_cards width and height are two separate fields with different values, like the
     * other width and height pairs above, so each dimension is read from its own field.
     */
    public static int debit_credit_cards_eng_components_physical_cards_width = 2131167713;

    public static int debit_credit_cards_eng_components_physical_cards_height = 2131167712;

    public static int debit_credit_cards_eng_components_scoll_indicator_padding = 2131167714;
    
    /**
     * A private constructor and no instance members mean the class is only used through its static
     * fields.
     */
    private DimenIds() {
    }
}

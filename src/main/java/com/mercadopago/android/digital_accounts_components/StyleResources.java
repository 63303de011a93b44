/*
 * Holds six style-named integer IDs behind a private constructor. The first five run 2132018791 to
 * 2132018795, and transparent_activity_theme is 2132019315.
 */
package com.mercadopago.android.digital_accounts_components;

public final class StyleResources {

    private StyleResources() {}
    
    public static int da_components_bottom_sheet = 2132018791;

    public static int da_components_bottom_sheet_animation = 2132018792;

    public static int da_components_bottom_sheet_style = 2132018793;

    public static int da_generic_modal = 2132018794;

    public static int da_generic_modal_Animation = 2132018795;

    public static int transparent_activity_theme = 2132019315;
}

/*
 * Holds named int constants as public static fields. The only constructor is private, and the
 * fields are not final, so any code can reassign them.
 */
package com.quanerex.android.activation;

/**
 * The values are not compile-time constants, so they cannot be used as switch case labels.
 */
public final class Dimen {

    public static int activation_height_image_generic_screen = 2131165390;
    public static int activation_margin_generic_screen = 2131165391;
    public static int activation_margin_sheet_qr = 2131165392;
    public static int activation_margin_top_bottom_sheet = 2131165393;
    public static int activation_match_constraint = 2131165394;
    public static int activation_peek_height_qr = 2131165395;
    public static int activation_pill_size = 2131165396;

    private Dimen() {
    }
}

/*
 * Groups named int constants as public static fields. There is no instance, because the
 * constructor is private.
 */
package com.quanerex.android.activation;

public final class Drawable2 {

    /**
     * The fields are not final, so every use reads the current value and any code may overwrite
     * it.
     */
    public static int activation_background_error_create_pin = 2131230924;
    public static int activation_background_sheet_bottom = 2131230925;
    public static int activation_border = 2131230926;
    public static int activation_cards_acquisition_activation_illustration_qr_dynamic = 2131230927;
    public static int activation_cards_acquisition_camera_permissions_dynamic = 2131230928;
    public static int activation_cards_acquisition_link_card_visa_dynamic = 2131230929;
    public static int activation_cards_acquisition_replace_card_visa_dynamic = 2131230930;
    public static int activation_icon_user = 2131230931;
    public static int activation_vinculacion_escaner = 2131230932;

    /**
     * The private constructor blocks instantiation from outside the class.
     */
    private Drawable2() {
    }
}

/*
 * Re-exposes the login drawable resource ids as public static ints, copied from R.drawable at
 * class initialization; the private constructor blocks instances. Drawables loaded from one id
 * through ContextCompat.getDrawable or Resources share constant state, so call mutate() before
 * tinting or changing alpha, or the change shows on every view that uses that resource.
 */
package com.quanerex.android.mercadopago_login.login;

public final class LoginDrawableIds {

    public static int mercadopago_login_login_adapter_overload_screen_page = R.drawable.mercadopago_login_login_adapter_overload_screen_page;

    public static int mercadopago_login_login_background_gradient = R.drawable.mercadopago_login_login_background_gradient;

    public static int mercadopago_login_login_background_skeleton = R.drawable.mercadopago_login_login_background_skeleton;

    public static int mercadopago_login_login_dialog_list_bottom_rounded = R.drawable.mercadopago_login_login_dialog_list_bottom_rounded;

    public static int mercadopago_login_login_dialog_title_top_rounded = R.drawable.mercadopago_login_login_dialog_title_top_rounded;

    public static int mercadopago_login_login_ic_icon_vector = R.drawable.mercadopago_login_login_ic_icon_vector;

    public static int mercadopago_login_login_id = R.drawable.mercadopago_login_login_id;

    public static int mercadopago_login_login_login_background = R.drawable.mercadopago_login_login_login_background;

    public static int mercadopago_login_login_logo = R.drawable.mercadopago_login_login_logo;

    /**
     * The two mlb background ids differ only in their br and mx suffixes; a caller must pick one
     * explicitly, because nothing in this class chooses between them.
     */
    public static int mercadopago_login_login_mlb_background_br = R.drawable.mercadopago_login_login_mlb_background_br;

    public static int mercadopago_login_login_mlb_background_mx = R.drawable.mercadopago_login_login_mlb_background_mx;

    public static int mercadopago_login_login_mp_logo_white = R.drawable.mercadopago_login_login_mp_logo_white;

    public static int mercadopago_login_login_mp_logo_yellow = R.drawable.mercadopago_login_login_mp_logo_yellow;

    public static int mercadopago_login_login_progress_state_init = R.drawable.mercadopago_login_login_progress_state_init;

    public static int mercadopago_login_login_progress_state_loading = R.drawable.mercadopago_login_login_progress_state_loading;

    public static int mercadopago_login_login_progress_state_selected = R.drawable.mercadopago_login_login_progress_state_selected;

    public static int mercadopago_login_login_rounded_button = R.drawable.mercadopago_login_login_rounded_button;

    public static int mercadopago_login_login_splash_logo_icon_splash = R.drawable.mercadopago_login_login_splash_logo_icon_splash;

    /**
     * Welcome images come in _f and _oo pairs for default, mla, mlb and mlm; choosing one by a
     * string key needs an explicit mapping to these fields, because Resources.getIdentifier
     * returns 0 when a name is missing.
     */
    public static int mercadopago_login_login_welcome_image_default_f = R.drawable.mercadopago_login_login_welcome_image_default_f;

    public static int mercadopago_login_login_welcome_image_default_oo = R.drawable.mercadopago_login_login_welcome_image_default_oo;

    public static int mercadopago_login_login_welcome_image_mla_f = R.drawable.mercadopago_login_login_welcome_image_mla_f;

    public static int mercadopago_login_login_welcome_image_mla_oo = R.drawable.mercadopago_login_login_welcome_image_mla_oo;

    public static int mercadopago_login_login_welcome_image_mlb_f = R.drawable.mercadopago_login_login_welcome_image_mlb_f;

    public static int mercadopago_login_login_welcome_image_mlb_oo = R.drawable.mercadopago_login_login_welcome_image_mlb_oo;

    public static int mercadopago_login_login_welcome_image_mlm_f = R.drawable.mercadopago_login_login_welcome_image_mlm_f;

    public static int mercadopago_login_login_welcome_image_mlm_oo = R.drawable.mercadopago_login_login_welcome_image_mlm_oo;

    public static int mercadopago_login_login_white_button = R.drawable.mercadopago_login_login_white_button;

    public static int mercadopago_login_login_white_button_no_strole = R.drawable.mercadopago_login_login_white_button_no_strole;

    private LoginDrawableIds() { }

}

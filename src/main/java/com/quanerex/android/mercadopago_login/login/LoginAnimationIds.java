/*
 * Re-exposes the login animation resource ids as public static ints, copied from R.anim when this
 * class first initializes; the private constructor blocks instances. The fields are not final, so
 * any code may reassign one; every later reader then sees the new id, while R.anim keeps the old
 * one.
 */
package com.quanerex.android.mercadopago_login.login;

public final class LoginAnimationIds {

    public static int mercadopago_login_login_activity_fade_in = R.anim.mercadopago_login_login_activity_fade_in;

    public static int mercadopago_login_login_activity_fade_out = R.anim.mercadopago_login_login_activity_fade_out;

    public static int mercadopago_login_login_fragment_fade_in = R.anim.mercadopago_login_login_fragment_fade_in;

    public static int mercadopago_login_login_fragment_fade_in_smooth = R.anim.mercadopago_login_login_fragment_fade_in_smooth;

    public static int mercadopago_login_login_fragment_fade_out = R.anim.mercadopago_login_login_fragment_fade_out;

    public static int mercadopago_login_login_fragment_fade_out_smooth = R.anim.mercadopago_login_login_fragment_fade_out_smooth;

    public static int mercadopago_login_login_search_filters_fade_in_anim = R.anim.mercadopago_login_login_search_filters_fade_in_anim;

    public static int mercadopago_login_login_search_filters_fade_out_anim = R.anim.mercadopago_login_login_search_filters_fade_out_anim;

    private LoginAnimationIds() { }

}

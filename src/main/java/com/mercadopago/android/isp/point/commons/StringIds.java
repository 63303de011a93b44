package com.mercadopago.android.isp.point.commons;

/**
 * String resource ids the point congrats texts read, copied from R into mutable static fields.
 * Reassigning one changes the id that every later lookup uses.
 */
public final class StringIds {
    public static int payment_flow_fcu_congrats_interest_free_fee = R.string.payment_flow_fcu_congrats_interest_free_fee;
    public static int payment_flow_fcu_congrats_scheme_promo = R.string.payment_flow_fcu_congrats_scheme_promo;
    public static int payment_flow_fcu_cuota_simple_congrats = R.string.payment_flow_fcu_cuota_simple_congrats;

    private StringIds() {
    }
}

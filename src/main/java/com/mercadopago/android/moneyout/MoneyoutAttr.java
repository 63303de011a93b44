/*
 * Holds eight named int constants in a final class that cannot be instantiated; the values run
 * consecutively from 2130772287 to 2130772294 in declaration order.
 */
package com.mercadopago.android.moneyout;

public final class MoneyoutAttr {
    public static int moneyout_amount_scale = 2130772287;
    public static int moneyout_cycle_7 = 2130772288;
    public static int moneyout_cycle_interpolator_amount = 2130772289;
    public static int moneyout_shake = 2130772290;
    public static int moneyout_slide_down = 2130772291;
    public static int moneyout_slide_in_right = 2130772292;
    public static int moneyout_slide_out_left = 2130772293;
    public static int moneyout_slide_up = 2130772294;

    /**
     * The private constructor blocks instantiation, so the static fields are the only way in.
     */
    private MoneyoutAttr() {
    }
}

/*
 * Holds the module's drawable resource ids as static int fields copied from the generated
 * R.drawable constants, so callers read them through one holder class.
 */
package com.quanerex.android.mp_home.ui;

public final class MpHomeDrawableIds {
    /**
     * Private constructor so the holder is never instantiated; only its static fields are used.
     */
    private MpHomeDrawableIds() {}

    public static int mp_home_ui_deposit_money = R.drawable.mp_home_ui_deposit_money;

    public static int mp_home_ui_eye_closed = R.drawable.mp_home_ui_eye_closed;

    public static int mp_home_ui_eye_open = R.drawable.mp_home_ui_eye_open;

    public static int mp_home_ui_logo_mercadopago = R.drawable.mp_home_ui_logo_mercadopago;

    public static int mp_home_ui_no_internet = R.drawable.mp_home_ui_no_internet;

    public static int mp_home_ui_payment = R.drawable.mp_home_ui_payment;

    public static int mp_home_ui_refills = R.drawable.mp_home_ui_refills;

    public static int mp_home_ui_send_money = R.drawable.mp_home_ui_send_money;

    public static int mp_home_ui_something_went_wrong = R.drawable.mp_home_ui_something_went_wrong;
}

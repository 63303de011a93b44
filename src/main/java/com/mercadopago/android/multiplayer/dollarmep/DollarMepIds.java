/*
 * Non-instantiable holder of named int constants, one per view of the dollar MEP screens, grouped
 * roughly into amount, collector, review, payment method, scheduling and banner views. Each field
 * is public static but not final, so none is a compile-time constant: values are read at runtime,
 * can be reassigned, and cannot serve as switch case labels.
 */
package com.mercadopago.android.multiplayer.dollarmep;

public final class DollarMepIds {

    /**
     * Private constructor prevents instances; only the static fields are meant to be read.
     */
    private DollarMepIds() {
        // no-op
    }

    /**
     * Amount entry group: the amount, its button, component, container and title.
     */
    public static int amount = 0x7f0b0367;

    public static int amount_button = 0x7f0b037a;

    public static int amount_component = 0x7f0b0380;

    public static int amount_container = 0x7f0b0381;

    public static int amount_title = 0x7f0b03c9;

    public static int animation_layout = 0x7f0b04fe;

    public static int button_tap_zone = 0x7f0b0a28;

    public static int card = 0x7f0b0a6e;

    public static int collector_component = 0x7f0b0e64;

    public static int container_collector = 0x7f0b0fc3;

    public static int container_review_and_confirm_v2 = 0x7f0b0fe6;

    public static int continue_button_ryc = 0x7f0b1022;

    public static int divider_payment_method_component = 0x7f0b149d;

    public static int divider_schedule = 0x7f0b149f;

    public static int header_title = 0x7f0b19b5;

    public static int img_right = 0x7f0b1b2f;

    public static int info_banner = 0x7f0b1b75;

    public static int info_banner_container = 0x7f0b1b76;

    public static int main = 0x7f0b2166;

    public static int payment_method_component = 0x7f0b2687;

    public static int payment_method_item = 0x7f0b26a2;

    public static int payment_method_title = 0x7f0b26ad;

    public static int recyclerView = 0x7f0b2c33;

    /**
     * Scheduling group: alert, component, date, information message and title.
     */
    public static int scheduled_alert = 0x7f0b2eca;

    public static int scheduled_component = 0x7f0b2ecd;

    public static int scheduled_date = 0x7f0b2ecf;

    public static int scheduled_information_message = 0x7f0b2ed0;

    public static int scheduled_title = 0x7f0b2ed3;

    public static int thumbnail = 0x7f0b343c;

    public static int toolbar = 0x7f0b34e4;

    public static int txt_subtitle = 0x7f0b36de;

    public static int txt_title = 0x7f0b36e2;
}

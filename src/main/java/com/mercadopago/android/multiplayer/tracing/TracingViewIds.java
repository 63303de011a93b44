/*
 * Holds fourteen static integer view identifiers, not final, and each is looked up by one of the
 * binding classes in an inflated layout. When a lookup fails, bind also turns the identifier into
 * its resource name for the error message. The private constructor prevents instances.
 */
package com.mercadopago.android.multiplayer.tracing;

public final class TracingViewIds {

    public static int base_screen_widget = 2131428923;

    public static int btn_close_collector = 2131429804;

    public static int btn_close_sender = 2131429806;

    public static int btn_continue = 2131429807;

    public static int btn_refund = 2131429824;

    public static int btn_reject = 2131429826;

    public static int cl_parent = 2131430943;

    public static int img_logo_collector = 2131434278;

    public static int img_logo_sender = 2131434279;

    public static int radius_reasons = 2131438260;

    public static int text_field_reason = 2131440570;

    public static int txt_reason = 2131441371;

    public static int txt_subtitle_collector = 2131441375;

    public static int txt_title_collector = 2131441379;

    private TracingViewIds() {
    }
}

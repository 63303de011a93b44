/*
 * Holds integer layout ids as public static fields, read without an instance. The 26 softpos_
 * names take consecutive values from 2131628955 to 2131628980 in the order the names sort as
 * strings, so declaration order here is unrelated to value order.
 */
package com.mercadopago.android.isp.point.softpos;

/**
 * Layout ids keeper.
 */
public final class LayoutIds {
    public static int softpos_card_reader_fragment = 2131628960;

    public static int softpos_component_chooser_amount_option_view = 2131628965;

    public static int softpos_fragment_card_reader_v2 = 2131628970;

    public static int softpos_component_chooser_option_view = 2131628966;

    public static int softpos_component_express_chooser_option_view = 2131628967;

    public static int softpos_container_card = 2131628968;


    public static int softpos_fragment_loading = 2131628971;

    public static int softpos_card_type_item_view_content = 2131628961;

    public static int softpos_attestation_activity = 2131628958;

    public static int softpos_error_dialog_fragment = 2131628969;

    public static int softpos_loader_skeleton = 2131628974;

    public static int softpos_ttp_onboarding_activity = 2131628980;

    public static int softpos_skeleton_product_card = 2131628979;

    public static int softpos_carousel_skeleton = 2131628964;

    public static int softpos_onboarding_activity = 2131628976;

    public static int softpos_fragment_processing_payment = 2131628972;

    public static int softpos_ftu_activity = 2131628973;

    public static int softpos_payment_activity = 2131628977;

    public static int softpos_prepayment_activity = 2131628978;

    public static int softpos_activity_cross_selling = 2131628956;

    public static int softpos_carousel_product_price = 2131628963;

    public static int softpos_carousel_activity = 2131628962;

    /**
     * softpos_loader_skeleton_v2 is 2131628975, one above softpos_loader_skeleton, and
     * softpos_fragment_card_reader_v2 (2131628970) is a different id from
     * softpos_card_reader_fragment (2131628960).
     */
    public static int softpos_loader_skeleton_v2 = 2131628975;

    /**
     * activity_engine_card_type_ttp lacks the softpos_ prefix, and its value, 2131624039, lies
     * outside the softpos_ run.
     */
    public static int activity_engine_card_type_ttp = 2131624039;

    public static int softpos_activity_congrats = 2131628955;

    public static int softpos_base_view_activity_layout = 2131628959;

    public static int softpos_activity_splash_congrats = 2131628957;

    /**
     * The private constructor prevents instances.
     */
    private LayoutIds() {
    }
}

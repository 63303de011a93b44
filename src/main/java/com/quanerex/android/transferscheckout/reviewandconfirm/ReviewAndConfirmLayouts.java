/*
 * Integer layout ids for the review and confirm fragment, its components and view holders, the
 * frequency and calendar activities, and the message bottom sheets. They are held in public static
 * fields that are not final and are looked up by field name.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm;

public final class ReviewAndConfirmLayouts {

    /**
     * Values follow neither names nor declaration order. For example, the fragment layout is
     * 2131629002 while the payment method component declared after it is 2131629000.
     */
    public static int tc_reviewandconfirm_review_and_confirm_fragment = 2131629002;
    public static int tc_reviewandconfirm_payment_method_component = 2131629000;
    public static int tc_reviewandconfirm_payment_method_item = 2131629001;
    public static int tc_reviewandconfirm_header_component = 2131628995;
    public static int tc_reviewandconfirm_message_component = 2131628999;
    public static int tc_reviewandconfirm_collector_component = 2131628991;
    public static int tc_reviewandconfirm_amount_component = 2131628990;
    public static int tc_reviewandconfirm_scheduled_component = 2131629003;
    public static int tc_reviewandconfirm_frequency_component = 2131628992;
    /**
     * frequency_view_holder and frequency_selection_view_holder, declared below, are separate
     * layouts (2131628994 and 2131628993), so each field selects its own layout.
     */
    public static int tc_reviewandconfirm_frequency_view_holder = 2131628994;
    public static int tc_reviewandconfirm_activity_frequency = 2131628989;

    public static int tc_reviewandconfirm_activity_calendar = 2131628988;
    public static int tc_reviewandconfirm_frequency_selection_view_holder = 2131628993;

    /**
     * The message bottom sheet and its _form variant are two distinct layouts (2131628997 and
     * 2131628998), and each must be named by its own field.
     */
    public static int tc_reviewandconfirm_message_bottom_sheet = 2131628997;

    public static int tc_reviewandconfirm_message_bottom_sheet_form = 2131628998;

    public static int tc_reviewandconfirm_last_day_recurrent_scheduled = 2131628996;

    private ReviewAndConfirmLayouts() {
    }
}

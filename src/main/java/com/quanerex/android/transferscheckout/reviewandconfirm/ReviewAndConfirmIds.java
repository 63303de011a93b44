/*
 * Integer view ids for the review and confirm screens. They cover the payment method, amount,
 * collector, header, message, scheduled, frequency, date, reference and concept blocks, plus
 * buttons, containers and shimmer placeholders. The fields are public static and not final, so any
 * code can reassign one for the whole process, and every later read sees the new value. Each value
 * is only a key reached by field name.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm;

public final class ReviewAndConfirmIds {

    /**
     * The payment_method_* ids sit near each other (2131437187 to 2131437230), but declaration
     * order does not follow value order, so no id can be computed from another.
     */
    public static int payment_method_component = 2131437191;
    public static int payment_method_title = 2131437229;
    public static int payment_method_action = 2131437187;
    public static int payment_method_recycler = 2131437224;
    /**
     * Generic names such as title, message and amount hold values distinct from prefixed ones like
     * header_title, message_title and amount_title. Each use must name the exact field intended.
     */
    public static int title = 2131440766;
    public static int subtitle_text = 2131440265;
    /**
     * button_continue, continue_button and frequency_continue are three different ids (2131429893,
     * 2131431456, 2131433556), so reordering the words selects another id.
     */
    public static int button_continue = 2131429893;
    public static int radio = 2131438242;
    public static int item_title = 2131434856;
    public static int item_subtitle = 2131434847;
    /**
     * ryc_scroll_view and scroll_view, like ryc_bottom_sheet and bottom_sheet further down, are
     * separate ids, not aliases.
     */
    public static int ryc_bottom_sheet = 2131439199;
    public static int ryc_scroll_view = 2131439205;
    public static int payment_method_container = 2131437194;
    public static int payment_method_tooltip = 2131437230;
    /**
     * The divider_* ids form one close run (2131432598 to 2131432606), and the frequency and date
     * dividers declared further down belong to it. Each field still names a single divider.
     */
    public static int divider_payment_method_component = 2131432605;
    public static int amount_component = 2131428224;
    public static int modal_d0 = 2131436302;
    public static int modal_d0_icon = 2131436303;
    public static int modal_d0_text = 2131436304;
    public static int message = 2131436161;
    public static int message_component = 2131436178;
    public static int message_container = 2131436179;
    public static int message_title = 2131436185;
    public static int message_value = 2131436186;
    public static int message_action = 2131436170;
    public static int collector_component = 2131431012;
    public static int amount_title = 2131428297;
    public static int amount = 2131428199;
    public static int pill_currency = 2131437348;
    public static int amount_button = 2131428218;
    public static int collector_container = 2131431013;
    public static int collector_account = 2131431008;
    public static int collector_avatar = 2131431009;
    public static int collector_title = 2131431016;
    public static int collector_subtitle = 2131431015;
    public static int profile_image = 2131437866;
    public static int collector_type = 2131431017;
    public static int profile_initials = 2131437871;
    public static int collector_info_container = 2131431014;
    public static int collector_bank = 2131431010;
    public static int header_component = 2131433878;
    public static int icon_container = 2131434112;
    public static int header_title = 2131433909;
    public static int help_icon = 2131433923;
    public static int scheduled_component = 2131439309;
    public static int scheduled_container = 2131439310;
    public static int scheduled_title = 2131439315;
    public static int scheduled_date = 2131439311;
    public static int scheduled_alert = 2131439306;
    public static int scheduled_button = 2131439307;
    public static int scheduled_information_message = 2131439312;
    public static int reference_component = 2131438668;
    public static int divider_reference_component = 2131432606;
    public static int concept_component = 2131431069;
    public static int divider_between_concept_and_reference = 2131432598;
    public static int container_root = 2131431400;
    public static int scroll_view = 2131439363;
    public static int screen_title = 2131439350;
    public static int primary_button = 2131437781;
    public static int secondary_button = 2131439491;
    public static int frequency_component = 2131433554;
    public static int frequency_container = 2131433555;
    public static int frequency_title = 2131433570;
    public static int frequency_tooltip = 2131433572;
    public static int frequency = 2131433550;
    public static int frequency_continue = 2131433556;
    public static int frequency_description = 2131433557;
    /**
     * recycler_view and recycler_container are distinct from payment_method_recycler, so a list
     * lookup must use the field for that block.
     */
    public static int recycler_view = 2131438650;
    public static int frequency_button = 2131433552;
    public static int frequency_view_holder = 2131433573;
    public static int recycler_container = 2131438646;
    public static int frequency_text = 2131433569;
    public static int frequency_modify = 2131433567;
    /**
     * The shimmer_frequency_* ids differ from the frequency_* ids of the same role; for example,
     * shimmer_frequency_text is 2131439736 while frequency_text is 2131433569.
     */
    public static int shimmer_frequency_text = 2131439736;
    public static int shimmer_frequency_title = 2131439737;
    public static int shimmer_frequency_modify = 2131439735;
    public static int shimmer_frequency_container = 2131439734;

    public static int divider_frequency_component = 2131432601;

    public static int date_component = 2131431896;
    public static int date_picker = 2131431898;
    public static int divider_date_component = 2131432600;
    public static int fields_layout = 2131433264;
    public static int toolbar = 2131440868;
    public static int form_description = 2131433476;

    public static int bottom_sheet = 2131429663;

    public static int amount_container = 2131428225;
    public static int card_background = 2131430074;

    public static int item_container = 2131434809;

    public static int item_alert = 2131434795;

    public static int tc_ryc_body_card = 2131440441;

    public static int tc_ryc_message_card = 2131440442;

    public static int all_data_container = 2131428176;

    public static int recurrent_calendar = 2131438638;

    public static int nested_child_container = 2131436613;

    public static int button_tap_zone = 2131429928;

    public static int continue_button = 2131431456;

    public static int last_day_text = 2131435130;

    private ReviewAndConfirmIds() {
    }


}

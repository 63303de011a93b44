/*
 * Holds a flat table of named int values, one public static field per name, which other code reads
 * by qualified name such as ViewIds.amount. Nothing here computes or checks anything: each field
 * gets its number from its own initializer when the class is first initialized, and the class only
 * keeps the mapping from name to number. Because the fields are static and not final, all readers
 * in one class loader share a single copy of each value. An assignment from any code would
 * therefore be seen by every later read. The private constructor leaves static access as the only
 * way in.
 */
package com.mercadopago.android.moneyout;

/**
 * Declared final so it cannot be extended. Together with the private constructor below, this means
 * no instance of ViewIds is ever created and its fields are only ever reached statically.
 */
public final class ViewIds {
    /**
     * This empty private constructor replaces the implicit public one, so outside code cannot
     * write new ViewIds(). Nothing inside the class calls it either, so it exists only to block
     * construction.
     */
    private ViewIds() {
    }

    /**
     * None of these fields is final, so none is a compile-time constant. javac does not copy their
     * numbers into callers; each use reads the field when it runs. For the same reason, none of
     * them can be a case label in a switch statement, which needs constant expressions. A caller
     * that reads a field picks up a changed initializer value without being recompiled itself.
     */
    public static int accessibility_icon = 2131427816;

    /**
     * Neighbouring values are not evenly spaced. accessibility_icon holds 2131427816 and this
     * field holds 2131427823, a gap of 7, while receipt and receiptAmount further down differ by
     * 1. No field's number can be derived from another's by adding a fixed step, so look each one
     * up by its own name.
     */
    public static int account_agency = 2131427823;

    /**
     * Every initializer in this class is a plain int literal. The first read of any field
     * initializes the class, which runs all of these assignments in source order before that read
     * returns. A reader therefore sees the listed number, not the int default of 0, unless some
     * code has since assigned the field.
     */
    public static int account_avatar = 2131427825;

    public static int account_bottom_sheet = 2131427827;

    public static int account_chip = 2131427828;

    public static int account_component = 2131427829;

    public static int account_container = 2131427830;

    public static int account_continue_button = 2131427831;

    public static int account_description = 2131427837;

    public static int account_email = 2131427838;

    public static int account_field = 2131427839;

    public static int account_image = 2131427840;

    public static int account_item_foreground_view = 2131427842;

    public static int account_label = 2131427843;

    public static int account_label_and_number = 2131427844;

    public static int account_name = 2131427847;

    public static int account_number = 2131427848;

    public static int account_number_secure_input = 2131427849;

    public static int account_owner = 2131427850;

    public static int account_type = 2131427853;

    public static int account_type_component = 2131427854;

    public static int accounts_loading_indicator = 2131427860;

    public static int action = 2131427863;

    public static int action_chevron = 2131427890;

    public static int action_container = 2131427891;

    public static int action_description = 2131427899;

    public static int action_edit_icon = 2131427901;

    public static int action_icon = 2131427904;

    public static int action_like_icon = 2131427910;

    public static int add_bank_account_container = 2131428045;

    public static int alert_message = 2131428153;

    public static int all_data_container = 2131428176;

    public static int alternative_payment_method_action = 2131428177;

    public static int alternative_payment_method_button_action = 2131428178;

    public static int alternative_payment_method_button_container = 2131428179;

    public static int alternative_payment_method_button_container_item = 2131428180;

    public static int alternative_payment_method_button_description = 2131428181;

    public static int alternative_payment_method_button_icon = 2131428182;

    public static int alternative_payment_method_info_card_description = 2131428183;

    public static int alternative_payment_method_info_card_details = 2131428184;

    public static int alternative_payment_method_info_card_icon = 2131428185;

    public static int alternative_payment_method_info_card_icon_container = 2131428186;

    public static int alternative_payment_method_info_card_title = 2131428187;

    public static int amount = 2131428199;

    /**
     * amountCell holds 2131428200 and amount_cell (declared a few fields below) holds 2131428222.
     * Although the names differ only in case and an underscore, they are separate fields, and
     * using one in place of the other yields a different number.
     */
    public static int amountCell = 2131428200;

    public static int amount_button = 2131428218;

    public static int amount_cell = 2131428222;

    public static int amount_container = 2131428225;

    public static int amount_container_text = 2131428226;

    public static int amount_description_container = 2131428229;

    public static int amount_destination = 2131428232;

    public static int amount_field = 2131428239;

    public static int amount_layout = 2131428253;

    public static int amount_subtitle = 2131428291;

    public static int amount_title = 2131428297;

    public static int andes_bottom_sheet = 2131428354;

    public static int andes_message = 2131428491;

    public static int appbar = 2131428639;

    public static int apply_transfer_reason_button = 2131428642;

    public static int asset = 2131428656;

    public static int authenticationCode = 2131428691;

    public static int authenticationCodeTitle = 2131428692;

    public static int authenticationGroup = 2131428693;

    public static int back_button = 2131428727;

    public static int background_view = 2131428749;

    public static int badge = 2131428751;

    public static int badge_container = 2131428758;

    public static int badge_icon = 2131428761;

    public static int badge_icon_pill = 2131428762;

    public static int badge_information = 2131428765;

    public static int badge_text = 2131428771;

    public static int bank_account_container = 2131428787;

    public static int bank_data_container = 2131428797;

    public static int bank_image_container = 2131428802;

    public static int bank_label = 2131428805;

    public static int bank_list = 2131428806;

    public static int bank_list_dropdown = 2131428808;

    public static int bank_name = 2131428811;

    public static int banner_action = 2131428848;

    public static int banner_action_icon = 2131428849;

    public static int banner_bottom_information = 2131428851;

    public static int banner_card = 2131428854;

    public static int banner_description = 2131428866;

    public static int banner_list = 2131428873;

    public static int body_container = 2131429600;

    /**
     * bottomSheet is 2131429636, while bottom_sheet below is 2131429663 and andes_bottom_sheet
     * above is 2131428354. These are three independent values, so a caller must use exactly the
     * name it means.
     */
    public static int bottomSheet = 2131429636;

    public static int bottom_container = 2131429649;

    /**
     * bottom_sheet_container (2131429688) is its own entry with its own number; it is not
     * bottom_sheet plus an offset, since the two differ by 25.
     */
    public static int bottom_sheet = 2131429663;

    public static int bottom_sheet_container = 2131429688;

    public static int bottom_sheet_pix_calendar = 2131429698;

    public static int button_input_manual = 2131429905;

    public static int button_separator = 2131429925;

    public static int buttons_container = 2131429935;

    public static int cancel_button = 2131429978;

    public static int cancel_schedule = 2131429983;

    /**
     * card (2131429998) shares a prefix with card_background, card_icon, card_title and the
     * card_view_regulated_user_ fields, but each of these holds a number of its own, and none is
     * computed from card.
     */
    public static int card = 2131429998;

    public static int card_background = 2131430074;

    public static int card_icon = 2131430146;

    public static int card_scanner_coach_mark_view = 2131430182;

    public static int card_separator = 2131430184;

    public static int card_title = 2131430211;

    public static int card_view_regulated_user_calcu = 2131430215;

    public static int card_view_regulated_user_congrats = 2131430216;

    public static int card_view_regulated_user_dashboard = 2131430217;

    public static int card_view_regulated_user_form = 2131430218;

    public static int card_view_regulated_user_ryc = 2131430219;

    public static int check_box_save_contact = 2131430699;

    public static int chip_container = 2131430837;

    public static int chip_text = 2131430839;

    public static int circular_progress = 2131430899;

    public static int coachmark_scanner_dummy = 2131430980;

    public static int collectorComponent = 2131431007;

    public static int collector_account = 2131431008;

    public static int collector_avatar = 2131431009;

    public static int collector_bank = 2131431010;

    public static int collector_card = 2131431011;

    public static int collector_container = 2131431013;

    public static int collector_info_container = 2131431014;

    public static int collector_subtitle = 2131431015;

    public static int collector_title = 2131431016;

    public static int collector_type = 2131431017;

    public static int collector_user_info = 2131431018;

    public static int comment_imageview = 2131431031;

    public static int component_container = 2131431047;

    public static int compose_view = 2131431061;

    public static int compose_view_card_scanner_status = 2131431062;

    public static int compose_view_header = 2131431063;

    public static int compose_view_input_manual_button = 2131431064;

    public static int concept_number = 2131431073;

    public static int confirm_account_button = 2131431082;

    public static int confirm_button = 2131431083;

    public static int confirm_schedule = 2131431088;

    public static int congratCloseIcon = 2131431093;

    public static int congratSeparator = 2131431094;

    /**
     * congrat_fragment holds 2131431095 and congrat_fragment_subtitle holds 2131431096. These two
     * happen to be adjacent, but adjacency like this is not kept across the table and should not
     * be relied on.
     */
    public static int congrat_fragment = 2131431095;

    public static int congrat_fragment_subtitle = 2131431096;

    public static int constraint_message = 2131431201;

    public static int contact_info_container = 2131431241;

    public static int contact_name = 2131431245;

    /**
     * container (2131431298), containerComponentsCard (2131431308), containerView (2131431345) and
     * container_root (2131431400) are four separate fields with four different numbers.
     */
    public static int container = 2131431298;

    public static int containerComponentsCard = 2131431308;

    public static int containerView = 2131431345;

    public static int container_root = 2131431400;

    public static int content_container = 2131431435;

    public static int continue_button = 2131431456;

    public static int continue_button_ryc = 2131431458;

    public static int copy_paste_banner = 2131431476;

    public static int copy_paste_close = 2131431477;

    public static int copy_paste_icon = 2131431478;

    public static int copy_paste_message = 2131431479;

    public static int cuit_cuil = 2131431630;

    /**
     * currency_symbol is 2131431635 and currency_symbol_text_view is 2131431636. Further down,
     * middle_currency_symbol_text_view is 2131436195 and small_currency_symbol is 2131439967. All
     * four are distinct entries.
     */
    public static int currency_symbol = 2131431635;

    public static int currency_symbol_text_view = 2131431636;

    /**
     * dashboard (2131431812) starts a long run of dashboard_ fields that reaches dashboard_title
     * at 2131431872. Within the run, numbers rise with the names but skip values, for example
     * 2131431825 to 2131431828.
     */
    public static int dashboard = 2131431812;

    public static int dashboard_favorite_container = 2131431821;

    public static int dashboard_favorite_icon = 2131431822;

    public static int dashboard_favorite_search_container = 2131431823;

    public static int dashboard_favorite_selected = 2131431824;

    public static int dashboard_favorite_title_text = 2131431825;

    public static int dashboard_general_container = 2131431828;

    public static int dashboard_grouped_accounts_container = 2131431833;

    public static int dashboard_grouped_accounts_image = 2131431834;

    public static int dashboard_grouped_accounts_image_container = 2131431835;

    public static int dashboard_grouped_accounts_remaining = 2131431836;

    public static int dashboard_grouped_accounts_remaining_container = 2131431837;

    public static int dashboard_header = 2131431838;

    public static int dashboard_layout = 2131431839;

    public static int dashboard_recent_accounts_action = 2131431841;

    public static int dashboard_recent_accounts_action_container = 2131431842;

    public static int dashboard_recent_accounts_container = 2131431843;

    public static int dashboard_recent_accounts_empty_container = 2131431844;

    public static int dashboard_recent_accounts_grouped_item_container = 2131431845;

    public static int dashboard_recent_accounts_image = 2131431846;

    public static int dashboard_recent_accounts_image_container = 2131431847;

    public static int dashboard_recent_accounts_initials = 2131431848;

    public static int dashboard_recent_accounts_nickname = 2131431849;

    public static int dashboard_recent_accounts_no_result_container = 2131431851;

    public static int dashboard_recent_accounts_no_result_image = 2131431852;

    public static int dashboard_recent_accounts_no_result_text = 2131431853;

    public static int dashboard_recent_accounts_own = 2131431854;

    public static int dashboard_recent_accounts_recycler = 2131431856;

    public static int dashboard_recent_accounts_search_container = 2131431857;

    public static int dashboard_recent_accounts_title = 2131431858;

    public static int dashboard_recent_accounts_unhappy_image = 2131431859;

    public static int dashboard_recent_accounts_unhappy_text = 2131431860;

    public static int dashboard_recent_accounts_unhappy_text_action = 2131431861;

    public static int dashboard_recent_accounts_user_accounts_recyclerview = 2131431862;

    public static int dashboard_recent_accounts_user_accounts_recyclerview_click = 2131431863;

    public static int dashboard_recent_accounts_user_name = 2131431864;

    public static int dashboard_recent_input_back_icon = 2131431865;

    public static int dashboard_shimmer_body = 2131431869;

    public static int dashboard_shimmer_header = 2131431870;

    public static int dashboard_sub_title = 2131431871;

    public static int dashboard_title = 2131431872;

    public static int dateComponent = 2131431891;

    /**
     * dateSeparator holds 2131431895 and date_separator below holds 2131431911. The case-differing
     * names map to different numbers, so they are not interchangeable.
     */
    public static int dateSeparator = 2131431895;

    public static int date_picker = 2131431898;

    public static int date_picker_bottom_sheet = 2131431900;

    public static int date_selector_component = 2131431910;

    public static int date_separator = 2131431911;

    public static int debug_textview = 2131431992;

    public static int decimal_text_view = 2131431997;

    /**
     * decimals (2131431998), decimal_text_view (2131431997), middle_decimal_text_view (2131436196)
     * and small_decimals (2131439968) are each separate values.
     */
    public static int decimals = 2131431998;

    public static int delete = 2131432012;

    public static int delete_account = 2131432015;

    public static int delivery_date = 2131432032;

    public static int description = 2131432038;

    public static int description_body = 2131432047;

    public static int description_icon = 2131432055;

    public static int description_payment = 2131432056;

    public static int description_text = 2131432060;

    public static int description_title = 2131432062;

    public static int detail_recycler = 2131432093;

    /**
     * detailedMovements is 2131432103. receiptDetailedMovements (2131438477) and
     * transferDetailedMovements (2131441040) are separate fields with their own numbers, as is
     * detailedMovementsSeparator right after this one.
     */
    public static int detailedMovements = 2131432103;

    public static int detailedMovementsSeparator = 2131432104;

    public static int details_component = 2131432106;

    public static int details_separator = 2131432107;

    public static int disclaimer_images_container = 2131432168;

    /**
     * divider is 2131432595, and the divider_ fields that follow run from 2131432600 to 2131432606
     * with gaps in between. firstDivider, secondDivider and third_divider elsewhere hold yet other
     * numbers.
     */
    public static int divider = 2131432595;

    public static int divider_date_component = 2131432600;

    public static int divider_frequency_component = 2131432601;

    public static int divider_payment_method_component = 2131432605;

    public static int divider_reference_component = 2131432606;

    public static int dropdown_container = 2131432677;

    public static int edit_name = 2131432822;

    public static int empty_recent_accounts_container = 2131432910;

    public static int empty_state_description = 2131432918;

    public static int empty_state_description_subtitle = 2131432919;

    public static int empty_state_favs_description = 2131432920;

    public static int empty_state_image = 2131432924;

    public static int entities_action = 2131432962;

    public static int entities_logos = 2131432963;

    public static int entities_title = 2131432964;

    public static int entityName = 2131432965;

    public static int exclude_transfer_button = 2131433051;

    public static int exclude_transfer_confirmation_button = 2131433052;

    public static int exclude_transfer_modal_title = 2131433053;

    public static int extra_info_component = 2131433150;

    public static int extra_info_container = 2131433151;

    public static int extra_info_icon = 2131433152;

    public static int extra_info_subtitle = 2131433153;

    public static int extra_info_text = 2131433154;

    public static int extra_info_title = 2131433155;

    public static int extra_method_image = 2131433156;

    public static int extra_method_text = 2131433157;

    public static int extra_methods_container = 2131433158;

    public static int extra_methods_left = 2131433159;

    public static int extra_methods_left_content = 2131433160;

    public static int extra_methods_right = 2131433161;

    public static int extra_methods_right_content = 2131433162;

    public static int faq_menu_item = 2131433212;

    public static int fav_image = 2131433215;

    public static int favorite_filter = 2131433217;

    public static int feedback_survey_button = 2131433256;

    public static int fields_layout = 2131433264;

    public static int fields_scroll = 2131433265;

    public static int fields_warning = 2131433266;

    public static int firstDivider = 2131433310;

    public static int first_button = 2131433317;

    public static int first_divider_total_amount = 2131433321;

    public static int first_subtitle = 2131433334;

    public static int footer = 2131433444;

    public static int foreground_view = 2131433472;

    public static int form_description = 2131433476;

    public static int form_title = 2131433481;

    /**
     * The formatter_three_ fields run from 2131433482 to 2131433497 with no gaps, one per name.
     * Inserting a name here would not shift the numbers of the others, because each field carries
     * its own literal.
     */
    public static int formatter_three_amount = 2131433482;

    public static int formatter_three_charge_container = 2131433483;

    public static int formatter_three_charge_detail = 2131433484;

    public static int formatter_three_charge_value = 2131433485;

    public static int formatter_three_extra_info_bank_name = 2131433486;

    public static int formatter_three_extra_info_container = 2131433487;

    public static int formatter_three_extra_info_divider = 2131433488;

    public static int formatter_three_extra_info_receiver_name = 2131433489;

    public static int formatter_three_extra_info_to_label = 2131433490;

    public static int formatter_three_info_container = 2131433491;

    public static int formatter_three_tax_container = 2131433492;

    public static int formatter_three_tax_detail = 2131433493;

    public static int formatter_three_tax_value = 2131433494;

    public static int formatter_three_total_amount = 2131433495;

    public static int formatter_three_total_amount_container = 2131433496;

    public static int formatter_three_total_amount_detail = 2131433497;

    public static int formatter_transaction_card = 2131433498;

    public static int formatter_transaction_view = 2131433499;

    public static int fragmentContainer = 2131433509;

    public static int fragment_container_view = 2131433516;

    public static int frame_layout_not_permission_modal = 2131433535;

    public static int frame_layout_not_recognized_image_modal = 2131433536;

    public static int frame_layout_permissions_modal = 2131433537;

    /**
     * frecuency_selector_buton (2131433543) and frecuency_selector_text (2131433544) must be
     * written with exactly this spelling. The frequency_ fields below, such as frequency_button at
     * 2131433552, are different entries with different numbers.
     */
    public static int frecuency_selector_buton = 2131433543;

    public static int frecuency_selector_text = 2131433544;

    public static int free_separator = 2131433547;

    public static int frequency = 2131433550;

    /**
     * frequencyComponent holds 2131433551, directly after frequency at 2131433550. These are still
     * two fields, and reading one never yields the other's value.
     */
    public static int frequencyComponent = 2131433551;

    public static int frequency_button = 2131433552;

    public static int frequency_cell = 2131433553;

    public static int frequency_container = 2131433555;

    public static int frequency_description = 2131433557;

    public static int frequency_item = 2131433566;

    public static int frequency_selector = 2131433568;

    public static int frequency_title = 2131433570;

    public static int frequency_title_text = 2131433571;

    public static int frequency_tooltip = 2131433572;

    public static int fromAccount = 2131433574;

    public static int fromAccountGroup = 2131433575;

    public static int fromAccountNumber = 2131433576;

    public static int fromAccountNumberTitle = 2131433577;

    /**
     * fromAccountType (2131433578) and from_account_type (2131433588) both exist side by side.
     * Choosing the wrong spelling gives a number 10 away rather than a compile error.
     */
    public static int fromAccountType = 2131433578;

    public static int fromAgency = 2131433579;

    public static int fromAgencyNumber = 2131433580;

    public static int fromGroup = 2131433581;

    public static int fromIdentification = 2131433582;

    public static int fromIdentificationType = 2131433583;

    public static int fromNumberType = 2131433584;

    public static int fromPoint = 2131433585;

    public static int fromText = 2131433586;

    public static int fromUser = 2131433587;

    public static int from_account_type = 2131433588;

    public static int go_home_congrat_button = 2131433730;

    /**
     * go_home_congrat_button_mlb (2131433731) is a separate field from go_home_congrat_button
     * (2131433730). Likewise receiptGoHomeButton below holds 2131438480, so these three names are
     * not aliases of one value.
     */
    public static int go_home_congrat_button_mlb = 2131433731;

    public static int guideline_start = 2131433822;

    /**
     * headerComponent is 2131433843, while header_component below is 2131433878 and
     * header_px_component is 2131433901. Each name has its own number.
     */
    public static int headerComponent = 2131433843;

    /**
     * headerTitle (2131433852) and header_title (2131433909) differ by 57 although their names
     * differ only in case and an underscore.
     */
    public static int headerTitle = 2131433852;

    public static int header_amount = 2131433853;

    public static int header_component = 2131433878;

    public static int header_container = 2131433879;

    public static int header_px_component = 2131433901;

    public static int header_subtitle = 2131433907;

    public static int header_title = 2131433909;

    public static int help_icon = 2131433923;

    public static int help_menu_item = 2131433925;

    public static int hidden_amount_edit_text = 2131433939;

    public static int hint = 2131433971;

    public static int history_error_text = 2131433983;

    public static int holder_name = 2131433986;

    public static int holder_name_tooltip = 2131433987;

    public static int icon = 2131434091;

    public static int icon_badge = 2131434105;

    public static int icon_container = 2131434112;

    public static int icon_drawee_view = 2131434114;

    public static int icon_pix_view = 2131434125;

    public static int icon_transfer_error = 2131434128;

    public static int icon_view = 2131434129;

    public static int id_icon = 2131434140;

    public static int id_number = 2131434141;

    public static int id_title = 2131434142;

    public static int identification_number = 2131434155;

    public static int identification_type = 2131434156;

    public static int image = 2131434174;

    public static int imageError = 2131434184;

    public static int imageWarning = 2131434201;

    public static int image_chevron = 2131434208;

    public static int image_chevron_container = 2131434209;

    public static int image_clear = 2131434211;

    public static int image_container = 2131434212;

    public static int image_thumbnail = 2131434234;

    public static int image_view_credit_card = 2131434238;

    public static int immediate_option = 2131434302;

    public static int immediate_option_description = 2131434303;

    public static int include_container = 2131434334;

    public static int information_container = 2131434379;

    public static int initials_text = 2131434407;

    public static int input_layout = 2131434427;

    public static int installments_amount = 2131434516;

    /**
     * integers is 2131434740 and small_integers is 2131439969. The shared word in the names
     * carries no link between the numbers.
     */
    public static int integers = 2131434740;

    public static int item_button_sheet_coach_mack = 2131434801;

    public static int item_container = 2131434809;

    public static int item_recent_coach_mack = 2131434840;

    public static int item_subtitle = 2131434847;

    public static int item_title = 2131434856;

    public static int key_types_card = 2131435043;

    public static int key_types_container = 2131435044;

    public static int key_types_recycler = 2131435045;

    public static int label_description = 2131435086;

    public static int last_day_text = 2131435130;

    public static int layer_loading = 2131435131;

    public static int layout_regulated_flow_banner = 2131435169;

    public static int left_icon = 2131435272;

    public static int legacy_flow_button = 2131435283;

    public static int like_icon = 2131435294;

    public static int limits_menu_item = 2131435333;

    public static int linear_label = 2131435391;

    public static int list_item_container = 2131435430;

    public static int loading_container = 2131435497;

    public static int main_container = 2131435914;

    public static int mco_form_linear_container = 2131436048;

    public static int mco_form_parent_container = 2131436049;

    /**
     * message (2131436161), messageComponent (2131436163) and the message_ fields up to
     * message_value (2131436186) are all separate entries.
     */
    public static int message = 2131436161;

    public static int messageComponent = 2131436163;

    public static int message_action = 2131436170;

    public static int message_body = 2131436171;

    public static int message_cell = 2131436177;

    public static int message_container = 2131436179;

    public static int message_revamp = 2131436183;

    public static int message_title = 2131436185;

    public static int message_value = 2131436186;

    public static int middle_currency_symbol_text_view = 2131436195;

    public static int middle_decimal_text_view = 2131436196;

    public static int middle_visible_text_view_amount = 2131436197;

    public static int modal_body_account_email = 2131436291;

    public static int modal_body_account_number = 2131436292;

    public static int modal_body_account_type = 2131436293;

    public static int modal_body_bank = 2131436294;

    public static int modal_body_name = 2131436295;

    public static int modal_body_rut = 2131436296;

    public static int modal_body_you_can_edit_later = 2131436297;

    public static int modal_card = 2131436298;

    public static int modal_description = 2131436305;

    public static int modal_sub_title = 2131436313;

    public static int modal_title = 2131436315;

    /**
     * moneyIcon holds 2131436318, and scheduledMoneyIcon further down holds 2131439303. These are
     * two independent fields.
     */
    public static int moneyIcon = 2131436318;

    public static int money_advance_check = 2131436319;

    public static int money_frame_layout = 2131436326;

    public static int moneyin_card_separator = 2131436337;

    public static int moneyout_activity_amount_constraint = 2131436348;

    public static int moneyout_andesswitch_recurrent = 2131436349;

    public static int moneyout_andestextfield_card_numbers = 2131436350;

    public static int moneyout_andestextview_card_confirmation_title = 2131436351;

    public static int moneyout_buttons_container = 2131436352;

    public static int moneyout_card_separator_1 = 2131436353;

    public static int moneyout_cardview2 = 2131436355;

    public static int moneyout_constraintlayout = 2131436357;

    public static int moneyout_constraintlayout3 = 2131436359;

    public static int moneyout_imageview3 = 2131436360;

    public static int moneyout_imageview4 = 2131436361;

    public static int moneyout_imageview8 = 2131436362;

    public static int moneyout_imageview_cropped_card = 2131436363;

    public static int moneyout_linearlayout = 2131436364;

    public static int moneyout_menu_item_button_image = 2131436366;

    public static int moneyout_menu_item_button_text = 2131436367;

    public static int moneyout_menu_item_image = 2131436368;

    public static int moneyout_menu_items = 2131436369;

    public static int moneyout_scrollview = 2131436370;

    public static int moneyout_searchwidget = 2131436371;

    public static int moneyout_view = 2131436372;

    public static int moneyout_view2 = 2131436373;

    public static int moneyout_view3 = 2131436374;

    public static int movement_amount = 2131436421;

    public static int movement_description = 2131436422;

    public static int movements_component = 2131436442;

    public static int movements_margin = 2131436445;

    public static int movements_separator = 2131436447;

    public static int need_schedule = 2131436608;

    public static int nested_child_container = 2131436613;

    public static int nested_form_mco = 2131436614;

    public static int new_transfer_fab = 2131436645;

    public static int new_transfer_option_component = 2131436646;

    public static int nickname = 2131436697;

    public static int nickname_add_action = 2131436698;

    public static int nickname_container = 2131436699;

    public static int nickname_edit_action = 2131436700;

    public static int nickname_title = 2131436701;

    public static int operationCodeSeparator = 2131436979;

    public static int operation_description = 2131437000;

    public static int operation_number = 2131437006;

    public static int option_button = 2131437019;

    public static int option_date = 2131437022;

    public static int option_icon = 2131437023;

    public static int option_subtitle = 2131437029;

    public static int option_title = 2131437031;

    public static int overlay_view = 2131437066;

    public static int owner_data_container = 2131437069;

    public static int owner_identification = 2131437070;

    public static int owner_identification_number = 2131437071;

    public static int owner_identification_type = 2131437072;

    public static int owner_name = 2131437073;

    public static int parent = 2131437101;

    public static int pause_switch = 2131437120;

    public static int paymentMethodComponent = 2131437132;

    public static int paymentMethodSelectorComponent = 2131437133;

    public static int payment_bank = 2131437137;

    public static int payment_button = 2131437138;

    public static int payment_button_account = 2131437139;

    public static int payment_component = 2131437140;

    public static int payment_continue_button = 2131437141;

    public static int payment_icon = 2131437173;

    public static int payment_icon_account = 2131437174;

    public static int payment_info_container = 2131437175;

    public static int payment_list_recycler = 2131437183;

    public static int payment_list_title = 2131437184;

    public static int payment_method = 2131437185;

    public static int payment_method_action = 2131437187;

    public static int payment_method_card_actions_rv = 2131437188;

    public static int payment_method_card_info = 2131437189;

    public static int payment_method_cell = 2131437190;

    public static int payment_method_container = 2131437194;

    public static int payment_method_icon_background = 2131437202;

    public static int payment_method_item = 2131437218;

    public static int payment_method_list = 2131437219;

    public static int payment_method_recycler = 2131437224;

    public static int payment_method_title = 2131437229;

    public static int payment_subtitle = 2131437243;

    public static int payment_title = 2131437246;

    public static int payment_title_account = 2131437247;

    public static int payment_type = 2131437248;

    public static int pill_container = 2131437347;

    public static int pix_key_icon_container = 2131437391;

    public static int pix_key_type_title = 2131437392;

    public static int primary_button = 2131437781;

    public static int primary_modal_action = 2131437786;

    public static int profile_account_container = 2131437848;

    public static int profile_account_data_container = 2131437849;

    public static int profile_account_delete = 2131437850;

    public static int profile_account_delete_container = 2131437851;

    public static int profile_account_entities_container = 2131437852;

    public static int profile_account_subtitle = 2131437853;

    public static int profile_account_title = 2131437854;

    public static int profile_data_container = 2131437855;

    public static int profile_delete_item = 2131437856;

    public static int profile_image = 2131437866;

    public static int profile_image_account = 2131437867;

    public static int profile_image_account_container = 2131437868;

    public static int profile_image_container = 2131437869;

    public static int profile_image_initials = 2131437870;

    public static int profile_initials = 2131437871;

    public static int profile_initials_container = 2131437872;

    public static int profile_menu_item = 2131437873;

    public static int profile_user_actions = 2131437874;

    public static int profile_user_actions_container = 2131437875;

    public static int profile_user_subtitle = 2131437876;

    public static int profile_user_title = 2131437877;

    public static int progress_spinner = 2131437912;

    public static int qr_icon = 2131438227;

    public static int qr_mp_container = 2131438231;

    public static int qr_mp_icon = 2131438232;

    public static int qr_operation_container = 2131438233;

    public static int radio_button_group = 2131438252;

    public static int realEstateContainer = 2131438451;

    public static int reason_button = 2131438460;

    public static int reason_container = 2131438461;

    public static int reason_icon = 2131438462;

    public static int reason_item = 2131438463;

    public static int reason_px_component = 2131438464;

    public static int reason_separator = 2131438465;

    public static int reason_subtitle = 2131438466;

    public static int reason_title = 2131438467;

    public static int reasons_button_list_container = 2131438468;

    public static int reasons_group = 2131438469;

    public static int reasons_nested_view = 2131438470;

    /**
     * receipt (2131438473) and receiptAmount (2131438474) differ by 1, while receipt_layout
     * (2131438487) follows receipt_account_name (2131438485) with a gap of 2. Spacing varies even
     * inside one name group.
     */
    public static int receipt = 2131438473;

    public static int receiptAmount = 2131438474;

    public static int receiptDate = 2131438475;

    public static int receiptDescription = 2131438476;

    public static int receiptDetailedMovements = 2131438477;

    public static int receiptDetailedMovementsSeparator = 2131438478;

    public static int receiptFromTitle = 2131438479;

    public static int receiptGoHomeButton = 2131438480;

    /**
     * receiptShareButton is 2131438481, while share_receipt_button further down is 2131439672 and
     * share_receipt_button_mlb is 2131439673. These are three distinct values.
     */
    public static int receiptShareButton = 2131438481;

    public static int receiptTitle = 2131438482;

    public static int receiptToTitle = 2131438483;

    public static int receipt_account_icon = 2131438484;

    public static int receipt_account_name = 2131438485;

    public static int receipt_layout = 2131438487;

    public static int receipt_warning_image = 2131438488;

    public static int receipt_warning_text = 2131438489;

    public static int recent_account_container = 2131438505;

    public static int recent_account_group_container = 2131438506;

    public static int recent_account_parent_container = 2131438507;

    public static int recent_accounts_action = 2131438508;

    public static int recent_contact_error_button = 2131438509;

    public static int recent_contact_error_image = 2131438510;

    public static int recent_contact_error_message = 2131438511;

    public static int recent_contact_error_title = 2131438512;

    public static int recent_contact_error_view = 2131438513;

    public static int recent_contact_retry_button = 2131438514;

    public static int recent_contacts_accounts_image = 2131438515;

    public static int recent_contacts_accounts_image_container = 2131438516;

    public static int recent_contacts_accounts_initials = 2131438517;

    public static int recent_contacts_accounts_nickname = 2131438518;

    public static int recent_contacts_accounts_nickname_separator = 2131438519;

    public static int recent_contacts_accounts_own = 2131438520;

    public static int recent_contacts_accounts_own_separator = 2131438521;

    public static int recent_contacts_accounts_user_accounts_recyclerview = 2131438522;

    public static int recent_contacts_accounts_user_accounts_recyclerview_click = 2131438523;

    public static int recent_contacts_accounts_user_name = 2131438524;

    public static int recent_contacts_back_button = 2131438525;

    public static int recent_contacts_fab = 2131438526;

    public static int recent_contacts_favorite_container = 2131438527;

    public static int recent_contacts_favorite_icon = 2131438528;

    public static int recent_contacts_favorite_search_container = 2131438529;

    public static int recent_contacts_favorite_selected = 2131438530;

    public static int recent_contacts_favorite_title_text = 2131438531;

    public static int recent_contacts_grouped_item_container = 2131438532;

    public static int recent_contacts_header = 2131438533;

    public static int recent_contacts_list = 2131438534;

    public static int recent_contacts_search = 2131438535;

    public static int recent_contacts_title = 2131438536;

    public static int recents_account_recycler = 2131438539;

    public static int recents_account_title = 2131438540;

    public static int recurrence_transfer_option_component = 2131438636;

    public static int recurrent_calendar = 2131438638;

    public static int recurrent_transfer = 2131438639;

    public static int recycler = 2131438640;

    public static int recycler_view_scheduled_frecuency = 2131438656;

    public static int recycler_view_transfer_amount_reason = 2131438657;

    public static int referenceComponent = 2131438667;

    public static int reference_number = 2131438669;

    public static int regulated_flow_banner = 2131438684;

    public static int remove_account = 2131438893;

    public static int right_icon = 2131439012;

    public static int ripple = 2131439031;

    public static int ryc_bottom_sheet = 2131439199;

    public static int ryc_toolbar = 2131439206;

    public static int schedule_action = 2131439288;

    public static int schedule_description = 2131439292;

    public static int schedule_option = 2131439297;

    public static int schedule_title = 2131439300;

    public static int schedule_transfer_container = 2131439301;

    /**
     * scheduledDate holds 2131439302 and scheduled_date holds 2131439311, so the two spellings
     * resolve to different numbers.
     */
    public static int scheduledDate = 2131439302;

    public static int scheduledMoneyIcon = 2131439303;

    /**
     * scheduledTransferContainer (2131439304) and schedule_transfer_container (2131439301, above)
     * are separate fields despite their similar names.
     */
    public static int scheduledTransferContainer = 2131439304;

    public static int scheduledTransferHeader = 2131439305;

    public static int scheduled_alert = 2131439306;

    public static int scheduled_button = 2131439307;

    public static int scheduled_cell = 2131439308;

    public static int scheduled_container = 2131439310;

    public static int scheduled_date = 2131439311;

    public static int scheduled_information_message = 2131439312;

    public static int scheduled_list_recycler = 2131439313;

    public static int scheduled_status = 2131439314;

    public static int scheduled_title = 2131439315;

    /**
     * The scheduled_transfer_detail_ fields occupy 2131439316 through 2131439332 consecutively,
     * one number per name in the order listed.
     */
    public static int scheduled_transfer_detail_account_number = 2131439316;

    public static int scheduled_transfer_detail_account_number_label = 2131439317;

    public static int scheduled_transfer_detail_account_type = 2131439318;

    public static int scheduled_transfer_detail_account_type_label = 2131439319;

    public static int scheduled_transfer_detail_agency_label = 2131439320;

    public static int scheduled_transfer_detail_agency_number = 2131439321;

    public static int scheduled_transfer_detail_amount = 2131439322;

    public static int scheduled_transfer_detail_amount_description = 2131439323;

    public static int scheduled_transfer_detail_bank_name = 2131439324;

    public static int scheduled_transfer_detail_cpf_label = 2131439325;

    public static int scheduled_transfer_detail_date_to = 2131439326;

    public static int scheduled_transfer_detail_group = 2131439327;

    public static int scheduled_transfer_detail_identification_number = 2131439328;

    public static int scheduled_transfer_detail_name = 2131439329;

    public static int scheduled_transfer_detail_title = 2131439330;

    public static int scheduled_transfer_detail_to_group = 2131439331;

    public static int scheduled_transfer_detail_to_label = 2131439332;

    public static int scheduled_transfer_group = 2131439333;

    public static int scheduled_transfers_button = 2131439334;

    public static int scheduler_transfer = 2131439335;

    public static int scheduler_transfer_select = 2131439336;

    public static int screen_description = 2131439348;

    public static int screen_subtitle = 2131439349;

    public static int screen_title = 2131439350;

    /**
     * scrollView (2131439360), scroll_View_mla (2131439361) and scroll_view (2131439363) differ
     * only in case and underscores, yet each holds its own number. Use the exact name.
     */
    public static int scrollView = 2131439360;

    public static int scroll_View_mla = 2131439361;

    public static int scroll_view = 2131439363;

    public static int scrollview_container = 2131439368;

    public static int search_account_toolbar = 2131439377;

    public static int search_account_toolbar_layout = 2131439378;

    public static int search_badge = 2131439379;

    public static int search_edit_text = 2131439399;

    public static int search_edit_text_container = 2131439400;

    public static int search_image_view = 2131439409;

    public static int secondDivider = 2131439439;

    public static int second_button = 2131439449;

    public static int second_section_card = 2131439462;

    public static int second_section_container = 2131439464;

    public static int second_subtitle = 2131439472;

    public static int secondary_button = 2131439491;

    public static int secondary_icon = 2131439495;

    public static int secondary_modal_action = 2131439500;

    public static int selected_date = 2131439572;

    public static int selected_item = 2131439579;

    /**
     * separator is 2131439634 and separator2 is 2131439635. The trailing digit is part of the name
     * and has no numeric link to the value.
     */
    public static int separator = 2131439634;

    public static int separator2 = 2131439635;

    public static int settings_menu_item = 2131439657;

    public static int shadow = 2131439665;

    public static int share_receipt_button = 2131439672;

    public static int share_receipt_button_mlb = 2131439673;

    public static int share_receipt_layout = 2131439674;

    public static int share_receipt_layout_mlb = 2131439675;

    public static int show_voucher_button = 2131439782;

    public static int skeleton_button = 2131439932;

    public static int skeleton_button_layout = 2131439933;

    public static int skeleton_list = 2131439941;

    public static int skeleton_list_layout = 2131439942;

    public static int skeleton_subtitle = 2131439949;

    public static int skeleton_subtitle_layout = 2131439950;

    public static int skeleton_title = 2131439952;

    public static int skeleton_title_layout = 2131439954;

    public static int small_banner_default = 2131439965;

    /**
     * small_banner_mlb (2131439966) and small_banner_default (2131439965) are separate entries.
     * Neither is a fallback for the other in this class.
     */
    public static int small_banner_mlb = 2131439966;

    public static int small_currency_symbol = 2131439967;

    public static int small_decimals = 2131439968;

    public static int small_integers = 2131439969;

    public static int smart_suggestions_view = 2131439982;

    public static int spinner = 2131440060;

    public static int split_containter = 2131440085;

    public static int split_payment_description = 2131440087;

    public static int split_payment_section = 2131440089;

    public static int stop_congrat_body = 2131440185;

    public static int subtitle = 2131440244;

    public static int subtitle_second = 2131440263;

    public static int survey_container = 2131440314;

    public static int survey_label = 2131440315;

    public static int survey_separator = 2131440316;

    public static int switch_recurrent_transfer_text = 2131440364;

    public static int tab_bar_container = 2131440381;

    public static int tab_container = 2131440382;

    public static int tab_view = 2131440393;

    public static int tc_container = 2131440440;

    public static int ted_flow_button = 2131440446;

    /**
     * test_dashboard_general_container holds 2131440473, which is a different value from
     * dashboard_general_container at 2131431828.
     */
    public static int test_dashboard_general_container = 2131440473;

    public static int text_field = 2131440565;

    public static int text_view = 2131440595;

    public static int text_view_badge_information = 2131440598;

    public static int text_view_instruction_description = 2131440602;

    public static int textfield_counter = 2131440610;

    public static int textfield_edittext = 2131440611;

    public static int textfield_helper = 2131440612;

    public static int textfield_icon = 2131440613;

    public static int textfield_label = 2131440614;

    public static int textfield_text_container = 2131440618;

    public static int texts_container = 2131440626;

    public static int third_button = 2131440686;

    public static int third_divider = 2131440688;

    public static int third_section_card = 2131440689;

    public static int time_icon = 2131440715;

    /**
     * title (2131440766) and title_container (2131440811) are separate. Fields like item_title,
     * screen_title and modal_title elsewhere hold further unrelated numbers.
     */
    public static int title = 2131440766;

    public static int title_container = 2131440811;

    /**
     * The toAccount group runs from 2131440845 to toUser at 2131440862. toAccountType (2131440851)
     * and toAccountTypeTitle (2131440852) are adjacent but distinct fields.
     */
    public static int toAccount = 2131440845;

    public static int toAccountGroup = 2131440846;

    public static int toAccountIdentificationNumber = 2131440847;

    public static int toAccountIdentificationType = 2131440848;

    public static int toAccountNumber = 2131440849;

    public static int toAccountNumberTitle = 2131440850;

    public static int toAccountType = 2131440851;

    public static int toAccountTypeTitle = 2131440852;

    public static int toAgency = 2131440853;

    public static int toAgencyNumber = 2131440854;

    public static int toGroup = 2131440855;

    public static int toIdentification = 2131440856;

    public static int toIdentificationType = 2131440857;

    public static int toIdentificationUser = 2131440858;

    public static int toNumberType = 2131440859;

    public static int toPoint = 2131440860;

    public static int toText = 2131440861;

    public static int toUser = 2131440862;

    /**
     * toolbar (2131440868) comes after toUser (2131440862) because 'U' sorts before 'o' by code
     * point. ryc_toolbar and search_account_toolbar elsewhere are separate fields.
     */
    public static int toolbar = 2131440868;

    public static int toolbar_space = 2131440880;

    public static int tooltip_account_number = 2131440885;

    public static int tooltip_arrow_down = 2131440887;

    public static int tooltip_cardview = 2131440889;

    public static int tooltip_close = 2131440890;

    public static int tooltip_description = 2131440894;

    public static int tooltip_link = 2131440896;

    public static int tooltip_rectangle = 2131440899;

    public static int top_divider = 2131440915;

    public static int top_rectangle = 2131440921;

    public static int total_amount = 2131440934;

    public static int total_amount_title = 2131440937;

    /**
     * transferAmount holds 2131441035, while transfer_amount holds 2131441043. Picking the wrong
     * spelling silently gives a value 8 away.
     */
    public static int transferAccounts = 2131441034;

    public static int transferAmount = 2131441035;

    /**
     * transferCode (2131441036) and transfer_code (2131441045) are different fields, and
     * transferCodeTitle (2131441038) differs from transfer_code_title (2131441047) in the same
     * way.
     */
    public static int transferCode = 2131441036;

    public static int transferCodeContainer = 2131441037;

    public static int transferCodeTitle = 2131441038;

    public static int transferContainer = 2131441039;

    public static int transferDetailedMovements = 2131441040;

    public static int transferMovements = 2131441041;

    /**
     * transferReason_container is 2131441042, while transfer_reason_container below is 2131441072
     * and transfer_reason_container_congrat is 2131441073. Each is a separate entry.
     */
    public static int transferReason_container = 2131441042;

    public static int transfer_amount = 2131441043;

    public static int transfer_checkout_container = 2131441044;

    public static int transfer_code = 2131441045;

    public static int transfer_code_container = 2131441046;

    public static int transfer_code_title = 2131441047;

    public static int transfer_data_container = 2131441048;

    public static int transfer_description = 2131441049;

    public static int transfer_description_list = 2131441050;

    public static int transfer_error_description = 2131441051;

    public static int transfer_error_title = 2131441052;

    public static int transfer_experience_alert = 2131441053;

    public static int transfer_message_button = 2131441054;

    public static int transfer_message_icon = 2131441055;

    public static int transfer_message_info_component = 2131441056;

    public static int transfer_message_subtitle = 2131441057;

    public static int transfer_message_title = 2131441058;

    public static int transfer_method_description = 2131441059;

    public static int transfer_method_icon = 2131441060;

    public static int transfer_method_icon_container = 2131441061;

    public static int transfer_method_type_title = 2131441062;

    public static int transfer_methods_card = 2131441063;

    public static int transfer_methods_container = 2131441064;

    public static int transfer_methods_pix_container = 2131441065;

    public static int transfer_methods_recycler = 2131441066;

    public static int transfer_methods_section = 2131441067;

    public static int transfer_methods_section_items = 2131441068;

    public static int transfer_option_component = 2131441069;

    public static int transfer_payment_method_selector_component = 2131441070;

    public static int transfer_reason = 2131441071;

    public static int transfer_reason_container = 2131441072;

    public static int transfer_reason_container_congrat = 2131441073;

    /**
     * transfer_reason_container_mlb (2131441074) and the other _mlb fields nearby, such as
     * transfer_reason_title_mlb at 2131441081, each hold their own numbers rather than sharing
     * those of the names without the suffix.
     */
    public static int transfer_reason_container_mlb = 2131441074;

    public static int transfer_reason_description = 2131441075;

    public static int transfer_reason_description_mlb = 2131441076;

    public static int transfer_reason_divider = 2131441077;

    public static int transfer_reason_group = 2131441078;

    public static int transfer_reason_list = 2131441079;

    public static int transfer_reason_title = 2131441080;

    public static int transfer_reason_title_mlb = 2131441081;

    public static int transfer_reason_type = 2131441082;

    public static int transfer_tax = 2131441083;

    public static int transfer_type_container = 2131441084;

    public static int transfer_warning_message = 2131441085;

    public static int transfers_recycler = 2131441087;

    public static int unhappy_history_button = 2131441530;

    public static int unhappy_history_image = 2131441531;

    public static int unhappy_history_subtitle = 2131441532;

    public static int unhappy_history_title = 2131441533;

    public static int unhappy_title = 2131441534;

    public static int user_avatar = 2131441559;

    public static int user_container = 2131441560;

    public static int user_identification_component = 2131441563;

    public static int value = 2131441596;

    public static int verified_account_badge = 2131441618;

    public static int viewFinder = 2131441646;

    /**
     * visible_text_view_amount holds 2131441725, and middle_visible_text_view_amount above holds
     * 2131436197. They are separate fields.
     */
    public static int visible_text_view_amount = 2131441725;

    public static int voc_action = 2131441726;

    public static int voc_card = 2131441727;

    public static int voc_component = 2131441728;

    public static int voc_title = 2131441729;

    public static int warning_message = 2131441996;

    public static int warning_message_container = 2131441997;

    public static int warning_message_text = 2131441998;

    public static int webview_component = 2131442034;

    /**
     * witdraw_amount must be referenced with exactly this spelling. A search for the withdraw_
     * prefix used by the fields below will not find it, and its number, 2131442063, is not in
     * sequence with theirs (2131442067 onward).
     */
    public static int witdraw_amount = 2131442063;

    public static int withdraw_description = 2131442067;

    public static int withdraw_method_description = 2131442068;

    public static int withdraw_method_icon_container = 2131442069;

    /**
     * withdraw_method_type_title, at 2131442070, is the last field in the table. A new field can
     * be added anywhere, because no code here depends on the order or count of the fields.
     */
    public static int withdraw_method_type_title = 2131442070;
}

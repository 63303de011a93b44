/*
 * Groups several hundred named int values in one final class that cannot be instantiated, so other
 * code can refer to each value by name instead of repeating the number. Nothing here computes or
 * checks anything: each field is a public static int with a literal initializer, set once when the
 * class is initialized and read through the class name. The fields are not final, so they are not
 * compile-time constants: a caller's read is resolved at run time against this class rather than
 * copied into the caller, and any code that can see the class can also assign a field. Names
 * sharing a prefix often hold adjacent values, but the runs have gaps, so no value should be
 * derived from another by arithmetic.
 */
package com.mercadopago.payment.flow.fcu;

/**
 * Declared final and given only a private constructor, the class can neither be subclassed nor
 * instantiated. Every field is therefore reached as FcuViewIds.name, there is no instance state,
 * and all values live in the class's static storage, which the JVM fills the first time any field
 * is read.
 */
public final class FcuViewIds {
    /**
     * The empty private constructor replaces the implicit public one. Without it the compiler
     * would add a public no-argument constructor, and code elsewhere could create instances that
     * carry nothing. Reflection can still call it, but it sets no state, so such an instance would
     * change nothing.
     */
    private FcuViewIds(){}
    /**
     * accelerate is 2131427761 and the next field is exactly one more, 2131427762, yet the field
     * after that jumps to 2131427768. The numbering skips values between fields, so a neighbouring
     * name must never be reached by adding to or subtracting from a known value.
     */
    public static int accelerate = 2131427761;
    public static int accelerateDecelerate = 2131427762;
    public static int accepted_cards_horizontal_divisor = 2131427768;
    /**
     * These three fields run 2131427819, 2131427820 and 2131427821. Even where values are
     * consecutive, each name maps to its own number, so comparing an int against the container
     * field will not match the recycler field or the title field.
     */
    public static int accountTypeTitle = 2131427819;
    public static int accountTypesRecycler = 2131427820;
    public static int accountTypesRecyclerContainer = 2131427821;
    /**
     * account_type_name (2131427855) is separate from accountTypeTitle (2131427819), 36 apart. The
     * class mixes camel case and underscored names, so the spelling style of a name says nothing
     * about which other values it sits near.
     */
    public static int account_type_name = 2131427855;
    public static int action_card_accepted = 2131427889;
    public static int actions_list = 2131427963;
    /**
     * The five activity_version_blacklist fields take the unbroken run 2131428029 through
     * 2131428033, one value per field in listed order.
     */
    public static int activity_version_blacklist_button_update = 2131428029;
    public static int activity_version_blacklist_button_update_later = 2131428030;
    public static int activity_version_blacklist_description = 2131428031;
    public static int activity_version_blacklist_illustration = 2131428032;
    public static int activity_version_blacklist_title = 2131428033;
    /**
     * actual_register_details_skeleton is 2131428035, while the two actual_you_pay_skeleton fields
     * below are 2131428037 and 2131428038. 2131428036 belongs to no field in this class, so even
     * one small group is not a closed range.
     */
    public static int actual_register_details_skeleton = 2131428035;
    public static int actual_you_pay_skeleton = 2131428037;
    /**
     * The trailing 2 is part of the field name, not an index into anything. This field holds
     * 2131428038, one above actual_you_pay_skeleton, and every other numbered name in the class is
     * a separate field in the same way.
     */
    public static int actual_you_pay_skeleton2 = 2131428038;
    public static int additionalInfoDescription = 2131428059;
    public static int additionalInfoTitle = 2131428062;
    public static int additional_info = 2131428071;
    /**
     * amount (2131428199) and the fields whose names start with amount all hold different values:
     * amountFeedbackView is 2131428202 and amountText is 2131428205. Code that reads one of them
     * gets only that number.
     */
    public static int amount = 2131428199;
    public static int amountFeedbackView = 2131428202;
    public static int amountText = 2131428205;
    public static int amountView = 2131428207;
    public static int amountViewTip = 2131428208;
    /**
     * amount_catalog_container (2131428221) and amount_container (2131428225) are close in both
     * name and value but are still distinct ints. Because every field here is a plain int,
     * swapping one name for another compiles without complaint and shows up only as a different
     * value at run time.
     */
    public static int amount_catalog_container = 2131428221;
    public static int amount_container = 2131428225;
    /**
     * amount_decimal, amount_integer and amount_suffix are 2131428228, 2131428251 and 2131428292.
     * The gaps of 23 and 41 show again that values inside one name group are not packed together.
     */
    public static int amount_decimal = 2131428228;
    public static int amount_integer = 2131428251;
    public static int amount_suffix = 2131428292;
    /**
     * These three andesTextView fields hold the consecutive run 2131428333, 2131428334 and
     * 2131428335. andesTextViewTotalAmountError is its own value, one above
     * andesTextViewTotalAmount, not a flag or offset applied to it.
     */
    public static int andesTextViewTitleCustomTipsClose = 2131428333;
    public static int andesTextViewTotalAmount = 2131428334;
    public static int andesTextViewTotalAmountError = 2131428335;
    public static int animation_container = 2131428605;
    public static int anticipate = 2131428614;
    public static int anticipateOvershoot = 2131428615;
    public static int app_bar_layout = 2131428628;
    /**
     * The six bank fields run from 2131428798 to 2131428820 with irregular gaps of 5, 3, 9, 1 and
     * 4, so the number of fields in a group cannot be inferred from its first and last value.
     */
    public static int bank_icon = 2131428798;
    public static int bank_imageview = 2131428803;
    public static int bank_list = 2131428806;
    public static int bank_promotions_component = 2131428815;
    public static int bank_promotions_scrollview = 2131428816;
    public static int bank_textview = 2131428820;
    public static int battery = 2131428926;
    public static int begin_skeleton = 2131428975;
    public static int begin_skeleton2 = 2131428976;
    public static int botomsheet_discount = 2131429620;
    public static int bottom_sheet_options_list = 2131429696;
    public static int bounce = 2131429722;
    /**
     * btAction and btContinue use the bt prefix, while btnCancel, btnContinue and others below use
     * btn. btContinue (2131429760) and btnContinue (2131429784) are different values, as is
     * continue_btn further down (2131431455), so the exact name decides which number a caller
     * gets.
     */
    public static int btAction = 2131429752;
    public static int btContinue = 2131429760;
    public static int btnAddProductVariants = 2131429777;
    public static int btnCancel = 2131429779;
    public static int btnContinue = 2131429784;
    public static int btnDismissButton = 2131429786;
    public static int btnFirstOption = 2131429788;
    public static int btnGetQrKit = 2131429789;
    /**
     * btnMinus (2131429793) and btnPlus (2131429797) are not the same values as cart_minus
     * (2131430434) and cart_plus (2131430435) further down. Each pair is a separate set of
     * numbers, even though the names suggest a shared role.
     */
    public static int btnMinus = 2131429793;
    public static int btnPlus = 2131429797;
    public static int btnSecondOption = 2131429798;
    /**
     * btn_checkout comes after btnSecondOption because an underscore has a higher character code
     * than any upper-case letter. In this stretch names are ordered by raw character code, upper
     * case before the underscore and the underscore before lower case, as seen again at
     * cardTypeTitle and card_master.
     */
    public static int btn_checkout = 2131429801;
    public static int btn_continue_buyer_data = 2131429808;
    public static int btn_delete_all_cart_items = 2131429810;
    public static int btn_new_discount_value = 2131429821;
    public static int bubbleText = 2131429836;
    /**
     * buttonCloseActivityCustomTips (2131429862) comes before button_confirm_pix (2131429889)
     * because the upper-case C precedes the underscore in character order. Each value still rises
     * as the list goes down here, so position in this stretch and size of the number agree.
     */
    public static int buttonCloseActivityCustomTips = 2131429862;
    public static int button_confirm_pix = 2131429889;
    public static int button_container = 2131429892;
    public static int button_finance_link = 2131429898;
    public static int button_off = 2131429914;
    public static int button_start_payment = 2131429927;
    public static int buttons_container = 2131429935;
    public static int calculator_container = 2131429949;
    public static int calculator_layout_container = 2131429952;
    public static int cancelIcon = 2131429973;
    public static int cancel_action = 2131429976;
    public static int cancel_link = 2131429979;
    /**
     * cardPayment through cardTypeTitle use camel case, and card_master and card_visa use
     * underscores. card_master is 2131430169 and card_visa is 2131430220, 51 apart even though the
     * two names sit next to each other.
     */
    public static int cardPayment = 2131430041;
    public static int cardScrollView = 2131430047;
    public static int cardTypeFeedbackView = 2131430056;
    public static int cardTypeTitle = 2131430057;
    public static int card_master = 2131430169;
    public static int card_visa = 2131430220;
    /**
     * The cart fields span 2131430368 to 2131430487. cart_footer, cart_footer_container and
     * cart_footer_shadow are consecutive (2131430373 to 2131430375), while the rest of the group
     * is spread out.
     */
    public static int cart_dialog_error = 2131430368;
    public static int cart_footer = 2131430373;
    public static int cart_footer_container = 2131430374;
    public static int cart_footer_shadow = 2131430375;
    public static int cart_items_container = 2131430425;
    public static int cart_minus = 2131430434;
    public static int cart_plus = 2131430435;
    public static int cart_quantity_text = 2131430464;
    public static int cart_row_separator = 2131430468;
    public static int cart_title_separator = 2131430487;
    /**
     * cash_container and the four cash_count fields take the unbroken run 2131430505 to
     * 2131430509. The dialog_cash_count fields further down use a different run, 2131432138 to
     * 2131432141, so the two sets never share a value.
     */
    public static int cash_container = 2131430505;
    public static int cash_count_amount = 2131430506;
    public static int cash_count_continue_button = 2131430507;
    public static int cash_count_subtitle = 2131430508;
    public static int cash_count_title = 2131430509;
    /**
     * From catalog_appbar (2131430583) to categories_recycler_view (2131430616), the 34 fields
     * take every value in between with no gap, one per field. The run breaks at category_card,
     * which is 2131430618.
     */
    public static int catalog_appbar = 2131430583;
    public static int catalog_category_modal_color_title = 2131430584;
    public static int catalog_category_modal_colors_recycler = 2131430585;
    public static int catalog_category_modal_create_button = 2131430586;
    public static int catalog_category_modal_name_input = 2131430587;
    public static int catalog_category_modal_name_input_layout = 2131430588;
    public static int catalog_container = 2131430589;
    public static int catalog_edit_name_continue_button = 2131430590;
    public static int catalog_edit_name_input = 2131430591;
    public static int catalog_edit_name_input_layout = 2131430592;
    public static int catalog_edit_name_title = 2131430593;
    public static int catalog_image_container = 2131430594;
    public static int catalog_imageview = 2131430595;
    public static int catalog_product_category = 2131430596;
    public static int catalog_product_image = 2131430597;
    public static int catalog_product_image_container = 2131430598;
    public static int catalog_product_initials = 2131430599;
    public static int catalog_product_name = 2131430600;
    public static int catalog_product_price = 2131430601;
    public static int catalog_quantity = 2131430602;
    public static int catalog_quantity_wrapper = 2131430603;
    public static int categories_buttons_container = 2131430604;
    public static int categories_create_category_button = 2131430605;
    public static int categories_empty_create_category_button = 2131430606;
    public static int categories_empty_guideline = 2131430607;
    public static int categories_empty_image = 2131430608;
    public static int categories_empty_layout = 2131430609;
    public static int categories_empty_subtitle = 2131430610;
    public static int categories_empty_title = 2131430611;
    public static int categories_list = 2131430612;
    public static int categories_paging_spinner = 2131430613;
    public static int categories_payment_button = 2131430614;
    public static int categories_recycler_card_view_layout = 2131430615;
    public static int categories_recycler_view = 2131430616;
    /**
     * category_card (2131430618) and the category fields after it continue the rising order, but
     * 2131430617 and 2131430621 belong to no field here, so this group too is not a closed range.
     */
    public static int category_card = 2131430618;
    public static int category_color_view = 2131430619;
    public static int category_container = 2131430620;
    public static int category_name = 2131430622;
    public static int category_products_buttons_container = 2131430623;
    public static int category_products_card_container = 2131430624;
    public static int category_products_create_product_button = 2131430625;
    public static int category_products_edit_category_button = 2131430626;
    public static int center_guide_line = 2131430655;
    /**
     * check, checkIcon and check_text share a stem but hold 2131430692, 2131430696 and 2131430700.
     * Each is an independent value, and none can be derived from another.
     */
    public static int check = 2131430692;
    public static int checkIcon = 2131430696;
    public static int check_text = 2131430700;
    public static int checkoutProgress = 2131430722;
    public static int chevron = 2131430724;
    public static int chevron_down = 2131430731;
    public static int chkSelectedVariant = 2131430842;
    public static int chooserOption = 2131430881;
    public static int circle_background = 2131430891;
    public static int close_register_view_skeleton = 2131430972;
    public static int close_test_payment = 2131430973;
    public static int color_box = 2131431020;
    public static int comments_form = 2131431035;
    public static int comments_to_send = 2131431036;
    /**
     * concept and concept1 are 2131431067 and 2131431068. concept1 is a field of its own, not the
     * second entry of a sequence starting at concept, and concept_underline is 2131431075.
     */
    public static int concept = 2131431067;
    public static int concept1 = 2131431068;
    public static int concept_underline = 2131431075;
    /**
     * congratsContainer (2131431099) and congrats_container (2131431117) differ only in naming
     * style, yet they are different values. The same holds for mainParentView and main_parent_view
     * and for ivBack and iv_back below.
     */
    public static int congratsContainer = 2131431099;
    public static int congratsSplashLottieAnimation = 2131431106;
    public static int congrats_check_layout = 2131431112;
    public static int congrats_check_message = 2131431113;
    public static int congrats_check_message_title = 2131431114;
    public static int congrats_container = 2131431117;
    public static int constraint_body = 2131431198;
    /**
     * container (2131431298) and containerLayout (2131431321) are separate values, as is each
     * container_ field after them. A shorter name is not a parent or default for the longer ones.
     */
    public static int container = 2131431298;
    public static int containerLayout = 2131431321;
    public static int container_account_type = 2131431346;
    public static int container_card_accepted = 2131431358;
    public static int container_details = 2131431369;
    public static int container_feedback = 2131431372;
    public static int container_lottie_card_accepted = 2131431386;
    public static int container_main = 2131431387;
    public static int container_search = 2131431401;
    public static int container_static_card_accepted = 2131431407;
    public static int container_top = 2131431411;
    public static int content_container = 2131431435;
    public static int continue_btn = 2131431455;
    public static int continue_button_container = 2131431457;
    public static int copping_image_parent_layout = 2131431472;
    public static int create_category_fragment_container = 2131431507;
    public static int create_product_fragment_container = 2131431508;
    public static int creditCardsGroup = 2131431509;
    public static int creditCardsGroupTitle = 2131431510;
    public static int cropImageView = 2131431578;
    public static int crop_image_layout = 2131431579;
    public static int crop_image_loading = 2131431580;
    public static int cs_status = 2131431615;
    public static int currencySegment = 2131431632;
    public static int currency_symbol = 2131431635;
    public static int datethrough_textview = 2131431913;
    public static int debitCardsGroup = 2131431980;
    public static int debitCardsGroupTitle = 2131431981;
    /**
     * decelerate (2131431993) sits far from accelerate (2131427761) and accelerateDecelerate
     * (2131427762) even though the names are related. Names that fall far apart in the list also
     * hold distant values.
     */
    public static int decelerate = 2131431993;
    public static int delete_item_toolbar = 2131432028;
    public static int description = 2131432038;
    public static int device_image = 2131432126;
    public static int device_name = 2131432127;
    /**
     * The dialog fields run from 2131432136 to 2131432148, but 2131432142, 2131432145 and
     * 2131432146 belong to no field here. Code that loops over this range would hit numbers with
     * no name in this class.
     */
    public static int dialog_button_primary = 2131432136;
    public static int dialog_button_secondary = 2131432137;
    public static int dialog_cash_count_cancel_button = 2131432138;
    public static int dialog_cash_count_confirm_button = 2131432139;
    public static int dialog_cash_count_subtitle = 2131432140;
    public static int dialog_cash_count_title = 2131432141;
    public static int dialog_message = 2131432143;
    public static int dialog_more_options_sub_text = 2131432144;
    public static int dialog_sub_text = 2131432147;
    public static int dialog_title = 2131432148;
    public static int digitsMainEditText = 2131432150;
    public static int discount_amount = 2131432181;
    public static int discount_cancel = 2131432188;
    public static int discount_feedback_toast = 2131432197;
    public static int discount_money = 2131432203;
    public static int discount_percent = 2131432216;
    public static int discount_percent_container = 2131432217;
    public static int discount_percent_container_view = 2131432218;
    public static int discount_separator = 2131432222;
    public static int discount_title = 2131432223;
    public static int discount_type = 2131432224;
    /**
     * documentErrorMessage (2131432611) follows discount_type (2131432224), a jump of 387 between
     * fields that sit next to each other. The size of a gap says nothing about how many names of
     * this class lie in it, which here is none.
     */
    public static int documentErrorMessage = 2131432611;
    public static int documentTitle = 2131432612;
    public static int documentTypeView = 2131432614;
    public static int drawer_toolbar = 2131432672;
    public static int dummy = 2131432689;
    /**
     * The edit_category fields take the unbroken run 2131432800 to 2131432815, sixteen values for
     * sixteen names.
     */
    public static int edit_category_color = 2131432800;
    public static int edit_category_color_container = 2131432801;
    public static int edit_category_confirm = 2131432802;
    public static int edit_category_edit_color = 2131432803;
    public static int edit_category_fields_container = 2131432804;
    public static int edit_category_fragment_container = 2131432805;
    public static int edit_category_name_fragment_container = 2131432806;
    public static int edit_category_name_row = 2131432807;
    public static int edit_category_products_recycler = 2131432808;
    public static int edit_category_products_row = 2131432809;
    public static int edit_category_products_row_category = 2131432810;
    public static int edit_category_products_row_check = 2131432811;
    public static int edit_category_products_row_image = 2131432812;
    public static int edit_category_products_row_image_container = 2131432813;
    public static int edit_category_products_row_initials = 2131432814;
    public static int edit_category_products_row_name = 2131432815;
    /**
     * edit_price_fragment_container (2131432823) and the edit_product fields after it run without
     * a gap up to edit_product_variants_row (2131432854), 32 fields for 32 values. 2131432816 to
     * 2131432822 lie between the two edit groups and belong to no field here.
     */
    public static int edit_price_fragment_container = 2131432823;
    public static int edit_product_blank_space = 2131432824;
    public static int edit_product_category_bottom_space = 2131432825;
    public static int edit_product_category_card_container = 2131432826;
    public static int edit_product_category_color = 2131432827;
    public static int edit_product_category_continue = 2131432828;
    public static int edit_product_category_create = 2131432829;
    public static int edit_product_category_create_category_button = 2131432830;
    public static int edit_product_category_create_new = 2131432831;
    public static int edit_product_category_fragment_container = 2131432832;
    public static int edit_product_category_ftu_layout = 2131432833;
    public static int edit_product_category_list_layout = 2131432834;
    public static int edit_product_category_name = 2131432835;
    public static int edit_product_category_products = 2131432836;
    public static int edit_product_category_radio_button = 2131432837;
    public static int edit_product_category_recycler = 2131432838;
    public static int edit_product_category_row = 2131432839;
    public static int edit_product_category_title = 2131432840;
    public static int edit_product_continue = 2131432841;
    public static int edit_product_edit_image = 2131432842;
    public static int edit_product_fields_container = 2131432843;
    public static int edit_product_image = 2131432844;
    public static int edit_product_image_container = 2131432845;
    public static int edit_product_initials = 2131432846;
    public static int edit_product_name_row = 2131432847;
    public static int edit_product_price_row = 2131432848;
    public static int edit_product_variant_button = 2131432849;
    public static int edit_product_variant_name_input_layout = 2131432850;
    public static int edit_product_variant_price_input_layout = 2131432851;
    public static int edit_product_variant_price_input_layout_underline = 2131432852;
    public static int edit_product_variant_title = 2131432853;
    public static int edit_product_variants_row = 2131432854;
    /**
     * The seven empty_category_products fields are consecutive (2131432892 to 2131432898). The
     * empty_discount pair (2131432901, 2131432902) and the empty_product_variants fields
     * (2131432905 to 2131432909) each start a fresh run after a gap.
     */
    public static int empty_category_products_create_product_button = 2131432892;
    public static int empty_category_products_edit_category_button = 2131432893;
    public static int empty_category_products_guideline = 2131432894;
    public static int empty_category_products_image = 2131432895;
    public static int empty_category_products_layout = 2131432896;
    public static int empty_category_products_subtitle = 2131432897;
    public static int empty_category_products_title = 2131432898;
    public static int empty_discount_container = 2131432901;
    public static int empty_discount_container_view = 2131432902;
    public static int empty_product_variants_create_button = 2131432905;
    public static int empty_product_variants_image = 2131432906;
    public static int empty_product_variants_layout = 2131432907;
    public static int empty_product_variants_subtitle = 2131432908;
    public static int empty_product_variants_title = 2131432909;
    public static int empty_state_button = 2131432916;
    public static int error_btn = 2131432983;
    public static int error_layout = 2131432991;
    public static int error_link = 2131432993;
    public static int error_main_text = 2131432994;
    public static int error_sub_text = 2131432999;
    public static int etDescription = 2131433034;
    public static int et_email = 2131433041;
    public static int fabCreateCatalogProduct = 2131433170;
    public static int faq_button_link = 2131433211;
    public static int fastOutLinearIn = 2131433213;
    public static int fastOutSlowIn = 2131433214;
    public static int feeFromFeedbackView = 2131433224;
    public static int feedbackToast = 2131433238;
    public static int feedbackView = 2131433239;
    public static int feedback_container = 2131433241;
    public static int fees_title = 2131433257;
    public static int financialcost_textview = 2131433302;
    public static int financialcost_textview_title = 2131433303;
    public static int first_bullet = 2131433315;
    public static int first_bullet_text = 2131433316;
    public static int fl_error_view = 2131433358;
    public static int foregroundImage = 2131433470;
    public static int form_edit_text = 2131433477;
    public static int form_edit_text_line = 2131433478;
    public static int form_text_view = 2131433480;
    public static int fragment_container = 2131433513;
    public static int frame_activity = 2131433531;
    public static int ftu_image = 2131433621;
    public static int fullscreen_dialog_background = 2131433634;
    public static int genericPermissionActionButton = 2131433681;
    public static int genericPermissionImage = 2131433682;
    public static int greenBackground = 2131433747;
    public static int gridview_accepted_cards_credit = 2131433759;
    public static int gridview_accepted_cards_debit = 2131433760;
    /**
     * The _50 is part of the name only: guideline_50 holds 2131433796, which has no relation to
     * 50, and guideline itself is 2131433782.
     */
    public static int guideline = 2131433782;
    public static int guideline_50 = 2131433796;
    public static int guideline_begin = 2131433799;
    public static int guideline_end = 2131433808;
    public static int guideline_left = 2131433817;
    public static int guideline_top = 2131433827;
    public static int had_problems_button = 2131433833;
    public static int handlebar = 2131433836;
    public static int help_button = 2131433920;
    public static int horizontal = 2131434008;
    public static int icon = 2131434091;
    public static int icon_bluetooh = 2131434106;
    public static int icon_img = 2131434119;
    public static int icon_ok = 2131434122;
    public static int image = 2131434174;
    public static int imageButton = 2131434177;
    /**
     * imageView4 is a standalone name. No imageView1 to imageView3 fields exist in this class, and
     * its value 2131434196 has no tie to the 4.
     */
    public static int imageView4 = 2131434196;
    public static int image_container = 2131434212;
    public static int image_error = 2131434213;
    public static int image_lottie = 2131434220;
    public static int image_product = 2131434222;
    public static int imgIcon = 2131434250;
    public static int img_pix_success = 2131434280;
    public static int imgview = 2131434300;
    public static int include_pin_on_cots = 2131434343;
    public static int input_container = 2131434425;
    public static int installmentSubtitle = 2131434508;
    public static int installmentTitle = 2131434509;
    public static int installmentsHelpButton = 2131434512;
    public static int installmentsRecycler = 2131434513;
    public static int installmentsRecyclerContainer = 2131434514;
    public static int installments_fragment_layout_state_view = 2131434518;
    public static int installments_list = 2131434521;
    public static int installments_scroll = 2131434524;
    public static int installments_textview = 2131434526;
    public static int interests_text = 2131434741;
    public static int item_description = 2131434811;
    /**
     * ivBack (2131434865) and iv_back (2131434932) are separate fields 67 apart. The compiler
     * accepts either name wherever an int is expected, so only the chosen spelling decides the
     * value.
     */
    public static int ivBack = 2131434865;
    public static int ivCard = 2131434871;
    public static int ivFtuImage = 2131434889;
    public static int iv_back = 2131434932;
    public static int iv_chevron = 2131434943;
    public static int iv_delete_item = 2131434962;
    public static int iv_discount_arrow = 2131434963;
    public static int iv_empty_state = 2131434974;
    public static int iv_product_picture = 2131435007;
    public static int iv_promo = 2131435010;
    public static int iv_update_cart = 2131435025;
    public static int keyboard = 2131435046;
    public static int keyboardTip = 2131435047;
    public static int label = 2131435079;
    public static int label_card_accepted = 2131435084;
    public static int layoutState = 2131435146;
    public static int layout_state_view = 2131435172;
    public static int legals_textview = 2131435288;
    public static int lin_accepted_cards = 2131435349;
    public static int lin_accepted_credit_cards = 2131435350;
    public static int lin_accepted_debit_cards = 2131435351;
    public static int line = 2131435352;
    public static int linear = 2131435372;
    public static int linearOutSlowIn = 2131435381;
    public static int ll_detail_container = 2131435459;
    public static int ll_email_buyer = 2131435460;
    public static int loading_spinner = 2131435512;
    public static int lockable_scroll_view = 2131435526;
    public static int login_status_message = 2131435592;
    public static int mail_result = 2131435877;
    /**
     * mainImage, mainParentView (2131435895) and main_parent_view (2131435928) are all separate
     * values. The last two differ only in naming style, like the congrats and ivBack pairs above.
     */
    public static int mainImage = 2131435889;
    public static int mainParentView = 2131435895;
    public static int main_button = 2131435906;
    public static int main_parent_view = 2131435928;
    public static int main_text = 2131435931;
    public static int meliToolbarCustomTips = 2131436055;
    public static int menu_option_icon = 2131436093;
    public static int menu_option_text = 2131436094;
    public static int money_available = 2131436324;
    public static int money_when_skeleton = 2131436334;
    public static int money_when_skeleton2 = 2131436335;
    public static int money_you_pay = 2131436336;
    public static int more_info = 2131436400;
    public static int nested_scroll = 2131436615;
    public static int nested_scroll_categories = 2131436616;
    public static int nested_scroll_products = 2131436617;
    public static int nested_scroll_view = 2131436618;
    public static int new_item_erase = 2131436631;
    public static int new_item_price_continue_button = 2131436632;
    public static int new_payment_main = 2131436636;
    public static int new_product_price_input = 2131436640;
    public static int new_product_price_input_error = 2131436641;
    public static int new_product_price_input_underline = 2131436642;
    public static int new_product_price_title = 2131436643;
    public static int no_bank_promo_title = 2131436705;
    public static int no_bt_device = 2131436706;
    public static int no_fees = 2131436708;
    public static int no_promos_continue = 2131436712;
    public static int no_promotions_available_shield = 2131436713;
    public static int numericInputKeyboard = 2131436811;
    public static int open_register_date_skeleton = 2131436976;
    public static int open_register_date_skeleton2 = 2131436977;
    public static int overshoot = 2131437068;
    public static int pager = 2131437090;
    /**
     * The five pairing_device fields take the unbroken run 2131437091 to 2131437095.
     */
    public static int pairing_device_list_recyclerview = 2131437091;
    public static int pairing_device_row_description = 2131437092;
    public static int pairing_device_row_divider = 2131437093;
    public static int pairing_device_row_name = 2131437094;
    public static int pairing_device_row_selected = 2131437095;
    public static int pax_empty_state_title = 2131437121;
    public static int paymentMethodsChooserTitle = 2131437134;
    public static int paymentMethodsChooserView = 2131437135;
    /**
     * The seven payment_flow_fcu_error_view fields and payment_flow_fcu_linear_layout take the
     * unbroken run 2131437147 to 2131437154, one value per field in listed order.
     */
    public static int payment_flow_fcu_error_view_close = 2131437147;
    public static int payment_flow_fcu_error_view_container = 2131437148;
    public static int payment_flow_fcu_error_view_image = 2131437149;
    public static int payment_flow_fcu_error_view_message = 2131437150;
    public static int payment_flow_fcu_error_view_primary_button = 2131437151;
    public static int payment_flow_fcu_error_view_secondary_button = 2131437152;
    public static int payment_flow_fcu_error_view_title = 2131437153;
    public static int payment_flow_fcu_linear_layout = 2131437154;
    public static int payment_methods_layout = 2131437233;
    public static int percentViewTip = 2131437287;
    public static int pointCloseIcon = 2131437471;
    public static int pointLayoutState = 2131437472;
    public static int pointLinearlayout = 2131437473;
    public static int pointRelativelayout = 2131437475;
    public static int point_animated_progress_bar = 2131437476;
    public static int point_animated_progress_lottie = 2131437477;
    public static int point_animated_progress_lottie_container = 2131437478;
    public static int point_animated_progress_melibutton = 2131437479;
    public static int point_animated_progress_text = 2131437480;
    public static int point_cancel_cash_management_button = 2131437482;
    /**
     * The eighteen point_catalog fields run without a gap from 2131437489 to 2131437506.
     * point_color_chooser_colors then starts at 2131437508, so 2131437507 belongs to no field
     * here.
     */
    public static int point_catalog_bifurcator_categories_row = 2131437489;
    public static int point_catalog_bifurcator_products_row = 2131437490;
    public static int point_catalog_bifurcator_row_container = 2131437491;
    public static int point_catalog_bifurcator_subtitle = 2131437492;
    public static int point_catalog_bifurcator_title = 2131437493;
    public static int point_catalog_edit_price_space_1 = 2131437494;
    public static int point_catalog_edit_price_space_2 = 2131437495;
    public static int point_catalog_edit_price_space_3 = 2131437496;
    public static int point_catalog_empty_create_product_button = 2131437497;
    public static int point_catalog_ftu_image = 2131437498;
    public static int point_catalog_ftu_subtitle = 2131437499;
    public static int point_catalog_ftu_title = 2131437500;
    public static int point_catalog_products_close_search_icon = 2131437501;
    public static int point_catalog_products_layout = 2131437502;
    public static int point_catalog_products_recycler = 2131437503;
    public static int point_catalog_products_search_container = 2131437504;
    public static int point_catalog_products_search_edit_text = 2131437505;
    public static int point_catalog_products_search_icon = 2131437506;
    public static int point_color_chooser_colors = 2131437508;
    public static int point_color_chooser_divider_line = 2131437509;
    public static int point_color_chooser_initials = 2131437510;
    public static int point_color_chooser_message = 2131437511;
    public static int point_confirm_cash_management_button = 2131437512;
    public static int point_confirm_cash_management_subtitle = 2131437513;
    public static int point_confirm_cash_management_title = 2131437514;
    public static int point_content_layout = 2131437515;
    public static int point_current_store_pos_label = 2131437516;
    public static int point_dialog_fragment_background = 2131437517;
    public static int point_dialog_fragment_close_button = 2131437518;
    public static int point_dialog_fragment_content_container = 2131437519;
    public static int point_edit_product_fragment_container = 2131437520;
    public static int point_edit_product_thumbnail_camera_option = 2131437521;
    public static int point_edit_product_thumbnail_camera_option_icon = 2131437522;
    public static int point_edit_product_thumbnail_color_option = 2131437523;
    public static int point_edit_product_thumbnail_color_option_icon = 2131437524;
    public static int point_edit_product_thumbnail_gallery_option = 2131437525;
    public static int point_edit_product_thumbnail_gallery_option_icon = 2131437526;
    /**
     * point_guideline2 (2131437536) has no point_guideline counterpart in this class. The 2
     * belongs to the name only.
     */
    public static int point_guideline2 = 2131437536;
    public static int point_imageview = 2131437538;
    public static int point_loading_layout = 2131437541;
    public static int point_message_description = 2131437542;
    public static int point_message_title = 2131437543;
    public static int point_operation_amount = 2131437558;
    public static int point_operation_count = 2131437559;
    public static int point_operation_type = 2131437560;
    public static int point_optin_ftu_1 = 2131437561;
    public static int point_optin_ftu_2 = 2131437562;
    /**
     * The point_pos_cash fields are scattered: point_pos_cash_detail_divider is 2131437570 and
     * point_pos_cash_incomes is 2131437574, with further gaps before point_pos_cash_payments
     * (2131437594) and point_pos_cash_withdraws (2131437601).
     */
    public static int point_pos_cash_detail_divider = 2131437570;
    public static int point_pos_cash_incomes = 2131437574;
    public static int point_pos_cash_incomes_label = 2131437575;
    public static int point_pos_cash_last_activities = 2131437577;
    public static int point_pos_cash_last_activities_button = 2131437578;
    public static int point_pos_cash_last_activities_button_chevron = 2131437579;
    public static int point_pos_cash_last_activities_button_text = 2131437580;
    public static int point_pos_cash_last_activities_recycler = 2131437581;
    public static int point_pos_cash_last_activities_scroll_view = 2131437582;
    public static int point_pos_cash_last_activities_spinner = 2131437583;
    public static int point_pos_cash_last_operations_label = 2131437584;
    public static int point_pos_cash_payments = 2131437594;
    public static int point_pos_cash_payments_label = 2131437595;
    public static int point_pos_cash_summary = 2131437597;
    public static int point_pos_cash_summary_content = 2131437598;
    public static int point_pos_cash_summary_skeleton = 2131437599;
    public static int point_pos_cash_withdraws = 2131437601;
    public static int point_pos_cash_withdraws_label = 2131437602;
    public static int point_pos_ftu_continue = 2131437603;
    public static int point_pos_ftu_image = 2131437604;
    public static int point_pos_ftu_image_1 = 2131437605;
    public static int point_pos_ftu_start = 2131437606;
    public static int point_pos_ftu_subtitle = 2131437607;
    public static int point_pos_ftu_subtitle_1 = 2131437608;
    public static int point_pos_ftu_title = 2131437609;
    public static int point_pos_ftu_title_1 = 2131437610;
    public static int point_pos_initial_amount = 2131437611;
    public static int point_pos_initial_amount_label = 2131437612;
    public static int point_pos_last_activities_divider = 2131437613;
    public static int point_pos_last_operations_divider = 2131437614;
    public static int point_pos_operation_detail_amount = 2131437615;
    public static int point_pos_operation_detail_collaborator = 2131437616;
    public static int point_pos_operation_detail_collaborator_container = 2131437617;
    public static int point_pos_operation_detail_collaborator_title = 2131437618;
    public static int point_pos_operation_detail_container1 = 2131437619;
    public static int point_pos_operation_detail_date = 2131437620;
    public static int point_pos_operation_detail_description = 2131437621;
    public static int point_pos_operation_detail_description_container = 2131437622;
    public static int point_pos_operation_detail_description_image = 2131437623;
    public static int point_pos_operation_detail_type = 2131437624;
    /**
     * Each of the twelve point_pos_skeleton fields mirrors a point_pos field with the same suffix;
     * for example, point_pos_skeleton_cash_incomes (2131437626) matches point_pos_cash_incomes
     * (2131437574). Mirrored pairs hold unrelated values. The twelve skeleton fields and the two
     * point_pos_suggested_cash_amount fields after them take the unbroken run 2131437625 to
     * 2131437638.
     */
    public static int point_pos_skeleton_cash_detail_divider = 2131437625;
    public static int point_pos_skeleton_cash_incomes = 2131437626;
    public static int point_pos_skeleton_cash_incomes_label = 2131437627;
    public static int point_pos_skeleton_cash_payments = 2131437628;
    public static int point_pos_skeleton_cash_payments_label = 2131437629;
    public static int point_pos_skeleton_cash_summary = 2131437630;
    public static int point_pos_skeleton_cash_withdraws = 2131437631;
    public static int point_pos_skeleton_cash_withdraws_label = 2131437632;
    public static int point_pos_skeleton_initial_amount = 2131437633;
    public static int point_pos_skeleton_initial_amount_label = 2131437634;
    public static int point_pos_skeleton_suggested_cash_amount = 2131437635;
    public static int point_pos_skeleton_suggested_cash_amount_label = 2131437636;
    public static int point_pos_suggested_cash_amount = 2131437637;
    public static int point_pos_suggested_cash_amount_label = 2131437638;
    /**
     * From point_product_list_card_container (2131437640) to
     * point_products_list_go_to_payment_button (2131437648), the values are consecutive, and
     * point_progress continues at 2131437649.
     */
    public static int point_product_list_card_container = 2131437640;
    public static int point_products_list_buttons_container = 2131437641;
    public static int point_products_list_create_product_button = 2131437642;
    public static int point_products_list_empty_create_product_button = 2131437643;
    public static int point_products_list_empty_guideline = 2131437644;
    public static int point_products_list_empty_layout = 2131437645;
    public static int point_products_list_empty_products_image = 2131437646;
    public static int point_products_list_empty_products_title = 2131437647;
    public static int point_products_list_go_to_payment_button = 2131437648;
    public static int point_progress = 2131437649;
    public static int point_recyclerview = 2131437655;
    public static int point_refresh_container = 2131437656;
    public static int point_refresh_layout = 2131437657;
    public static int point_screen_view = 2131437658;
    /**
     * The thirteen point_store_pos fields take the unbroken run 2131437662 to 2131437674.
     */
    public static int point_store_pos_current_store_pos_name = 2131437662;
    public static int point_store_pos_dialog_container = 2131437663;
    public static int point_store_pos_item_pos_location_icon = 2131437664;
    public static int point_store_pos_item_pos_name = 2131437665;
    public static int point_store_pos_item_pos_status = 2131437666;
    public static int point_store_pos_item_store_name = 2131437667;
    public static int point_store_pos_list_header = 2131437668;
    public static int point_store_pos_list_nested_scroll_view = 2131437669;
    public static int point_store_pos_see_pos_button = 2131437670;
    public static int point_store_pos_select_container = 2131437671;
    public static int point_store_pos_select_handlebar = 2131437672;
    public static int point_store_pos_select_list = 2131437673;
    public static int point_store_pos_select_spinner = 2131437674;
    /**
     * The six pr_ fields are consecutive, 2131437729 to 2131437734. pr_text and pr_text2 are two
     * independent values, one apart.
     */
    public static int pr_cancel = 2131437729;
    public static int pr_cuanto = 2131437730;
    public static int pr_cuanto_status = 2131437731;
    public static int pr_retry = 2131437732;
    public static int pr_text = 2131437733;
    public static int pr_text2 = 2131437734;
    public static int preSetAmountCenter = 2131437735;
    public static int preSetAmountLeft = 2131437736;
    public static int preSetAmountRight = 2131437737;
    public static int prefixText = 2131437742;
    public static int prev_money_you_pay = 2131437765;
    /**
     * product_1 to product_3 are 2131437812 to 2131437814. Getting product_2 from product_1 by
     * adding one works only while these literals stay adjacent, because nothing else ties the
     * three fields together.
     */
    public static int product_1 = 2131437812;
    public static int product_2 = 2131437813;
    public static int product_3 = 2131437814;
    public static int product_card = 2131437815;
    /**
     * From product_card_with_variants (2131437821) to product_variants_top_divider_line
     * (2131437842), the 22 fields take every value in between. The run stops at
     * products_paging_spinner, which is 2131437844.
     */
    public static int product_card_with_variants = 2131437821;
    public static int product_information = 2131437822;
    public static int product_item_container = 2131437823;
    public static int product_picture = 2131437824;
    public static int product_price = 2131437825;
    public static int product_row = 2131437826;
    public static int product_title = 2131437827;
    public static int product_variant_additional_info_container = 2131437828;
    public static int product_variant_drag_icon = 2131437829;
    public static int product_variant_info_icon = 2131437830;
    public static int product_variant_name = 2131437831;
    public static int product_variant_name_description = 2131437832;
    public static int product_variant_price = 2131437833;
    public static int product_variants_create_container = 2131437834;
    public static int product_variants_fragment_container = 2131437835;
    public static int product_variants_ftu_create_button = 2131437836;
    public static int product_variants_ftu_image = 2131437837;
    public static int product_variants_ftu_subtitle = 2131437838;
    public static int product_variants_ftu_title = 2131437839;
    public static int product_variants_list_layout = 2131437840;
    public static int product_variants_recycler = 2131437841;
    public static int product_variants_top_divider_line = 2131437842;
    public static int products_paging_spinner = 2131437844;
    public static int products_recycler_view = 2131437845;
    public static int products_skeleton_container = 2131437846;
    public static int progress = 2131437878;
    public static int progress_bar = 2131437905;
    public static int progress_spinner = 2131437912;
    public static int promotions_frame_tab = 2131437934;
    public static int promotions_tab_layout = 2131437935;
    public static int promotions_view_pager = 2131437936;
    public static int psj_go_configuration = 2131438044;
    public static int qchVariantQuantity = 2131438205;
    /**
     * The qr_error fields hold 2131438215, 2131438216, 2131438219, 2131438220 and 2131438221.
     * 2131438217 and 2131438218 fall inside the group but belong to no field here.
     */
    public static int qr_error_image = 2131438215;
    public static int qr_error_main_action = 2131438216;
    public static int qr_error_secondary_action = 2131438219;
    public static int qr_error_subtitle = 2131438220;
    public static int qr_error_title = 2131438221;
    public static int qr_ftu_description = 2131438223;
    public static int qr_ftu_image = 2131438224;
    public static int qr_ftu_title = 2131438225;
    public static int quantity_selector = 2131438237;
    public static int radioButton = 2131438243;
    public static int realEstatesView = 2131438452;
    public static int recent_text = 2131438538;
    /**
     * The five refreshLayout fields take the unbroken run 2131438670 to 2131438674.
     */
    public static int refreshLayout = 2131438670;
    public static int refreshLayoutButton = 2131438671;
    public static int refreshLayoutIcon = 2131438672;
    public static int refreshLayoutMessage = 2131438673;
    public static int refreshLayoutTitle = 2131438674;
    public static int repeat = 2131438902;
    public static int root_layout = 2131439054;
    public static int rowBuyer = 2131439073;
    public static int rowOnePayment = 2131439081;
    public static int rowSeller = 2131439083;
    public static int row_category_color = 2131439138;
    public static int row_category_drag_handle = 2131439139;
    public static int row_category_name = 2131439140;
    public static int row_category_products_quantity = 2131439141;
    public static int row_dialog_action_separator = 2131439145;
    public static int row_dialog_action_text = 2131439146;
    public static int row_item_chevron = 2131439149;
    public static int row_item_description = 2131439150;
    public static int row_item_description_thumbnail = 2131439151;
    public static int row_item_description_thumbnail_container = 2131439152;
    public static int row_item_divider_line = 2131439153;
    public static int row_item_new_label = 2131439155;
    public static int row_item_title = 2131439157;
    public static int row_tip_container = 2131439162;
    public static int rv_cart_items = 2131439184;
    public static int rv_recent_discounts = 2131439191;
    /**
     * scopeShieldLayout (2131439340) sorts far from shieldLayoutIcon, shieldLayoutMessage and
     * shieldLayoutTitle (2131439693 to 2131439695), so a shared word inside a name does not put
     * values together.
     */
    public static int scopeShieldLayout = 2131439340;
    public static int sdvIcon = 2131439369;
    public static int search_bar_skeleton_container = 2131439381;
    public static int search_customrecyclerview = 2131439397;
    public static int search_view = 2131439432;
    public static int search_view_no_editable = 2131439433;
    public static int second_bullet = 2131439447;
    public static int second_bullet_text = 2131439448;
    public static int secondaryLayoutButton = 2131439483;
    public static int securityInput = 2131439527;
    public static int selected = 2131439569;
    public static int selected_device_view = 2131439573;
    public static int selected_discount_container = 2131439574;
    /**
     * The sendEmail fields run 2131439620 to 2131439624, and the sendSms fields run 2131439626 to
     * 2131439628. 2131439625 lies between the two groups and belongs to no field here.
     */
    public static int sendEmailButton = 2131439620;
    public static int sendEmailContainer = 2131439621;
    public static int sendEmailImage = 2131439622;
    public static int sendEmailInput = 2131439623;
    public static int sendEmailTitle = 2131439624;
    public static int sendSmsImage = 2131439626;
    public static int sendSmsKeyboard = 2131439627;
    public static int sendSmsPhoneInput = 2131439628;
    public static int send_comments = 2131439631;
    public static int separator = 2131439634;
    public static int separatorList = 2131439636;
    public static int separator_skeleton = 2131439643;
    public static int set_name_layout = 2131439653;
    public static int set_name_status = 2131439654;
    public static int settings_recycler_view = 2131439658;
    public static int shadow = 2131439665;
    public static int shieldLayoutIcon = 2131439693;
    public static int shieldLayoutMessage = 2131439694;
    public static int shieldLayoutTitle = 2131439695;
    public static int shimmer = 2131439706;
    /**
     * signInstructionsAnimation and signInstructionsText are 2131439787 and 2131439788, and the
     * five signature fields take 2131439791 to 2131439795. A related name does not close the gap
     * between them.
     */
    public static int signInstructionsAnimation = 2131439787;
    public static int signInstructionsText = 2131439788;
    public static int signatureApprovedText = 2131439791;
    public static int signatureContinueButton = 2131439792;
    public static int signatureEraseButton = 2131439793;
    public static int signatureLayout = 2131439794;
    public static int signatureSignView = 2131439795;
    public static int skeleton_content_view_skeleton = 2131439935;
    public static int spinner = 2131440060;
    public static int spinner_paging = 2131440071;
    public static int splashCongratsContainer = 2131440073;
    public static int splitButton = 2131440078;
    public static int splitProgress = 2131440079;
    public static int startRefundButton = 2131440120;
    public static int sub_text = 2131440226;
    public static int subtext = 2131440243;
    public static int subtitle = 2131440244;
    public static int subtitle_error = 2131440259;
    public static int subtitle_skeleton = 2131440264;
    public static int subtotal_container = 2131440269;
    public static int suffixText = 2131440280;
    public static int tabLayoutTypeTip = 2131440378;
    public static int tab_container = 2131440382;
    public static int tab_layout = 2131440391;
    public static int test_custom_toolbar = 2131440472;
    public static int test_payment_first_picture = 2131440474;
    public static int test_payment_toolbar_title = 2131440475;
    public static int test_toolbar = 2131440478;
    public static int testpayment_button = 2131440479;
    public static int testpayment_clickable_text = 2131440480;
    public static int testpayment_toolbar = 2131440481;
    public static int text = 2131440482;
    public static int textButton = 2131440487;
    public static int textView = 2131440530;
    public static int textView3 = 2131440531;
    public static int text_branch = 2131440557;
    public static int text_pix_first_line = 2131440582;
    public static int text_pix_tyc = 2131440583;
    public static int text_product_name = 2131440585;
    public static int text_product_price = 2131440586;
    public static int text_subtitle_pix_success = 2131440590;
    public static int text_title_pix_success = 2131440592;
    public static int textview_tyc = 2131440652;
    public static int til_email_buyer = 2131440712;
    /**
     * tilde comes right after til_email_buyer because the underscore sorts before lower-case d.
     * Its value is 2131440713, one above til_email_buyer, even though the names share only their
     * first three letters.
     */
    public static int tilde = 2131440713;
    public static int tipsRecycler = 2131440756;
    public static int tipsRecyclerContainer = 2131440757;
    public static int tipsSubtitle = 2131440759;
    public static int tipsTitle = 2131440760;
    public static int tips_amount_value = 2131440761;
    public static int tips_input_action_icon = 2131440762;
    public static int tips_percent_description = 2131440764;
    public static int tips_scroll = 2131440765;
    /**
     * title is 2131440766, while tittle is 2131440844, tv_title is 2131441318, tvTitle is
     * 2131441198 and txtTitle is 2131441340. These five title-like names are five different
     * values.
     */
    public static int title = 2131440766;
    public static int titleFeeFrom = 2131440778;
    public static int title_error = 2131440813;
    public static int title_method_skeleton = 2131440822;
    public static int title_method_skeleton2 = 2131440823;
    public static int title_skeleton = 2131440830;
    /**
     * tittle is a separate field from title, 78 higher. The two names differ by one letter, so a
     * mistyped reference still compiles and quietly yields the other number.
     */
    public static int tittle = 2131440844;
    public static int toast_arrow = 2131440864;
    public static int toast_limit_text = 2131440865;
    public static int toast_text = 2131440866;
    public static int toolbar_barrier = 2131440873;
    public static int toolbar_button = 2131440874;
    public static int toolbar_with_button = 2131440883;
    public static int top_icon = 2131440918;
    public static int total_amount_container = 2131440935;
    public static int total_amount_text = 2131440936;
    public static int total_text = 2131440939;
    public static int try_again = 2131441110;
    public static int tvDescription = 2131441142;
    public static int tvFtuQrDescription = 2131441151;
    /**
     * tvFtuQrTitle (2131441152) and tvFtuQrtitle (2131441153) differ only in the case of one
     * letter. Java names are case-sensitive, so these are two fields with different values.
     */
    public static int tvFtuQrTitle = 2131441152;
    public static int tvFtuQrtitle = 2131441153;
    /**
     * tvSubtitle1 and tvSubtitle2 are 2131441192 and 2131441193. The digits belong to the names,
     * and neither field is an element of an indexed set.
     */
    public static int tvSubtitle1 = 2131441192;
    public static int tvSubtitle2 = 2131441193;
    public static int tvTitle = 2131441198;
    public static int tv_buyer_reservation_description = 2131441217;
    public static int tv_cart_title = 2131441219;
    public static int tv_credito = 2131441224;
    public static int tv_debito = 2131441232;
    public static int tv_discount_amount_value = 2131441237;
    public static int tv_discount_percent_label = 2131441238;
    public static int tv_empty_discount_label = 2131441244;
    public static int tv_empty_state_subtitle = 2131441245;
    public static int tv_empty_state_title = 2131441246;
    public static int tv_product_price = 2131441278;
    public static int tv_product_title = 2131441279;
    public static int tv_recent_discount_percent = 2131441285;
    public static int tv_subtotal_amount = 2131441311;
    public static int tv_subtotal_label = 2131441312;
    public static int tv_title = 2131441318;
    public static int tv_total_amount = 2131441329;
    public static int tv_total_label = 2131441330;
    public static int tv_update_cart_confirm = 2131441334;
    public static int txtQuantity = 2131441339;
    public static int txtTitle = 2131441340;
    public static int txtVariantName = 2131441341;
    public static int txtVariantPrice = 2131441342;
    public static int use_image = 2131441557;
    public static int valesGroup = 2131441589;
    public static int valesGroupTitle = 2131441590;
    public static int variant_container = 2131441614;
    public static int variant_price_input_error = 2131441615;
    public static int vertical = 2131441621;
    public static int vertical_guideline = 2131441624;
    public static int vertical_separator = 2131441642;
    /**
     * The three when_money fields run 2131442044 to 2131442046. when_money_skeleton2 is a separate
     * value, one above when_money_skeleton.
     */
    public static int when_money_available = 2131442044;
    public static int when_money_skeleton = 2131442045;
    public static int when_money_skeleton2 = 2131442046;
    public static int white_backround = 2131442048;
    public static int wite_space_bottom = 2131442064;
    public static int words_left = 2131442074;
    public static int you_pay = 2131442103;
    public static int you_pay_skeleton = 2131442104;
    /**
     * This is the largest value in the class, 2131442105. It lies 16041542 below Integer.MAX_VALUE
     * (2147483647), so adding more than that to it in int arithmetic overflows to a negative
     * number instead of failing.
     */
    public static int you_pay_skeleton2 = 2131442105;
}

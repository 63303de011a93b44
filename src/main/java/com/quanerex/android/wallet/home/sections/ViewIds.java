/*
 * Keeps a flat table of 414 named int values as public static fields of a class that can't be
 * instantiated, so every use is a direct static read such as ViewIds.container. Each field gets
 * its value from its own initializer, and nothing in the class writes to it afterwards. Fields are
 * declared in a case-sensitive character-code sort of their names, and the values rise strictly
 * along that order, from 2131427875 to 2131442059, so no two fields share a number. The class has
 * no methods and no other state.
 */
package com.quanerex.android.wallet.home.sections;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated from
 * outside and acts purely as a namespace for the static fields below. Each field exists once for
 * the loaded class and is shared by every reader. The first read of any field initializes the
 * class, which runs all 414 initializers at that moment in declaration order.
 */
public final class ViewIds {

    /**
     * These fields are static but not final, so none is a constant expression. javac does not
     * inline them into other classes, each read fetches the field's current value at run time, and
     * none can serve as a case label in a switch statement, so code that branches on them must
     * compare with if/else. Any code that can see a field may assign to it, and later reads of
     * that field return the new value. This first field holds the smallest value in the table,
     * 2131427875.
     */
    public static int action_aware = 2131427875;
    public static int action_shortcut_image_background = 2131427945;
    public static int action_shortcut_image_remote = 2131427946;
    public static int action_shortcut_label = 2131427947;
    public static int action_shortcut_placeholder = 2131427948;
    public static int action_shortcut_title = 2131427949;
    public static int action_title = 2131427952;
    public static int actions_view = 2131427965;
    /**
     * adItemActionable comes before add_remove_shortcut because names compare by character code:
     * uppercase I (73) precedes lowercase d (100). Every adjacent pair in this table follows the
     * same rule, with uppercase letters before underscore (95) and underscore before lowercase
     * letters, and a shorter name comes before any longer name that extends it. A new field keeps
     * both orders only if it sits at its sorted place and has a value strictly between its
     * neighbours' values.
     */
    public static int adItemActionable = 2131428039;
    public static int add_remove_shortcut = 2131428055;
    /**
     * The ten amount_ fields span 2131428223 to 2131428300 with gaps between them, for example no
     * field holds 2131428224. The numbers are therefore not list positions and can't be computed
     * from a field's index or from a neighbour. Read each one by name.
     */
    public static int amount_cents_text = 2131428223;
    public static int amount_container = 2131428225;
    public static int amount_layout = 2131428253;
    public static int amount_subtitle = 2131428291;
    public static int amount_symbol = 2131428293;
    public static int amount_text = 2131428294;
    public static int amount_title = 2131428297;
    public static int amount_title_decimals = 2131428298;
    public static int amount_title_decimals_old = 2131428299;
    public static int amount_title_old = 2131428300;
    public static int assets_button = 2131428657;
    public static int assets_container = 2131428658;
    public static int assets_title = 2131428659;
    public static int at_avatar_left = 2131428661;
    public static int at_avatar_right = 2131428662;
    /**
     * background (2131428734) and backgroundOdrImage (2131428740) are separate entries with
     * unrelated values. A name that extends another is its own field, and the shorter name comes
     * first because a prefix sorts before its extensions.
     */
    public static int background = 2131428734;
    public static int backgroundOdrImage = 2131428740;
    public static int balance_amount_skeleton = 2131428775;
    public static int balance_container = 2131428777;
    public static int balance_header_title = 2131428778;
    public static int balance_row_skeleton = 2131428779;
    public static int banking_container = 2131428821;
    public static int banking_section = 2131428822;
    public static int banking_section_container = 2131428823;
    /**
     * The twelve bankingv2_ fields fill the unbroken run 2131428824 to 2131428835: 2131428835
     * minus 2131428824 plus one gives 12, the field count. This class does not depend on that
     * adjacency. The run has no free number inside it, so a new name sorted into the middle would
     * break the rising order unless the neighbouring values were also changed.
     */
    public static int bankingv2_container_in_benefit = 2131428824;
    public static int bankingv2_container_out_benefit = 2131428825;
    public static int bankingv2_image_chevron = 2131428826;
    public static int bankingv2_image_icon_benefit = 2131428827;
    public static int bankingv2_linear_amount_benefit = 2131428828;
    public static int bankingv2_shimmer_amount_benefit = 2131428829;
    public static int bankingv2_shimmer_benefit = 2131428830;
    public static int bankingv2_shimmer_icon_benefit = 2131428831;
    public static int bankingv2_shimmer_title_benefit = 2131428832;
    public static int bankingv2_text_amount_benefit = 2131428833;
    public static int bankingv2_text_amount_symbol_benefit = 2131428834;
    public static int bankingv2_text_title_benefit = 2131428835;
    public static int banner_background = 2131428850;
    public static int banner_bt_close = 2131428852;
    public static int banner_card_ftu = 2131428855;
    public static int banner_cv_container = 2131428865;
    public static int banner_footer = 2131428867;
    public static int banner_image = 2131428869;
    public static int banner_img_icon = 2131428871;
    public static int banner_shimmer_fl = 2131428874;
    public static int banner_text = 2131428875;
    public static int banner_tv_text = 2131428876;
    /**
     * From banner_tv_text at 2131428876 to cardContainer at 2131430008 the value jumps by 1132,
     * the widest step between any two neighbours in the table. In this class only the order of
     * values carries meaning, not the size of a step.
     */
    public static int cardContainer = 2131430008;
    public static int card_view = 2131430214;
    public static int carouselTitle = 2131430275;
    public static int center = 2131430646;
    public static int chevron = 2131430724;
    public static int chevron_button = 2131430730;
    public static int chip_cloud = 2131430836;
    public static int cho_loading_buy_circular = 2131430870;
    public static int cho_loading_buy_container = 2131430871;
    public static int cho_loading_buy_icon = 2131430872;
    public static int cho_loading_buy_progress = 2131430873;
    public static int cho_loading_buy_progress_text = 2131430874;
    public static int cho_loading_buy_reveal = 2131430875;
    public static int civ_avatar_left = 2131430901;
    public static int civ_avatar_right = 2131430902;
    public static int constraint_shortcuts = 2131431202;
    public static int container = 2131431298;
    public static int container_header_main = 2131431375;
    public static int container_header_top = 2131431376;
    public static int container_left = 2131431382;
    public static int container_right = 2131431399;
    public static int container_wallet_home_badge_cdi = 2131431415;
    public static int content_layout = 2131431440;
    public static int crossSellingContainer = 2131431589;
    public static int currency_text = 2131431637;
    public static int discount_benefits_header_section = 2131432182;
    public static int discount_benefits_header_section_separator = 2131432183;
    public static int discount_benefits_header_title = 2131432184;
    public static int discount_benefits_recyclerview = 2131432185;
    public static int dismissButton = 2131432585;
    public static int dismissButtonContainer = 2131432586;
    public static int double_avatar_view = 2131432639;
    public static int editionButton = 2131432866;
    public static int emptyList_description_ftu = 2131432882;
    public static int emptyList_textview_title_ftu = 2131432883;
    public static int fav_no_shortcut_title = 2131433216;
    public static int footerText = 2131433450;
    public static int footer_button = 2131433453;
    public static int footer_button_tracking = 2131433454;
    public static int frontImage = 2131433596;
    public static int ftuImage = 2131433605;
    public static int ftu_chevron = 2131433616;
    public static int ftu_icon = 2131433620;
    public static int ftu_title = 2131433627;
    public static int guideline70 = 2131433788;
    public static int headerText = 2131433849;
    public static int headerTitle = 2131433852;
    public static int header_avatar_badge_icon = 2131433854;
    public static int header_avatar_container = 2131433855;
    public static int header_avatar_content = 2131433856;
    public static int header_avatar_image = 2131433857;
    public static int header_avatar_layout = 2131433858;
    /**
     * The header_avatar_ run goes from 2131433854 to 2131433866 but skips 2131433859 and
     * 2131433860, between header_avatar_layout and header_avatar_shimmer. No field holds either
     * number, so a reverse lookup of either value against this table finds nothing.
     */
    public static int header_avatar_shimmer = 2131433861;
    public static int header_avatar_subtitle = 2131433862;
    public static int header_avatar_subtitle_container = 2131433863;
    public static int header_avatar_subtitle_icon = 2131433864;
    public static int header_avatar_title = 2131433865;
    public static int header_avatar_title_icon = 2131433866;
    public static int header_badge_cdi = 2131433867;
    public static int header_balance = 2131433868;
    public static int header_banner_image = 2131433869;
    public static int header_banner_layout = 2131433870;
    public static int header_button = 2131433871;
    public static int header_icon_tooltip = 2131433883;
    public static int header_right_icon = 2131433903;
    public static int header_safe_area = 2131433904;
    public static int header_subtitle = 2131433907;
    public static int hidden_button = 2131433940;
    public static int home_badge_cdi = 2131433991;
    /**
     * home_wallet_adn_component and the nine home_wallet_ads_carousel_ fields after it fill ten
     * consecutive values, 2131433997 to 2131434006, one per field with no gap. Their order matches
     * the character order of their suffixes, so adn comes before ads because n (110) precedes s
     * (115).
     */
    public static int home_wallet_adn_component = 2131433997;
    public static int home_wallet_ads_carousel_ad_item_constraint = 2131433998;
    public static int home_wallet_ads_carousel_background = 2131433999;
    public static int home_wallet_ads_carousel_background_odr_image = 2131434000;
    public static int home_wallet_ads_carousel_footer_text = 2131434001;
    public static int home_wallet_ads_carousel_front_image = 2131434002;
    public static int home_wallet_ads_carousel_header_text = 2131434003;
    public static int home_wallet_ads_carousel_ratio_container = 2131434004;
    public static int home_wallet_ads_carousel_title_text = 2131434005;
    public static int home_wallet_ads_carousel_view_pager = 2131434006;
    public static int horizontal_cards_view = 2131434015;
    public static int icon = 2131434091;
    public static int icon_left_description = 2131434121;
    public static int image_item = 2131434218;
    public static int image_score = 2131434228;
    public static int include_shimmer = 2131434346;
    public static int infoSection = 2131434355;
    public static int item_arrow = 2131434797;
    public static int item_icon_layout = 2131434821;
    public static int item_image_icon = 2131434823;
    public static int item_justify_title = 2131434825;
    public static int item_separator = 2131434845;
    public static int item_title = 2131434856;
    public static int label = 2131435079;
    public static int left = 2131435236;
    public static int left_content = 2131435270;
    public static int left_description = 2131435271;
    public static int left_second_description = 2131435275;
    public static int left_title = 2131435279;
    public static int main_actions_linear_container = 2131435902;
    public static int main_actions_recyclerview = 2131435903;
    public static int main_constraint = 2131435913;
    public static int measurer_text = 2131436050;
    public static int menu_list_shimmer = 2131436092;
    public static int message = 2131436161;
    public static int modal_back_button = 2131436289;
    /**
     * multi_widget_image_shimmer comes before multicontentlist because underscore (95) precedes
     * lowercase c (99) at the sixth character. Their values, 2131436529 and 2131436530, follow
     * that order, and both come after plain multi at 2131436518.
     */
    public static int multi = 2131436518;
    public static int multi_widget_image_shimmer = 2131436529;
    public static int multicontentlist = 2131436530;
    public static int navigation_center_separator_line = 2131436583;
    public static int navigation_item_badge = 2131436589;
    public static int navigation_item_container = 2131436590;
    public static int navigation_item_icon = 2131436591;
    public static int navigation_item_secondary_icon = 2131436592;
    public static int navigation_item_title = 2131436593;
    public static int navigation_menu_list = 2131436599;
    /**
     * The field named none still holds an ordinary nonzero value, 2131436719, like every other
     * entry. No field in the table is zero or negative, so a zero never equals any of these
     * fields.
     */
    public static int none = 2131436719;
    public static int notes_pictures = 2131436722;
    public static int open_banking_container = 2131436968;
    public static int open_banking_text = 2131436969;
    /**
     * The eleven operation_activitycommons_ fields take the eleven consecutive values 2131436985
     * through 2131436995. The _section and _section_separator variants follow their shorter base
     * names because a prefix sorts first.
     */
    public static int operation_activitycommons_error_container = 2131436985;
    public static int operation_activitycommons_ftu_view = 2131436986;
    public static int operation_activitycommons_header_section = 2131436987;
    public static int operation_activitycommons_header_section_separator = 2131436988;
    public static int operation_activitycommons_header_title = 2131436989;
    public static int operation_activitycommons_recyclerview = 2131436990;
    public static int operation_activitycommons_root_layout = 2131436991;
    public static int operation_activitycommons_see_all = 2131436992;
    public static int operation_activitycommons_see_all_section = 2131436993;
    public static int operation_activitycommons_see_all_section_separator = 2131436994;
    public static int operation_activitycommons_see_all_title = 2131436995;
    public static int pill_arrow_up = 2131437342;
    public static int pill_background = 2131437343;
    public static int pill_container = 2131437347;
    public static int pill_skeleton = 2131437351;
    public static int progressBackground = 2131437880;
    public static int progressIndicator = 2131437892;
    public static int progressKnob = 2131437896;
    public static int pulse = 2131438061;
    public static int required = 2131438920;
    public static int right = 2131438969;
    public static int right_button = 2131439001;
    public static int right_chevron = 2131439002;
    public static int right_content = 2131439006;
    public static int right_description = 2131439009;
    public static int right_group_container = 2131439010;
    public static int right_title = 2131439024;
    public static int row_content = 2131439143;
    public static int row_progress_bar = 2131439159;
    public static int saveInProgress = 2131439238;
    public static int sectionPin = 2131439508;
    public static int separator = 2131439634;
    public static int separator_constraint = 2131439638;
    public static int sheetList = 2131439679;
    public static int shortcutList = 2131439759;
    public static int shortcuts_favorite_divider = 2131439765;
    public static int shortcuts_header_container = 2131439766;
    public static int shortcuts_icon_view_canvas = 2131439767;
    public static int shortcuts_layout = 2131439768;
    public static int shortcuts_recyclerview = 2131439769;
    public static int shortcuts_section_layout = 2131439770;
    public static int single = 2131439845;
    /**
     * size_32 (2131439868) and size_48 (2131439872) differ by 4. The digits in the names have no
     * arithmetic tie to the values, which come only from the initializers.
     */
    public static int size_32 = 2131439868;
    public static int size_48 = 2131439872;
    public static int skeletonBackgroundColor = 2131439881;
    public static int skeletonItemContainer = 2131439905;
    public static int skeletonViewStub = 2131439928;
    public static int skeleton_background = 2131439929;
    public static int skeleton_background_pill = 2131439930;
    public static int skeleton_background_title = 2131439931;
    public static int skeleton_generic = 2131439938;
    public static int skeleton_header_avatar_image = 2131439939;
    public static int skeleton_icon_layout = 2131439940;
    public static int skeleton_title = 2131439952;
    public static int staggered = 2131440113;
    public static int subaccountlist = 2131440230;
    public static int subtitle_icon = 2131440261;
    public static int subtitle_text = 2131440265;
    public static int tabTitleContainer = 2131440380;
    public static int tenencia_chevron = 2131440448;
    public static int tenencia_icon = 2131440449;
    public static int tenencia_title = 2131440450;
    public static int titleSection = 2131440788;
    public static int titleSkeleton = 2131440791;
    public static int titleSkeletonContainer = 2131440792;
    public static int titleSprite = 2131440796;
    public static int titleText = 2131440798;
    public static int title_skeleton = 2131440830;
    public static int title_text = 2131440834;
    public static int topSheetShadow = 2131440910;
    public static int topSheetShadowBelowPin = 2131440911;
    public static int user_picture = 2131441567;
    public static int viewPager = 2131441651;
    /**
     * view_1 through view_4 hold the consecutive values 2131441658 to 2131441661, so view_1 plus 3
     * equals view_4 as the table now stands. That holds only while none of the four initializers
     * changes, so refer to each field by name rather than adding offsets to one of them.
     */
    public static int view_1 = 2131441658;
    public static int view_2 = 2131441659;
    public static int view_3 = 2131441660;
    public static int view_4 = 2131441661;
    public static int view_more = 2131441683;
    public static int view_space = 2131441692;
    public static int wallet_carousel_header_divider = 2131441744;
    public static int wallet_carousel_header_tab_divider = 2131441745;
    /**
     * The wallet_home_ fields run from here to wallet_home_view_pager and cover the values
     * 2131441747 to 2131441984, a span of 238 numbers. That span holds 157 fields, so 81 numbers
     * inside it, about a third, belong to no field. The two wallet_carousel_ fields just above
     * hold 2131441744 and 2131441745.
     */
    public static int wallet_home_account_plus_balloon_anchor = 2131441747;
    public static int wallet_home_account_plus_balloon_chevron = 2131441748;
    public static int wallet_home_account_plus_balloon_container = 2131441749;
    public static int wallet_home_account_plus_balloon_dismiss_btn = 2131441750;
    public static int wallet_home_account_plus_balloon_icon = 2131441751;
    public static int wallet_home_account_plus_balloon_text = 2131441752;
    public static int wallet_home_actionable_shortcut = 2131441753;
    public static int wallet_home_activity_amount_elements_divider = 2131441754;
    public static int wallet_home_activity_amount_elements_left_image = 2131441755;
    public static int wallet_home_activity_amount_elements_right_image = 2131441756;
    /**
     * Just before this run the number 2131441757 is unused, and inside it 2131441766 falls between
     * wallet_home_activity_feed_widget_payment_method (2131441765) and its _icon sibling
     * (2131441767). Gaps like these show that a missing number is normal in this table. A value
     * with no field is not evidence of a deleted entry.
     */
    public static int wallet_home_activity_feed_widget_additional_info = 2131441758;
    public static int wallet_home_activity_feed_widget_amount = 2131441759;
    public static int wallet_home_activity_feed_widget_container = 2131441760;
    public static int wallet_home_activity_feed_widget_date = 2131441761;
    public static int wallet_home_activity_feed_widget_description_status = 2131441762;
    public static int wallet_home_activity_feed_widget_description_status_icon = 2131441763;
    public static int wallet_home_activity_feed_widget_image = 2131441764;
    public static int wallet_home_activity_feed_widget_payment_method = 2131441765;
    public static int wallet_home_activity_feed_widget_payment_method_icon = 2131441767;
    public static int wallet_home_activity_feed_widget_payment_method_layout = 2131441768;
    public static int wallet_home_activity_feed_widget_row_content = 2131441769;
    public static int wallet_home_activity_feed_widget_title = 2131441770;
    public static int wallet_home_activity_widget_amount = 2131441771;
    public static int wallet_home_activity_widget_amount_elements_image_and_text_image = 2131441772;
    public static int wallet_home_activity_widget_amount_elements_image_and_text_pill = 2131441773;
    public static int wallet_home_activity_widget_amount_elements_image_and_text_text = 2131441774;
    public static int wallet_home_activity_widget_amount_elements_image_split_pill = 2131441775;
    public static int wallet_home_activity_widget_container = 2131441777;
    public static int wallet_home_activity_widget_date = 2131441778;
    public static int wallet_home_activity_widget_description = 2131441779;
    public static int wallet_home_activity_widget_image = 2131441780;
    public static int wallet_home_activity_widget_left_content = 2131441781;
    public static int wallet_home_activity_widget_right_content = 2131441782;
    public static int wallet_home_activity_widget_row_content = 2131441783;
    public static int wallet_home_activity_widget_status = 2131441784;
    public static int wallet_home_activity_widget_status_icon = 2131441785;
    public static int wallet_home_activity_widget_title = 2131441786;
    public static int wallet_home_additional_info_widget_badge = 2131441787;
    public static int wallet_home_advanced_banner_action_button = 2131441788;
    public static int wallet_home_advanced_banner_action_container = 2131441789;
    public static int wallet_home_advanced_banner_action_text = 2131441790;
    public static int wallet_home_advanced_banner_container = 2131441791;
    public static int wallet_home_advanced_banner_information_container = 2131441792;
    public static int wallet_home_advanced_banner_information_container_title = 2131441793;
    public static int wallet_home_awareness_action_tips_image_arrow = 2131441808;
    public static int wallet_home_awareness_action_tips_image_icon = 2131441809;
    public static int wallet_home_awareness_action_tips_linear_container = 2131441810;
    public static int wallet_home_awareness_action_tips_text_message = 2131441811;
    public static int wallet_home_badge_cdi = 2131441813;
    public static int wallet_home_badge_cdi_content_container = 2131441814;
    public static int wallet_home_badge_cdi_emoji = 2131441815;
    public static int wallet_home_badge_cdi_image = 2131441816;
    public static int wallet_home_badge_cdi_image_container = 2131441817;
    public static int wallet_home_badge_cdi_text = 2131441818;
    public static int wallet_home_baking_container = 2131441819;
    public static int wallet_home_balance_limit_guideline = 2131441828;
    public static int wallet_home_balloon_tooltip_constraint_container = 2131441829;
    public static int wallet_home_balloon_tooltip_image_arrow = 2131441830;
    public static int wallet_home_balloon_tooltip_image_close = 2131441831;
    public static int wallet_home_balloon_tooltip_linear_container = 2131441832;
    public static int wallet_home_balloon_tooltip_text_message = 2131441833;
    public static int wallet_home_banking_layout = 2131441834;
    public static int wallet_home_button_full_widget_button = 2131441839;
    public static int wallet_home_button_full_widget_loan_container = 2131441840;
    public static int wallet_home_card_view = 2131441847;
    public static int wallet_home_chip_message_widget_badge = 2131441849;
    public static int wallet_home_chip_message_widget_text = 2131441850;
    public static int wallet_home_compact_banner_chevron = 2131441851;
    public static int wallet_home_compound_widget_container = 2131441854;
    public static int wallet_home_cross_selling_actionable = 2131441860;
    public static int wallet_home_cross_selling_icon = 2131441861;
    public static int wallet_home_cross_selling_secondary_icon = 2131441862;
    public static int wallet_home_cross_selling_title = 2131441863;
    public static int wallet_home_final_subtitle_container = 2131441869;
    public static int wallet_home_guideline = 2131441878;
    public static int wallet_home_header_account_actionable = 2131441879;
    public static int wallet_home_header_account_icon = 2131441880;
    public static int wallet_home_header_account_secondary_icon = 2131441881;
    public static int wallet_home_header_account_subtitle = 2131441882;
    public static int wallet_home_header_account_title = 2131441883;
    public static int wallet_home_header_widget_badge = 2131441889;
    public static int wallet_home_header_widget_chevron_not_printable = 2131441890;
    public static int wallet_home_header_widget_container = 2131441891;
    public static int wallet_home_header_widget_image_icon = 2131441892;
    public static int wallet_home_header_widget_text_chevron = 2131441893;
    public static int wallet_home_header_widget_text_chevron_container = 2131441894;
    public static int wallet_home_header_widget_text_title = 2131441895;
    public static int wallet_home_icons_widget_container = 2131441896;
    public static int wallet_home_icons_widget_description = 2131441897;
    public static int wallet_home_image_widget_image = 2131441898;
    public static int wallet_home_initial_subtitle_container = 2131441899;
    public static int wallet_home_linear_progress_indicator = 2131441901;
    public static int wallet_home_linear_progress_indicator_container = 2131441902;
    public static int wallet_home_linear_progress_indicator_icon = 2131441903;
    public static int wallet_home_loan_chevron = 2131441904;
    public static int wallet_home_loan_container_title_dot = 2131441905;
    public static int wallet_home_loan_dot = 2131441906;
    public static int wallet_home_loan_icon = 2131441907;
    public static int wallet_home_loan_message = 2131441908;
    public static int wallet_home_loan_title = 2131441909;
    public static int wallet_home_modal_action = 2131441910;
    public static int wallet_home_modal_icon = 2131441911;
    public static int wallet_home_modal_icon_layout = 2131441912;
    public static int wallet_home_modal_subtitle = 2131441913;
    public static int wallet_home_modal_title = 2131441914;
    public static int wallet_home_navigation_item_skeleton = 2131441915;
    public static int wallet_home_optin_v2_action_button = 2131441917;
    public static int wallet_home_optin_v2_badge = 2131441918;
    public static int wallet_home_optin_v2_chevron = 2131441919;
    public static int wallet_home_optin_v2_emoji = 2131441920;
    public static int wallet_home_optin_v2_icon = 2131441921;
    public static int wallet_home_optin_v2_left_container = 2131441922;
    public static int wallet_home_optin_v2_right_container = 2131441923;
    public static int wallet_home_optin_v2_title = 2131441924;
    /**
     * From wallet_home_section_header at 2131441934 through wallet_home_shortcut_skeleton at
     * 2131441964, 31 fields fill 31 consecutive values with no gap. This is the longest unbroken
     * run in the table.
     */
    public static int wallet_home_section_header = 2131441934;
    public static int wallet_home_section_header_button = 2131441935;
    public static int wallet_home_section_header_button_chevron = 2131441936;
    public static int wallet_home_section_header_button_text = 2131441937;
    public static int wallet_home_section_header_chevron = 2131441938;
    public static int wallet_home_section_header_icon = 2131441939;
    public static int wallet_home_section_header_title = 2131441940;
    public static int wallet_home_section_loan = 2131441941;
    public static int wallet_home_section_loan_container = 2131441942;
    public static int wallet_home_section_separator = 2131441943;
    public static int wallet_home_section_separator_line = 2131441944;
    public static int wallet_home_section_separator_shadow = 2131441945;
    /**
     * wallet_home_sectionlayout2 sits after wallet_home_section_separator_shadow and before the
     * wallet_home_sections_ fields because l (108) comes after underscore (95) and before s (115).
     * Its value, 2131441946, falls between 2131441945 and 2131441947 accordingly.
     */
    public static int wallet_home_sectionlayout2 = 2131441946;
    public static int wallet_home_sections_banking_v2_main_actions_button_container = 2131441947;
    public static int wallet_home_sections_cross_selling_container = 2131441948;
    public static int wallet_home_sections_cross_selling_shimmer = 2131441949;
    public static int wallet_home_sections_header_account_container = 2131441950;
    public static int wallet_home_sections_info_banner_container = 2131441951;
    public static int wallet_home_sections_multi_widget_card = 2131441952;
    public static int wallet_home_sections_multi_widget_card_border = 2131441953;
    public static int wallet_home_sections_multi_widget_container = 2131441954;
    public static int wallet_home_sections_multi_widget_content_background = 2131441955;
    public static int wallet_home_sections_multi_widget_content_background_image = 2131441956;
    public static int wallet_home_sections_multi_widget_image_skeleton_include = 2131441957;
    public static int wallet_home_sections_multi_widget_printable_view = 2131441958;
    public static int wallet_home_sections_multi_widget_skeleton = 2131441959;
    public static int wallet_home_sections_multi_widget_skeleton_hd = 2131441960;
    public static int wallet_home_sections_multi_widget_skeleton_include = 2131441961;
    public static int wallet_home_sections_multi_widget_skeleton_include_hd = 2131441962;
    public static int wallet_home_shimmer = 2131441963;
    public static int wallet_home_shortcut_skeleton = 2131441964;
    public static int wallet_home_shortlist_activities = 2131441969;
    public static int wallet_home_skeleton_shimmering_banking_v2_main_actions = 2131441970;
    public static int wallet_home_spacer_widget_space = 2131441971;
    public static int wallet_home_subtitle_container = 2131441972;
    public static int wallet_home_tabs = 2131441973;
    public static int wallet_home_tabs_header_printable = 2131441974;
    public static int wallet_home_tabs_skeleton = 2131441975;
    public static int wallet_home_text_widget_asset = 2131441976;
    public static int wallet_home_text_widget_layout = 2131441978;
    public static int wallet_home_text_widget_message = 2131441979;
    public static int wallet_home_view = 2131441983;
    public static int wallet_home_view_pager = 2131441984;
    /**
     * Last field and largest value, 2131442059. The table spans 14184 numbers above the smallest
     * value, 2131427875. Every value is below Integer.MAX_VALUE (2147483647), so each fits an int.
     * Adding any two of them, about 4.26 billion, would overflow int arithmetic.
     */
    public static int widget_shortcuts_recyclerview = 2131442059;

    /**
     * The only constructor is private and empty, which stops javac from adding a public default
     * one, so no outside code can create an instance through a constructor call. An instance would
     * carry no state anyway, because every field is static.
     */
    private ViewIds() { }
}

/*
 * Holds a flat table of public static int ids for the credits UI components, one field per name,
 * so other code can refer to each id by name instead of by number. The type has no behaviour: it
 * is final, its only constructor is private, and every member is read through the class name. The
 * fields are not final, so they are not compile-time constants; each read fetches the current
 * field value, none can be a switch case label, and an assignment anywhere is seen by every later
 * reader. Names run in ASCII order and the numbers rise alongside them, with gaps.
 */
package com.quanerex.android.credits.ui_components.components;

/**
 * Class for keeping the core ids for Credits-ui-components.
 */
public final class ComponentIds {

    /**
     * Being private, this constructor keeps other classes from creating instances. Together with
     * final on the class, that leaves the type as a pure holder for the static fields below.
     */
    private ComponentIds() {
    }

    /**
     * actionRow sorts ahead of action_content_button_container because ASCII puts uppercase R (82)
     * before underscore (95). A field added to this list keeps the order, and the rising numbers,
     * only if it is placed by the same byte order.
     */
    public static int actionRow = 2131427871;
    /**
     * Neighbouring values are not consecutive: actionRow is 2131427871 and this one is 2131427892,
     * a gap of 21. No id here can be derived by adding an offset to another one; each must be read
     * from its own field.
     */
    public static int action_content_button_container = 2131427892;
    public static int action_content_container = 2131427893;
    public static int action_content_pay_button = 2131427894;
    public static int action_content_receipt_button = 2131427895;
    public static int action_content_subtitle = 2131427896;
    public static int action_content_title = 2131427897;
    /**
     * The gap here is 7, from action_content_title at 2131427897 to action_icon at 2131427904.
     * Gaps differ from one pair to the next, so consecutive field order says nothing about the
     * spacing of the values.
     */
    public static int action_icon = 2131427904;
    public static int action_row_additional_text = 2131427920;
    public static int action_row_badge = 2131427921;
    public static int action_row_container = 2131427926;
    public static int action_row_description = 2131427928;
    public static int action_row_image = 2131427930;
    public static int action_row_main_content = 2131427932;
    public static int action_row_switch = 2131427935;
    public static int action_row_texts_group = 2131427936;
    public static int action_row_thumbnail = 2131427937;
    public static int action_row_thumbnail_container = 2131427938;
    public static int action_row_title = 2131427939;
    public static int action_view_button = 2131427955;
    public static int action_view_subtitle = 2131427956;
    public static int action_view_title = 2131427957;
    public static int activities_container = 2131427982;
    /**
     * Every value in this table starts with 2131, so each lies between 2131000000 and 2131999999.
     * That is positive and well inside int range, so none of them can collide with a negative or
     * zero sentinel that callers might compare against.
     */
    public static int amount = 2131428199;
    public static int amount_input = 2131428246;
    public static int amount_properties = 2131428257;
    public static int amount_row_amount = 2131428258;
    public static int amount_row_content = 2131428259;
    public static int amount_row_subtitle = 2131428260;
    public static int amount_row_title = 2131428261;
    public static int amount_shimmer = 2131428268;
    /**
     * The name anchor_bottom_absolut_view is spelled as it stands, and lookups by name must match
     * that spelling exactly.
     */
    public static int anchor_bottom_absolut_view = 2131428306;
    public static int anchored_bottom_list_body = 2131428307;
    public static int anchored_bottom_list_footer = 2131428308;
    public static int anchored_bottom_list_preset_shadow = 2131428309;
    public static int anchored_bottom_list_shadow = 2131428310;
    public static int andes_badge_dot = 2131428344;
    public static int andes_badge_icon_pill = 2131428346;
    public static int andes_badge_pill = 2131428347;
    public static int andes_text_view = 2131428531;
    public static int andes_thumbnail_multiple = 2131428563;
    public static int animation_texts_container = 2131428607;
    /**
     * The axis fields use camelCase, so in ASCII order they come before any axis_ name would. With
     * mixed naming styles, a search for a field has to cover both spellings.
     */
    public static int axisBottomArea = 2131428716;
    public static int axisCenterArea = 2131428717;
    public static int axisFirstCenterLine = 2131428718;
    public static int axisFirstTopLine = 2131428719;
    public static int axisTopArea = 2131428720;
    public static int badge = 2131428751;
    public static int badge_icon_pill = 2131428762;
    /**
     * barBack, barFront and barText (2131428879 to 2131428881) are distinct from bar_text at
     * 2131428889. A lookup by one spelling never matches a field under the other.
     */
    public static int barBack = 2131428879;
    public static int barFront = 2131428880;
    public static int barText = 2131428881;
    public static int bar_component = 2131428882;
    /**
     * The _v2 fields are distinct ids with their own values: here 2131428883, against 2131428882
     * for bar_component. Code written for one of the two forms won't match the other.
     */
    public static int bar_component_v2 = 2131428883;
    public static int bar_container = 2131428884;
    public static int bar_container_v2 = 2131428885;
    public static int bar_fill = 2131428886;
    public static int bar_fill_percentage_guideline = 2131428887;
    public static int bar_label = 2131428888;
    public static int bar_text = 2131428889;
    public static int bar_view = 2131428890;
    public static int bar_view_v2 = 2131428891;
    /**
     * body_l, body_m, body_s and body_xs sit at 2131429602, 2131429605, 2131429607 and 2131429611.
     * That gives gaps of 3, 2 and 4 even within one name family, so no stride can be assumed.
     */
    public static int body_l = 2131429602;
    public static int body_m = 2131429605;
    public static int body_s = 2131429607;
    public static int body_xs = 2131429611;
    public static int bomb_animation_reveal_area = 2131429614;
    public static int bomb_animation_rootview = 2131429615;
    /**
     * borderLine is 2131429617 and border_line is 2131429619. These are two separate ids that
     * differ only in spelling style, so picking the wrong one by resemblance yields a different
     * value.
     */
    public static int borderLine = 2131429617;
    public static int border_line = 2131429619;
    public static int bottom_sheet_modal = 2131429695;
    public static int bottom_view_anchor_fixed = 2131429720;
    public static int bullet_icon = 2131429847;
    public static int bulleted_container = 2131429848;
    public static int bulleted_container_type = 2131429849;
    public static int bulleted_list_recyler = 2131429850;
    /**
     * button is a short, generic name sitting beside many button_ fields. In ASCII order the bare
     * name sorts first, because a shorter name that is a prefix of another always precedes it.
     */
    public static int button = 2131429855;
    public static int button_bomb_animation = 2131429884;
    public static int button_container = 2131429892;
    public static int button_loading_circular = 2131429908;
    public static int button_loading_container = 2131429909;
    public static int button_loading_icon = 2131429910;
    public static int button_loading_progress = 2131429911;
    public static int button_loading_text = 2131429912;
    public static int button_row_center_vertical = 2131429920;
    public static int card_banner = 2131430075;
    public static int card_banner_center_vertical = 2131430076;
    public static int card_container = 2131430079;
    public static int card_item = 2131430150;
    public static int card_number = 2131430170;
    public static int card_number_hidden = 2131430171;
    public static int card_state_icon = 2131430199;
    public static int card_type = 2131430213;
    public static int center = 2131430646;
    public static int chartSkeleton = 2131430684;
    public static int chart_component = 2131430685;
    public static int chart_container = 2131430686;
    public static int chart_data_view = 2131430687;
    public static int chart_data_view_v2 = 2131430688;
    public static int chart_pill = 2131430689;
    public static int charts_shimmer_layout = 2131430690;
    /**
     * checkbox is followed by checkboxBackgroundColor, checkboxContainer and checkboxTextLink
     * before checkbox_subtitle. The uppercase letters of the camelCase fields sort ahead of the
     * underscore.
     */
    public static int checkbox = 2131430702;
    public static int checkboxBackgroundColor = 2131430703;
    public static int checkboxContainer = 2131430704;
    public static int checkboxTextLink = 2131430707;
    public static int checkbox_subtitle = 2131430712;
    public static int chevron_icon = 2131430732;
    public static int circular_chart_component = 2131430896;
    public static int closeIcon = 2131430960;
    public static int compact_legend = 2131431042;
    public static int congrats_body = 2131431107;
    public static int congrats_content_container = 2131431118;
    public static int congrats_footer = 2131431126;
    public static int congrats_footer_buttons = 2131431127;
    public static int congrats_footer_separator = 2131431128;
    public static int congrats_footer_text_link = 2131431129;
    public static int congrats_header = 2131431131;
    public static int congrats_header_close_icon = 2131431133;
    public static int congrats_header_icon = 2131431141;
    public static int congrats_header_subtitle = 2131431147;
    public static int congrats_header_title = 2131431148;
    /**
     * constraintLayout (2131431192) and constraint_layout (2131431199) are different ids despite
     * naming the same words. The same holds for constraint_layout_title, which follows them.
     */
    public static int constraintLayout = 2131431192;
    public static int constraint_layout = 2131431199;
    public static int constraint_layout_title = 2131431200;
    public static int consumed_amount = 2131431208;
    public static int contactMessage = 2131431222;
    public static int contactPrimaryButton = 2131431224;
    public static int contactSecondaryButton = 2131431233;
    public static int contactSubtitle = 2131431235;
    public static int contactTitle = 2131431236;
    public static int container = 2131431298;
    public static int container_bar_chart = 2131431352;
    public static int container_control_state = 2131431365;
    public static int container_list = 2131431383;
    public static int container_list_bar_layout = 2131431384;
    public static int container_list_header_toolbar = 2131431385;
    public static int container_nested_scroll_view = 2131431388;
    public static int content_card_header_icon = 2131431429;
    public static int content_card_header_row_left = 2131431430;
    public static int content_card_header_row_right = 2131431431;
    public static int content_card_row_left = 2131431432;
    public static int content_card_row_right = 2131431433;
    public static int content_container = 2131431435;
    public static int control_state = 2131431461;
    public static int control_state_icon = 2131431462;
    public static int control_state_icon_link = 2131431463;
    public static int control_state_text = 2131431464;
    public static int coordinator_layout = 2131431470;
    /**
     * credit_card_upgradeLinearlayout precedes credits_amount because underscore (95) sorts before
     * s (115). Its value, 2131431514, is one below credits_amount at 2131431515.
     */
    public static int credit_card_upgradeLinearlayout = 2131431514;
    public static int credits_amount = 2131431515;
    /**
     * credits_bar_1 to credits_bar_3 take the consecutive values 2131431516 to 2131431518. Each is
     * still read by its own name; the series doesn't extend past 3.
     */
    public static int credits_bar_1 = 2131431516;
    public static int credits_bar_2 = 2131431517;
    public static int credits_bar_3 = 2131431518;
    public static int credits_bar_chart = 2131431519;
    public static int credits_circular_chart = 2131431520;
    public static int credits_consumed_amount = 2131431521;
    public static int credits_container = 2131431522;
    public static int credits_content_container = 2131431523;
    public static int credits_exit = 2131431524;
    public static int credits_half_guide = 2131431526;
    public static int credits_information = 2131431527;
    public static int credits_row_switch_3 = 2131431530;
    public static int credits_row_text_3 = 2131431531;
    public static int credits_skeleton_list_3 = 2131431533;
    /**
     * credits_sub_title (2131431534) and credits_subtitle (2131431535) are separate ids, one
     * apart. Confusing the two spellings silently selects the other value.
     */
    public static int credits_sub_title = 2131431534;
    public static int credits_subtitle = 2131431535;
    public static int credits_thumbnail = 2131431536;
    public static int credits_thumbnail_3 = 2131431537;
    public static int credits_title = 2131431538;
    public static int credits_ui_amount_available_label = 2131431539;
    public static int credits_ui_available_limit_bottom = 2131431540;
    public static int credits_ui_available_limit_bottom_chevron = 2131431541;
    public static int credits_ui_available_limit_bottom_control_state = 2131431542;
    public static int credits_ui_available_limit_bottom_deadline = 2131431543;
    public static int credits_ui_available_limit_bottom_limit_info = 2131431544;
    public static int credits_ui_available_limit_bottom_money_amount = 2131431545;
    public static int credits_ui_available_limit_bottom_row_chevron = 2131431546;
    /**
     * The camelCase credits_ui_componentsConstraintlayout,
     * credits_ui_componentsConstraintlayoutLink and credits_ui_componentsLinearlayout sort before
     * the credits_ui_components_ names, again because uppercase precedes underscore.
     */
    public static int credits_ui_componentsConstraintlayout = 2131431547;
    public static int credits_ui_componentsConstraintlayoutLink = 2131431548;
    public static int credits_ui_componentsLinearlayout = 2131431549;
    public static int credits_ui_components_congrats_body_layout = 2131431550;
    public static int credits_ui_components_container_layout = 2131431551;
    public static int credits_ui_components_modal_view = 2131431552;
    public static int credits_ui_components_movements_layout = 2131431553;
    public static int credits_ui_components_sticky_list_header = 2131431554;
    public static int credits_ui_components_sticky_list_layout = 2131431555;
    public static int credits_ui_components_summary_view = 2131431556;
    public static int credits_ui_components_view_subtitle = 2131431557;
    public static int credits_ui_components_view_thumbnail = 2131431558;
    public static int credits_ui_components_view_title = 2131431559;
    /**
     * Several limit_amount fields come in plain and _centered pairs one apart, for example
     * money_amount_total at 2131431569 and its centered form at 2131431570. The deadline field has
     * no centered twin. For amounts_container, the centered field sorts and numbers first
     * (2131431562 against 2131431563), because its extra word sits mid-name.
     */
    public static int credits_ui_limit_amount_amount_total_prefix = 2131431560;
    public static int credits_ui_limit_amount_amount_total_prefix_centered = 2131431561;
    public static int credits_ui_limit_amount_amounts_centered_container = 2131431562;
    public static int credits_ui_limit_amount_amounts_container = 2131431563;
    public static int credits_ui_limit_amount_control_state = 2131431564;
    public static int credits_ui_limit_amount_control_state_centered = 2131431565;
    public static int credits_ui_limit_amount_deadline = 2131431566;
    public static int credits_ui_limit_amount_money_amount_available = 2131431567;
    public static int credits_ui_limit_amount_money_amount_available_centered = 2131431568;
    public static int credits_ui_limit_amount_money_amount_total = 2131431569;
    public static int credits_ui_limit_amount_money_amount_total_centered = 2131431570;
    public static int credits_ui_limit_amount_progress = 2131431571;
    public static int credits_ui_limit_amount_progress_centered = 2131431572;
    public static int credits_ui_limit_amount_progress_container = 2131431573;
    public static int credits_ui_limit_amount_progress_container_centered = 2131431574;
    public static int credits_ui_linear_amount_available_label_centered = 2131431575;
    public static int credits_ui_title_skeleton_container = 2131431576;
    public static int credits_vertical_guideline = 2131431577;
    /**
     * The custom_amount family starts at 2131431648, 71 above credits_vertical_guideline at
     * 2131431577. This is one of the wider gaps in the table.
     */
    public static int custom_amount = 2131431648;
    public static int custom_amount_icon = 2131431649;
    public static int custom_amount_icon_container = 2131431650;
    public static int custom_amount_text_container = 2131431651;
    public static int custom_amount_text_content = 2131431652;
    public static int custom_amount_thumbnail = 2131431653;
    public static int custom_amount_title = 2131431654;
    public static int custom_header_view_icon = 2131431659;
    public static int custom_header_view_icon_link = 2131431660;
    public static int custom_header_view_subtitle = 2131431661;
    public static int custom_header_view_text_link = 2131431662;
    public static int custom_header_view_title = 2131431663;
    /**
     * The custom_row fields run from 2131431668 to 2131431689 in unbroken steps of one. Even so,
     * each row element is named separately, and code never derives one from another.
     */
    public static int custom_row_badge = 2131431668;
    public static int custom_row_chevron = 2131431669;
    public static int custom_row_container_image = 2131431670;
    public static int custom_row_container_image_status = 2131431671;
    public static int custom_row_container_link_event = 2131431672;
    public static int custom_row_container_link_status = 2131431673;
    public static int custom_row_container_sub_value = 2131431674;
    public static int custom_row_container_value = 2131431675;
    public static int custom_row_image = 2131431676;
    public static int custom_row_image_secondary = 2131431677;
    public static int custom_row_image_status = 2131431678;
    public static int custom_row_status = 2131431679;
    public static int custom_row_sub_container = 2131431680;
    public static int custom_row_sub_title = 2131431681;
    public static int custom_row_sub_value = 2131431682;
    public static int custom_row_text_link_event = 2131431683;
    public static int custom_row_thumbnail = 2131431684;
    public static int custom_row_thumbnail_secondary = 2131431685;
    public static int custom_row_thumbnail_status = 2131431686;
    public static int custom_row_title = 2131431687;
    public static int custom_row_value = 2131431688;
    public static int custom_row_value_description = 2131431689;
    public static int custom_text_list = 2131431694;
    public static int default_bullet_icon = 2131432006;
    /**
     * end is a bare, single-word name, as are left, right, start, center and middle elsewhere.
     * Each is only this field's int value; nothing in this class ties it to a direction.
     */
    public static int end = 2131432934;
    public static int error_text_view = 2131433001;
    public static int expense_control_state = 2131433119;
    public static int first_text = 2131433335;
    /**
     * fixable_bottom_list_body (2131433344) and fixed_bottom_list_body (2131433346) differ by two
     * letters and by value. The fixed_ family continues with container, divider and footer.
     */
    public static int fixable_bottom_list_body = 2131433344;
    public static int fixed_bottom_list_body = 2131433346;
    public static int fixed_bottom_list_container = 2131433347;
    public static int fixed_bottom_list_divider = 2131433348;
    public static int fixed_bottom_list_footer = 2131433349;
    public static int fourth_text = 2131433503;
    public static int franchise_icon = 2131433541;
    public static int gradient_layout = 2131433743;
    public static int header = 2131433840;
    public static int header_view_detail = 2131433911;
    public static int header_view_task = 2131433912;
    public static int helper_text_view = 2131433932;
    public static int hideActionIcon = 2131433941;
    public static int icon = 2131434091;
    public static int icon_pill = 2131434124;
    public static int image = 2131434174;
    /**
     * imageContainer, imageContainerAnimationView and imageContainerView are consecutive, at
     * 2131434180 to 2131434182. image_bullet follows them at 2131434206.
     */
    public static int imageContainer = 2131434180;
    public static int imageContainerAnimationView = 2131434181;
    public static int imageContainerView = 2131434182;
    public static int image_bullet = 2131434206;
    public static int image_texts_container = 2131434233;
    public static int information = 2131434375;
    public static int information_body = 2131434377;
    public static int information_button = 2131434378;
    public static int information_container = 2131434379;
    public static int information_icon = 2131434382;
    public static int information_image = 2131434383;
    public static int information_text_link = 2131434387;
    public static int information_title = 2131434389;
    public static int installment_card_chevron = 2131434510;
    public static int item_number = 2131434834;
    public static int large = 2131435115;
    public static int left = 2131435236;
    public static int leftImage = 2131435246;
    public static int leftThumbnail = 2131435252;
    public static int left_chevron = 2131435264;
    public static int left_chevron_v2 = 2131435265;
    public static int left_constraint_layout = 2131435268;
    public static int left_text_column = 2131435278;
    public static int light = 2131435293;
    public static int limit_amount_container_center = 2131435295;
    public static int limit_amount_container_left = 2131435296;
    public static int limit_amount_container_top = 2131435297;
    public static int limit_available_container = 2131435298;
    public static int line = 2131435352;
    /**
     * line1 to line5 are consecutive (2131435353 to 2131435357) and sit right after line at
     * 2131435352. line_down and line_up follow later, because the underscore sorts after the
     * digits.
     */
    public static int line1 = 2131435353;
    public static int line2 = 2131435354;
    public static int line3 = 2131435355;
    public static int line4 = 2131435356;
    public static int line5 = 2131435357;
    public static int line_down = 2131435369;
    public static int line_up = 2131435371;
    public static int linear_collapsing_toolbar = 2131435385;
    public static int linear_layout = 2131435392;
    public static int linear_layout_installment_card = 2131435396;
    public static int list_container = 2131435423;
    public static int loud = 2131435614;
    public static int marquee = 2131436015;
    public static int max_label = 2131436044;
    /**
     * max_value_label_v2 has no plain max_value_label field in this table; the plain form is
     * max_label. min_value_label_v2 follows the same pattern further down.
     */
    public static int max_value_label_v2 = 2131436046;
    public static int medium = 2131436053;
    public static int message = 2131436161;
    public static int message_card_container = 2131436172;
    public static int message_card_label = 2131436173;
    public static int message_card_right_icon = 2131436174;
    public static int message_card_thumbnail = 2131436175;
    public static int message_card_title = 2131436176;
    public static int mid_label = 2131436192;
    public static int middle = 2131436194;
    public static int milestone = 2131436198;
    public static int milestone_note = 2131436199;
    public static int milestone_text = 2131436200;
    public static int milestone_title = 2131436201;
    public static int milestone_tracker_guideline = 2131436202;
    public static int milestone_tracker_status = 2131436203;
    public static int min_value_label_v2 = 2131436204;
    public static int mini_bar_chart_recycler_view = 2131436225;
    public static int mini_chart_shimmer = 2131436226;
    public static int minor_label = 2131436234;
    /**
     * movementDateSkeleton and movementTitleSkeleton precede the movement_row_ family through
     * ASCII order. They are not adjacent in value either: 2131436407 and 2131436420.
     */
    public static int movementDateSkeleton = 2131436407;
    public static int movementTitleSkeleton = 2131436420;
    public static int movement_row_alt_icon = 2131436423;
    public static int movement_row_amount = 2131436424;
    public static int movement_row_chevron = 2131436425;
    public static int movement_row_container = 2131436426;
    public static int movement_row_date = 2131436427;
    public static int movement_row_icon = 2131436428;
    public static int movement_row_icon_container = 2131436429;
    public static int movement_row_icon_no_border = 2131436430;
    public static int movement_row_status_icon = 2131436431;
    public static int movement_row_status_text = 2131436432;
    public static int movement_row_texts_container = 2131436433;
    public static int movement_row_title = 2131436434;
    public static int movement_row_title_center = 2131436435;
    public static int movements_linear_layout = 2131436444;
    /**
     * multiple_linear_bar_container and multiple_linear_bar_layout are two distinct ids, one
     * apart.
     */
    public static int multiple_linear_bar_container = 2131436550;
    public static int multiple_linear_bar_layout = 2131436551;
    public static int navigation_message = 2131436600;
    public static int navigation_message_v2 = 2131436601;
    public static int navigation_row = 2131436602;
    public static int navigation_row_v2 = 2131436603;
    public static int new_container_bar_chart = 2131436629;
    /**
     * none is an ordinary id like the rest, 2131436719. It is not a null or zero marker, so code
     * can't test it against 0 to mean absent.
     */
    public static int none = 2131436719;
    /**
     * The onboarding fields skip values between neighbours, for example close at 2131436908 and
     * container at 2131436910. Gaps occur even inside one prefix group.
     */
    public static int onboarding_buttons = 2131436907;
    public static int onboarding_close = 2131436908;
    public static int onboarding_container = 2131436910;
    public static int onboarding_dots_container = 2131436914;
    public static int onboarding_primary_button = 2131436918;
    public static int onboarding_secondary_button = 2131436920;
    public static int onboarding_view_pager = 2131436924;
    public static int option_container = 2131437020;
    public static int option_container_image = 2131437021;
    public static int option_image = 2131437024;
    public static int option_thumbnail = 2131437030;
    public static int option_title = 2131437031;
    public static int options_card_container = 2131437035;
    public static int options_card_textLink = 2131437036;
    public static int options_card_title = 2131437037;
    public static int page_body = 2131437079;
    public static int page_container = 2131437080;
    public static int page_image_section = 2131437082;
    public static int page_separator_animation_container = 2131437084;
    public static int page_separator_animation_section = 2131437085;
    public static int page_separator_animation_subtitle = 2131437086;
    public static int page_separator_animation_title = 2131437087;
    public static int page_subtitle = 2131437088;
    public static int page_title = 2131437089;
    public static int pie_chart = 2131437331;
    public static int pill = 2131437332;
    public static int prefix_amount_properties = 2131437743;
    public static int primary_card_button = 2131437782;
    /**
     * quiet, loud, light, regular, semibold and similar one-word names are plain int fields. This
     * class gives them no relation to each other beyond their sort position.
     */
    public static int quiet = 2131438240;
    public static int radio_button = 2131438250;
    public static int radio_row_badge = 2131438257;
    public static int radio_row_container = 2131438258;
    /**
     * rbcBackgroundColor and rbcRadioGroup are kept under their names as they stand and are
     * adjacent, at 2131438273 and 2131438274.
     */
    public static int rbcBackgroundColor = 2131438273;
    public static int rbcRadioGroup = 2131438274;
    public static int realEstateContainer = 2131438451;
    public static int regular = 2131438680;
    public static int replaceable_bottom_list_footer = 2131438903;
    public static int right = 2131438969;
    public static int rightImage = 2131438979;
    public static int rightThumbnail = 2131438985;
    public static int right_amount = 2131438996;
    /**
     * right_chevron (2131439002) and right_chevron_v2 (2131439003) mirror the left_chevron pair.
     * Each side and version is its own id.
     */
    public static int right_chevron = 2131439002;
    public static int right_chevron_v2 = 2131439003;
    public static int right_hand_side_button = 2131439011;
    public static int right_icon = 2131439012;
    public static int right_linear_layout = 2131439013;
    public static int right_text_column = 2131439021;
    public static int right_view_group = 2131439030;
    public static int row_control_state = 2131439144;
    public static int rows_container = 2131439165;
    /**
     * secondMessage sorts before second_text, and the two are unrelated values (2131439441 against
     * 2131439473). thirdMessage and third_text later show the same split.
     */
    public static int secondMessage = 2131439441;
    public static int second_text = 2131439473;
    public static int secondary_card_button = 2131439492;
    public static int secureContainer = 2131439523;
    public static int secureText = 2131439524;
    public static int self_management_container_image = 2131439593;
    public static int self_management_date = 2131439594;
    public static int self_management_image = 2131439595;
    public static int self_management_text = 2131439596;
    public static int self_management_text_link = 2131439597;
    public static int self_management_thumbnail = 2131439598;
    public static int self_management_title = 2131439599;
    public static int semibold = 2131439614;
    public static int separator = 2131439634;
    public static int separator_container_brick = 2131439639;
    public static int separator_container_close = 2131439640;
    public static int shortcut_container = 2131439764;
    /**
     * The simpleRow camelCase fields run from 2131439806 to 2131439815, with a gap after the
     * first.
     */
    public static int simpleRowBackgroundColor = 2131439806;
    public static int simpleRowImage = 2131439811;
    public static int simpleRowImageRight = 2131439812;
    public static int simpleRowText = 2131439813;
    public static int simpleRowThumbnail = 2131439814;
    public static int simpleRowThumbnailRight = 2131439815;
    public static int single_button_card_button = 2131439852;
    public static int single_button_card_description = 2131439853;
    public static int single_button_card_subtitle = 2131439854;
    public static int single_button_card_title = 2131439855;
    public static int skeletonBodyAmount = 2131439882;
    public static int skeletonBodyButton = 2131439883;
    public static int skeletonBodyTitle = 2131439884;
    public static int small = 2131439961;
    public static int stack = 2131440109;
    public static int start = 2131440116;
    public static int state = 2131440132;
    public static int state_icon = 2131440133;
    public static int state_text = 2131440134;
    public static int status_bar_chart_container = 2131440150;
    public static int status_bar_chart_recycler_view = 2131440151;
    public static int status_circular_chart_container = 2131440153;
    public static int sticky_list_content_layout = 2131440181;
    public static int sticky_list_header_layout = 2131440182;
    public static int sticky_list_header_toolbar = 2131440183;
    public static int store_card_container = 2131440190;
    public static int store_card_container_image = 2131440191;
    public static int store_card_image = 2131440192;
    public static int store_card_sub_title = 2131440193;
    public static int store_card_thumbnail = 2131440194;
    public static int store_card_title = 2131440195;
    public static int sub_amount = 2131440220;
    public static int subtitle = 2131440244;
    /**
     * The summary fields are consecutive except for a skip between summaryButton at 2131440291 and
     * summaryDetail at 2131440293.
     */
    public static int summaryAmount = 2131440289;
    public static int summaryBodyContainer = 2131440290;
    public static int summaryButton = 2131440291;
    public static int summaryDetail = 2131440293;
    public static int summaryLabel = 2131440294;
    public static int summaryMessage = 2131440295;
    public static int summaryRowDivider = 2131440296;
    public static int summarySkeletonHeader = 2131440297;
    public static int summarySubtitle = 2131440298;
    public static int summarySubvalue = 2131440299;
    public static int summaryTitle = 2131440300;
    public static int summaryValue = 2131440301;
    public static int text = 2131440482;
    /**
     * textCount, textLink, textLinkBackgroundColor and textLinkText precede every text_ field,
     * because of uppercase-before-underscore ordering.
     */
    public static int textCount = 2131440493;
    public static int textLink = 2131440507;
    public static int textLinkBackgroundColor = 2131440508;
    public static int textLinkText = 2131440509;
    /**
     * text_additional_info_0 to text_additional_info_2 are consecutive, 2131440549 to 2131440551.
     * The series starts at 0, unlike credits_bar_1 and line1, which start at 1.
     */
    public static int text_additional_info_0 = 2131440549;
    public static int text_additional_info_1 = 2131440550;
    public static int text_additional_info_2 = 2131440551;
    public static int text_container = 2131440560;
    public static int text_content_container = 2131440562;
    public static int text_title = 2131440591;
    public static int thirdMessage = 2131440684;
    public static int third_text = 2131440695;
    public static int thumbnail = 2131440700;
    public static int title = 2131440766;
    public static int titleContainer = 2131440773;
    public static int titleText = 2131440798;
    public static int title_image = 2131440817;
    /**
     * title_l, title_m, title_s, title_xl and title_xs follow ASCII order, which places xl and xs
     * after s. Size order is not kept here.
     */
    public static int title_l = 2131440820;
    public static int title_m = 2131440821;
    public static int title_s = 2131440828;
    public static int title_shimmer = 2131440829;
    public static int title_thumbnail = 2131440837;
    public static int title_xl = 2131440842;
    public static int title_xs = 2131440843;
    public static int transparent = 2131441104;
    public static int upgrade_card_body_text = 2131441548;
    public static int upgrade_card_icon = 2131441549;
    public static int upgrade_card_table = 2131441550;
    public static int upgrade_card_table_header = 2131441551;
    public static int value = 2131441596;
    public static int view_container = 2131441671;
    /**
     * The four view_stub_example fields and the four view_stub_example_inflate fields take eight
     * consecutive values, 2131441696 to 2131441703. Each plain field and its inflate counterpart
     * are different ids.
     */
    public static int view_stub_example_1 = 2131441696;
    public static int view_stub_example_2 = 2131441697;
    public static int view_stub_example_3 = 2131441698;
    public static int view_stub_example_4 = 2131441699;
    public static int view_stub_example_inflate_1 = 2131441700;
    public static int view_stub_example_inflate_2 = 2131441701;
    public static int view_stub_example_inflate_3 = 2131441702;
    public static int view_stub_example_inflate_4 = 2131441703;
    public static int views_container = 2131441712;
    public static int x_large = 2131442085;
    /**
     * x_small closes the list at 2131442088, which is 16041559 below Integer.MAX_VALUE
     * (2147483647). Arithmetic that adds to these ids can therefore overflow only with offsets of
     * that size or more.
     */
    public static int x_small = 2131442088;
}

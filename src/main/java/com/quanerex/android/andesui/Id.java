/*
 * Collects the R.id integers under the class Id so callers can write Id.name in place of
 * R.id.name. Each static field is set during class initialization to the R.id member whose name it
 * repeats, letter for letter, in every line below. No field reads another field of Id, so the
 * order of the declarations never changes any value. Because the class has no methods and cannot
 * be instantiated, its fields are the only way in. The first read of any one of them runs every
 * initializer, top to bottom.
 */
package com.quanerex.android.andesui;

/**
 * Ids of the views and attribute values used by the Andes UI components.
 */
public final class Id {
    /**
     * With this private constructor, code outside the class cannot write new Id(). Since every
     * member is static, an instance would hold no state of its own anyway. Reflection can still
     * reach the constructor, but the object it returns carries nothing.
     */
    private Id() {
    }

    /**
     * The fields are declared static but not final, so none of them is a compile-time constant
     * expression. For that reason none can serve as a case label in a switch or as an annotation
     * element value. Compare them with == in if/else chains instead. Any code can also assign to
     * them. Because an int is copied by value, such a write changes only the Id field and leaves
     * R.id as it was.
     */
    public static int accelerate = R.id.accelerate;

    /**
     * The bare name action lives in this spaced run of fields. The names that merely begin with
     * it, such as actionDown and action_bar, are declared in the sorted run further down. A second
     * field named action anywhere in the class would fail to compile as a duplicate.
     */
    public static int action = R.id.action;

    public static int antiClockwise = R.id.antiClockwise;

    public static int anticipate = R.id.anticipate;

    public static int autoComplete = R.id.autoComplete;

    public static int bounce = R.id.bounce;

    public static int callMeasure = R.id.callMeasure;

    public static int carryVelocity = R.id.carryVelocity;

    public static int clockwise = R.id.clockwise;

    public static int continuousVelocity = R.id.continuousVelocity;

    public static int cos = R.id.cos;

    public static int currentState = R.id.currentState;

    public static int decelerate = R.id.decelerate;

    public static int dragAnticlockwise = R.id.dragAnticlockwise;

    public static int dragClockwise = R.id.dragClockwise;

    public static int dragEnd = R.id.dragEnd;

    public static int dragStart = R.id.dragStart;

    public static int easeIn = R.id.easeIn;

    public static int easeInOut = R.id.easeInOut;

    public static int easeOut = R.id.easeOut;

    public static int elastic = R.id.elastic;

    /**
     * end has a single declaration, here. The sorted run below holds only longer names that start
     * with it, such as endToStart. Declaring end there too would stop the class from compiling.
     */
    public static int end = R.id.end;

    public static int forever = R.id.forever;

    public static int linear = R.id.linear;

    public static int overshoot = R.id.overshoot;

    public static int pathRelative = R.id.pathRelative;

    public static int percentage = R.id.percentage;

    public static int position = R.id.position;

    public static int reverseSawtooth = R.id.reverseSawtooth;

    public static int sawtooth = R.id.sawtooth;

    public static int sin = R.id.sin;

    public static int spline = R.id.spline;

    /**
     * start, like end, appears only in this spaced run. startHorizontal, startToEnd and
     * startVertical are separate fields further down, so comparing a value against Id.start does
     * not also match those.
     */
    public static int start = R.id.start;

    public static int standard = R.id.standard;

    public static int triangle = R.id.triangle;

    /**
     * visible closes the run of fields separated by blank lines. From the next line onward the
     * declarations are packed together and follow character-code order, so a new id belongs either
     * here or at its sorted place below, never in both.
     */
    public static int visible = R.id.visible;

    /**
     * Character-code order puts capital letters before the underscore and the underscore before
     * lower-case letters. That is why AndesDefault, DCE, False, MCN, NO_DEBUG and True come ahead
     * of every lower-case name that follows.
     */
    public static int AndesDefault = R.id.AndesDefault;
    public static int DCE = R.id.DCE;
    /**
     * False differs from the keyword false only in case, so it is a legal identifier. It holds an
     * int, not a boolean, which means a test like if (Id.False) does not compile. True at 88
     * behaves the same way.
     */
    public static int False = R.id.False;
    public static int MCN = R.id.MCN;
    /**
     * NO_DEBUG is a separate field from NO, which is declared much further down. Java compares
     * whole identifiers, so a shared start of the name links nothing.
     */
    public static int NO_DEBUG = R.id.NO_DEBUG;
    public static int True = R.id.True;
    /**
     * The ordinal link ids are sorted by spelling, not by ordinal: eighth, fifth, first, fourth,
     * second, seventh, sixth, third. Code that needs the third link must name it directly and
     * cannot count positions in this list.
     */
    public static int accessibility_action_click_eighth_link = R.id.accessibility_action_click_eighth_link;
    public static int accessibility_action_click_fifth_link = R.id.accessibility_action_click_fifth_link;
    public static int accessibility_action_click_first_link = R.id.accessibility_action_click_first_link;
    public static int accessibility_action_click_fourth_link = R.id.accessibility_action_click_fourth_link;
    public static int accessibility_action_click_second_link = R.id.accessibility_action_click_second_link;
    public static int accessibility_action_click_seventh_link = R.id.accessibility_action_click_seventh_link;
    public static int accessibility_action_click_sixth_link = R.id.accessibility_action_click_sixth_link;
    public static int accessibility_action_click_third_link = R.id.accessibility_action_click_third_link;
    public static int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * The 32 custom action fields, numbered 0 through 31, are sorted as strings. So _0 and _1 are
     * followed by _10 to _19, then _2, then _20 to _29, then _3, _30, _31, and _4 through _9 come
     * last. A new _32 would go between _31 and _4.
     */
    public static int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * actionDown, actionDownUp and actionUp come before action_bar because their capital letters
     * sort ahead of the underscore.
     */
    public static int actionDown = R.id.actionDown;
    public static int actionDownUp = R.id.actionDownUp;
    public static int actionUp = R.id.actionUp;
    /**
     * The action_ fields stand apart from the bare action field in the spaced run above. Each one
     * reads its own member of R.id.
     */
    public static int action_bar = R.id.action_bar;
    public static int action_bar_activity_content = R.id.action_bar_activity_content;
    public static int action_bar_container = R.id.action_bar_container;
    public static int action_bar_root = R.id.action_bar_root;
    public static int action_bar_spinner = R.id.action_bar_spinner;
    public static int action_bar_subtitle = R.id.action_bar_subtitle;
    public static int action_bar_title = R.id.action_bar_title;
    public static int action_container = R.id.action_container;
    public static int action_context_bar = R.id.action_context_bar;
    public static int action_divider = R.id.action_divider;
    public static int action_image = R.id.action_image;
    public static int action_menu_divider = R.id.action_menu_divider;
    public static int action_menu_presenter = R.id.action_menu_presenter;
    public static int action_mode_bar = R.id.action_mode_bar;
    public static int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static int action_mode_close_button = R.id.action_mode_close_button;
    public static int action_text = R.id.action_text;
    /**
     * actions, with a trailing s, sorts after every action_ name, because lower-case s comes after
     * the underscore.
     */
    public static int actions = R.id.actions;
    public static int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static int add = R.id.add;
    public static int alertTitle = R.id.alertTitle;
    public static int aligned = R.id.aligned;
    /**
     * all and ALL, further down in the unsorted run, differ only in case, so they are two separate
     * fields. The same holds for SHOW_ALL in the last run.
     */
    public static int all = R.id.all;
    public static int allStates = R.id.allStates;
    /**
     * The amount_field_ fields come before the andes names because m sorts ahead of n after the
     * shared letter a.
     */
    public static int amount_field_currency_symbol = R.id.amount_field_currency_symbol;
    public static int amount_field_edit_text = R.id.amount_field_edit_text;
    public static int amount_field_helper_icon = R.id.amount_field_helper_icon;
    public static int amount_field_helper_text = R.id.amount_field_helper_text;
    public static int amount_field_resizable_group = R.id.amount_field_resizable_group;
    public static int amount_field_suffix_text = R.id.amount_field_suffix_text;
    /**
     * andesBtnSelectDate through andesViewThumbnailSeparator precede andes_badge because capitals
     * sort before the underscore. A new andesX name therefore goes in this group, not among the
     * andes_ names.
     */
    public static int andesBtnSelectDate = R.id.andesBtnSelectDate;
    public static int andesMoneyAmount = R.id.andesMoneyAmount;
    public static int andesMonthSelector = R.id.andesMonthSelector;
    public static int andesRadioButton = R.id.andesRadioButton;
    public static int andesTextview = R.id.andesTextview;
    public static int andesThumbnailBarrier = R.id.andesThumbnailBarrier;
    public static int andesViewThumbnailSeparator = R.id.andesViewThumbnailSeparator;
    /**
     * Among the andes_badge names, the bare andes_badge sorts first because it is a prefix of all
     * the others. The ones with a suffix follow in the order of their next character.
     */
    public static int andes_badge = R.id.andes_badge;
    public static int andes_badge_container = R.id.andes_badge_container;
    public static int andes_badge_container_modifier = R.id.andes_badge_container_modifier;
    public static int andes_badge_dot = R.id.andes_badge_dot;
    public static int andes_badge_icon = R.id.andes_badge_icon;
    public static int andes_badge_text = R.id.andes_badge_text;
    public static int andes_body = R.id.andes_body;
    public static int andes_bottom_guideline = R.id.andes_bottom_guideline;
    public static int andes_bottom_sheet_background_dim = R.id.andes_bottom_sheet_background_dim;
    public static int andes_bottom_sheet_constraint_frame = R.id.andes_bottom_sheet_constraint_frame;
    public static int andes_bottom_sheet_container = R.id.andes_bottom_sheet_container;
    public static int andes_bottom_sheet_content_shadow = R.id.andes_bottom_sheet_content_shadow;
    public static int andes_bottom_sheet_coordinator_layout = R.id.andes_bottom_sheet_coordinator_layout;
    public static int andes_bottom_sheet_drag_indicator = R.id.andes_bottom_sheet_drag_indicator;
    public static int andes_bottom_sheet_frame_view = R.id.andes_bottom_sheet_frame_view;
    public static int andes_bottom_sheet_frame_view_list = R.id.andes_bottom_sheet_frame_view_list;
    public static int andes_bottom_sheet_header = R.id.andes_bottom_sheet_header;
    public static int andes_bottom_sheet_header_title = R.id.andes_bottom_sheet_header_title;
    public static int andes_bottom_sheet_linear_content = R.id.andes_bottom_sheet_linear_content;
    public static int andes_bottom_sheet_outside_dismiss_button = R.id.andes_bottom_sheet_outside_dismiss_button;
    public static int andes_bullet_container = R.id.andes_bullet_container;
    /**
     * andes_button is a separate field from andes_button1 through andes_button4 and from every
     * andes_button_ name. Matching one does not match the others.
     */
    public static int andes_button = R.id.andes_button;
    /**
     * The digits 1 to 4 come before the underscore in character order. That places andes_button1
     * to andes_button4 ahead of andes_button_container.
     */
    public static int andes_button1 = R.id.andes_button1;
    public static int andes_button2 = R.id.andes_button2;
    public static int andes_button3 = R.id.andes_button3;
    public static int andes_button4 = R.id.andes_button4;
    public static int andes_button_container = R.id.andes_button_container;
    public static int andes_button_icon_left = R.id.andes_button_icon_left;
    public static int andes_button_icon_right = R.id.andes_button_icon_right;
    public static int andes_button_id = R.id.andes_button_id;
    public static int andes_button_other = R.id.andes_button_other;
    public static int andes_button_progress_determinate = R.id.andes_button_progress_determinate;
    public static int andes_button_progress_determinate_container = R.id.andes_button_progress_determinate_container;
    public static int andes_button_progress_indeterminate = R.id.andes_button_progress_indeterminate;
    public static int andes_button_progress_text = R.id.andes_button_progress_text;
    public static int andes_button_text = R.id.andes_button_text;
    public static int andes_card_container = R.id.andes_card_container;
    public static int andes_card_pipe = R.id.andes_card_pipe;
    public static int andes_card_title = R.id.andes_card_title;
    public static int andes_card_title_link = R.id.andes_card_title_link;
    public static int andes_card_view = R.id.andes_card_view;
    public static int andes_carousel_recyclerview = R.id.andes_carousel_recyclerview;
    public static int andes_carousel_text = R.id.andes_carousel_text;
    public static int andes_checkbox_container = R.id.andes_checkbox_container;
    public static int andes_commons_progress_bar = R.id.andes_commons_progress_bar;
    /**
     * andes_datepicker2_container comes before andes_datepicker_container because the digit 2
     * sorts ahead of the underscore.
     */
    public static int andes_datepicker2_container = R.id.andes_datepicker2_container;
    public static int andes_datepicker_container = R.id.andes_datepicker_container;
    public static int andes_dismissable = R.id.andes_dismissable;
    public static int andes_dismissableleft_guideline = R.id.andes_dismissableleft_guideline;
    public static int andes_dismissableright_guideline = R.id.andes_dismissableright_guideline;
    public static int andes_dropdown_bottom_sheet_container = R.id.andes_dropdown_bottom_sheet_container;
    public static int andes_dropdown_container = R.id.andes_dropdown_container;
    public static int andes_dropdown_form_container = R.id.andes_dropdown_form_container;
    public static int andes_empty_state_icon_description = R.id.andes_empty_state_icon_description;
    public static int andes_empty_state_icon_thumbnail = R.id.andes_empty_state_icon_thumbnail;
    public static int andes_emptystates_containeraction = R.id.andes_emptystates_containeraction;
    public static int andes_emptystates_description = R.id.andes_emptystates_description;
    public static int andes_emptystates_imageasset = R.id.andes_emptystates_imageasset;
    public static int andes_emptystates_title = R.id.andes_emptystates_title;
    public static int andes_error_code_image = R.id.andes_error_code_image;
    public static int andes_fab_container = R.id.andes_fab_container;
    public static int andes_fab_items_container = R.id.andes_fab_items_container;
    public static int andes_fab_main_nested = R.id.andes_fab_main_nested;
    public static int andes_fab_nested_collapsed = R.id.andes_fab_nested_collapsed;
    public static int andes_feedback_congrats_gradient = R.id.andes_feedback_congrats_gradient;
    public static int andes_feedback_congrats_solid_gradient = R.id.andes_feedback_congrats_solid_gradient;
    public static int andes_feedback_content_constraint_layout = R.id.andes_feedback_content_constraint_layout;
    public static int andes_feedbackscreen_close = R.id.andes_feedbackscreen_close;
    public static int andes_feedbackscreen_congrats_header_body_container = R.id.andes_feedbackscreen_congrats_header_body_container;
    public static int andes_feedbackscreen_congrats_header_card = R.id.andes_feedbackscreen_congrats_header_card;
    public static int andes_feedbackscreen_congrats_header_container = R.id.andes_feedbackscreen_congrats_header_container;
    public static int andes_feedbackscreen_congrats_header_description = R.id.andes_feedbackscreen_congrats_header_description;
    public static int andes_feedbackscreen_congrats_header_highlight = R.id.andes_feedbackscreen_congrats_header_highlight;
    public static int andes_feedbackscreen_congrats_header_image = R.id.andes_feedbackscreen_congrats_header_image;
    public static int andes_feedbackscreen_congrats_header_overline = R.id.andes_feedbackscreen_congrats_header_overline;
    public static int andes_feedbackscreen_congrats_header_title = R.id.andes_feedbackscreen_congrats_header_title;
    public static int andes_feedbackscreen_container_error_code = R.id.andes_feedbackscreen_container_error_code;
    public static int andes_feedbackscreen_content_buttongroup = R.id.andes_feedbackscreen_content_buttongroup;
    public static int andes_feedbackscreen_gradient = R.id.andes_feedbackscreen_gradient;
    public static int andes_feedbackscreen_header_card = R.id.andes_feedbackscreen_header_card;
    public static int andes_feedbackscreen_header_description = R.id.andes_feedbackscreen_header_description;
    public static int andes_feedbackscreen_header_error_code = R.id.andes_feedbackscreen_header_error_code;
    public static int andes_feedbackscreen_header_highlight = R.id.andes_feedbackscreen_header_highlight;
    public static int andes_feedbackscreen_header_image = R.id.andes_feedbackscreen_header_image;
    public static int andes_feedbackscreen_header_overline = R.id.andes_feedbackscreen_header_overline;
    public static int andes_feedbackscreen_header_title = R.id.andes_feedbackscreen_header_title;
    public static int andes_floating_menu_bottom_content = R.id.andes_floating_menu_bottom_content;
    public static int andes_floating_menu_container = R.id.andes_floating_menu_container;
    public static int andes_floating_menu_frame_view_list = R.id.andes_floating_menu_frame_view_list;
    public static int andes_floating_menu_top_content = R.id.andes_floating_menu_top_content;
    /**
     * andes_grid_day is followed by the andes_group_ names because the shared prefix andes_gr is
     * decided by i before o.
     */
    public static int andes_grid_day = R.id.andes_grid_day;
    public static int andes_group_card = R.id.andes_group_card;
    public static int andes_group_link = R.id.andes_group_link;
    public static int andes_group_title = R.id.andes_group_title;
    public static int andes_header_card_guideline = R.id.andes_header_card_guideline;
    public static int andes_header_view = R.id.andes_header_view;
    public static int andes_icon = R.id.andes_icon;
    /**
     * The andes_inputstepper_ fields run in character order of their last word: action_add,
     * action_remove, container, pointer, progress.
     */
    public static int andes_inputstepper_action_add = R.id.andes_inputstepper_action_add;
    public static int andes_inputstepper_action_remove = R.id.andes_inputstepper_action_remove;
    public static int andes_inputstepper_container = R.id.andes_inputstepper_container;
    public static int andes_inputstepper_pointer = R.id.andes_inputstepper_pointer;
    public static int andes_inputstepper_progress = R.id.andes_inputstepper_progress;
    public static int andes_layout_timepicker = R.id.andes_layout_timepicker;
    public static int andes_layout_timepicker_dropdown = R.id.andes_layout_timepicker_dropdown;
    public static int andes_lefticon_guideline = R.id.andes_lefticon_guideline;
    public static int andes_lefticon_guideline_botttom = R.id.andes_lefticon_guideline_botttom;
    public static int andes_linear_progress_indicator_dot = R.id.andes_linear_progress_indicator_dot;
    public static int andes_link_action = R.id.andes_link_action;
    public static int andes_link_action_bottom_guideline = R.id.andes_link_action_bottom_guideline;
    public static int andes_link_action_container = R.id.andes_link_action_container;
    public static int andes_link_icon = R.id.andes_link_icon;
    public static int andes_list = R.id.andes_list;
    public static int andes_list_container = R.id.andes_list_container;
    public static int andes_list_item_asset = R.id.andes_list_item_asset;
    public static int andes_list_item_container = R.id.andes_list_item_container;
    public static int andes_message_barrier_bottom = R.id.andes_message_barrier_bottom;
    public static int andes_message_barrier_top = R.id.andes_message_barrier_top;
    public static int andes_message_barrier_vertical = R.id.andes_message_barrier_vertical;
    public static int andes_message_container = R.id.andes_message_container;
    public static int andes_modal_button_group_id = R.id.andes_modal_button_group_id;
    public static int andes_modal_close_button = R.id.andes_modal_close_button;
    public static int andes_money_amount_combo_amount = R.id.andes_money_amount_combo_amount;
    public static int andes_money_amount_combo_previous_amount = R.id.andes_money_amount_combo_previous_amount;
    public static int andes_money_amount_discount = R.id.andes_money_amount_discount;
    public static int andes_pipe = R.id.andes_pipe;
    public static int andes_primary_action = R.id.andes_primary_action;
    public static int andes_primary_action_container = R.id.andes_primary_action_container;
    public static int andes_progress_indeterminate_label = R.id.andes_progress_indeterminate_label;
    public static int andes_progress_indeterminate_spinner = R.id.andes_progress_indeterminate_spinner;
    public static int andes_righticon_guideline = R.id.andes_righticon_guideline;
    public static int andes_righticon_guideline_bottom = R.id.andes_righticon_guideline_bottom;
    public static int andes_searchbox_close = R.id.andes_searchbox_close;
    public static int andes_searchbox_dropdownAlone = R.id.andes_searchbox_dropdownAlone;
    public static int andes_searchbox_edittext = R.id.andes_searchbox_edittext;
    public static int andes_searchbox_icon = R.id.andes_searchbox_icon;
    public static int andes_secondary_action = R.id.andes_secondary_action;
    public static int andes_secondary_action_container = R.id.andes_secondary_action_container;
    public static int andes_slider = R.id.andes_slider;
    public static int andes_slider_label_value = R.id.andes_slider_label_value;
    public static int andes_slider_left_component = R.id.andes_slider_left_component;
    public static int andes_slider_right_component = R.id.andes_slider_right_component;
    public static int andes_slider_title = R.id.andes_slider_title;
    /**
     * andes_tabs_tab_layout and andes_tag_container are ordered by the fourth letter after andes_,
     * b before g.
     */
    public static int andes_tabs_tab_layout = R.id.andes_tabs_tab_layout;
    public static int andes_tag_container = R.id.andes_tag_container;
    public static int andes_test_id = R.id.andes_test_id;
    public static int andes_text = R.id.andes_text;
    public static int andes_text_field_dropdown_form = R.id.andes_text_field_dropdown_form;
    public static int andes_textarea_container = R.id.andes_textarea_container;
    public static int andes_textarea_container_helper = R.id.andes_textarea_container_helper;
    public static int andes_textarea_counter = R.id.andes_textarea_counter;
    public static int andes_textarea_edittext = R.id.andes_textarea_edittext;
    public static int andes_textarea_helper = R.id.andes_textarea_helper;
    public static int andes_textarea_icon = R.id.andes_textarea_icon;
    public static int andes_textarea_label = R.id.andes_textarea_label;
    public static int andes_textarea_text_container = R.id.andes_textarea_text_container;
    /**
     * andes_textfield_box_code_container sorts ahead of andes_textfield_code_container because b
     * comes before c. The two are distinct fields.
     */
    public static int andes_textfield_box_code_container = R.id.andes_textfield_box_code_container;
    public static int andes_textfield_code_container = R.id.andes_textfield_code_container;
    public static int andes_textfield_code_helper = R.id.andes_textfield_code_helper;
    public static int andes_textfield_code_icon = R.id.andes_textfield_code_icon;
    public static int andes_textfield_code_label = R.id.andes_textfield_code_label;
    public static int andes_textfield_container = R.id.andes_textfield_container;
    public static int andes_textfield_counter = R.id.andes_textfield_counter;
    public static int andes_textfield_edittext = R.id.andes_textfield_edittext;
    public static int andes_textfield_helper = R.id.andes_textfield_helper;
    public static int andes_textfield_icon = R.id.andes_textfield_icon;
    public static int andes_textfield_label = R.id.andes_textfield_label;
    public static int andes_textfield_left_component = R.id.andes_textfield_left_component;
    public static int andes_textfield_right_component = R.id.andes_textfield_right_component;
    public static int andes_textfield_text_container = R.id.andes_textfield_text_container;
    /**
     * andes_thumbnail sorts before the other andes_thumbnail_ names because it is a prefix of each
     * of them.
     */
    public static int andes_thumbnail = R.id.andes_thumbnail;
    public static int andes_thumbnail_badge = R.id.andes_thumbnail_badge;
    public static int andes_thumbnail_badge_container = R.id.andes_thumbnail_badge_container;
    public static int andes_thumbnail_badge_outline = R.id.andes_thumbnail_badge_outline;
    public static int andes_thumbnail_chevron = R.id.andes_thumbnail_chevron;
    public static int andes_thumbnail_container = R.id.andes_thumbnail_container;
    public static int andes_thumbnail_image = R.id.andes_thumbnail_image;
    public static int andes_title = R.id.andes_title;
    /**
     * andes_tooltip comes first among the tooltip fields for the same prefix reason. The
     * andes_tooltip_ names then run from arrow to title.
     */
    public static int andes_tooltip = R.id.andes_tooltip;
    public static int andes_tooltip_arrow = R.id.andes_tooltip_arrow;
    public static int andes_tooltip_body = R.id.andes_tooltip_body;
    public static int andes_tooltip_container = R.id.andes_tooltip_container;
    public static int andes_tooltip_content = R.id.andes_tooltip_content;
    public static int andes_tooltip_custom_container = R.id.andes_tooltip_custom_container;
    public static int andes_tooltip_dismiss = R.id.andes_tooltip_dismiss;
    public static int andes_tooltip_dismiss_container = R.id.andes_tooltip_dismiss_container;
    public static int andes_tooltip_link_action = R.id.andes_tooltip_link_action;
    public static int andes_tooltip_primary_action = R.id.andes_tooltip_primary_action;
    public static int andes_tooltip_radio_layout = R.id.andes_tooltip_radio_layout;
    public static int andes_tooltip_secondary_action = R.id.andes_tooltip_secondary_action;
    public static int andes_tooltip_thumbnail_container = R.id.andes_tooltip_thumbnail_container;
    public static int andes_tooltip_title = R.id.andes_tooltip_title;
    public static int andes_top_guideline = R.id.andes_top_guideline;
    public static int andes_view = R.id.andes_view;
    public static int andes_view_link = R.id.andes_view_link;
    /**
     * animateToEnd and animateToStart follow andes_view_link because i sorts after d in the third
     * letter.
     */
    public static int animateToEnd = R.id.animateToEnd;
    public static int animateToStart = R.id.animateToStart;
    public static int asConfigured = R.id.asConfigured;
    public static int async = R.id.async;
    public static int auto = R.id.auto;
    public static int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static int autoCompleteToStart = R.id.autoCompleteToStart;
    public static int badge_icon_pill_image_view = R.id.badge_icon_pill_image_view;
    public static int banner = R.id.banner;
    public static int barrier = R.id.barrier;
    public static int baseline = R.id.baseline;
    public static int bestChoice = R.id.bestChoice;
    public static int blocking = R.id.blocking;
    /**
     * bodyL, bodyM, bodyS and bodyXs are ordered by their capital suffix letter, L, M, S, X. The
     * titleL to titleXs fields further down follow the same pattern.
     */
    public static int bodyL = R.id.bodyL;
    public static int bodyM = R.id.bodyM;
    public static int bodyS = R.id.bodyS;
    public static int bodyXs = R.id.bodyXs;
    /**
     * bottom precedes bottomButton, bottomLeft and bottomRight. The underscore name
     * bottom_sheet_header_linear comes after those capitals, and bottomsheet comes last.
     */
    public static int bottom = R.id.bottom;
    public static int bottomButton = R.id.bottomButton;
    public static int bottomLeft = R.id.bottomLeft;
    public static int bottomRight = R.id.bottomRight;
    public static int bottom_sheet_header_linear = R.id.bottom_sheet_header_linear;
    public static int bottomsheet = R.id.bottomsheet;
    public static int boxSelectorItem = R.id.boxSelectorItem;
    public static int buttonPanel = R.id.buttonPanel;
    public static int button_group_container = R.id.button_group_container;
    public static int buttons_barrier = R.id.buttons_barrier;
    public static int calendarView = R.id.calendarView;
    public static int cancel_button = R.id.cancel_button;
    public static int carousel_container = R.id.carousel_container;
    public static int caution = R.id.caution;
    public static int center = R.id.center;
    public static int centerCrop = R.id.centerCrop;
    public static int centerInside = R.id.centerInside;
    public static int centered = R.id.centered;
    public static int chain = R.id.chain;
    public static int chain2 = R.id.chain2;
    /**
     * check_box and checkbox are two fields read from two different R.id members. Code that
     * compares a value with one will not match the other unless R.id gives both the same number.
     */
    public static int check_box = R.id.check_box;
    public static int checkbox = R.id.checkbox;
    public static int checkboxText = R.id.checkboxText;
    public static int checkbox_item_selected = R.id.checkbox_item_selected;
    public static int checked = R.id.checked;
    public static int chevron = R.id.chevron;
    public static int chevron_button = R.id.chevron_button;
    /**
     * chip precedes chip1 to chip3 and chip_group. The digits sort before the underscore, so
     * chip_group comes after chip3.
     */
    public static int chip = R.id.chip;
    public static int chip1 = R.id.chip1;
    public static int chip2 = R.id.chip2;
    public static int chip3 = R.id.chip3;
    public static int chip_group = R.id.chip_group;
    public static int chronometer = R.id.chronometer;
    /**
     * circle comes before circle_center because it is a prefix of it. The spaced run above already
     * holds clockwise, and counterclockwise appears at 439. Both are spelled differently from
     * antiClockwise and dragAnticlockwise in the spaced run, and each is its own field.
     */
    public static int circle = R.id.circle;
    public static int circle_center = R.id.circle_center;
    public static int clear = R.id.clear;
    public static int clear_text = R.id.clear_text;
    public static int closeImageview = R.id.closeImageview;
    public static int close_button = R.id.close_button;
    public static int closest = R.id.closest;
    public static int collapsed = R.id.collapsed;
    public static int complexBackground = R.id.complexBackground;
    public static int confirm_button = R.id.confirm_button;
    public static int constraint = R.id.constraint;
    /**
     * container and contentPanel are ordered by the fourth letter, t then t, and then by the fifth
     * letter, a before e.
     */
    public static int container = R.id.container;
    public static int containerLeftCheckbox = R.id.containerLeftCheckbox;
    public static int containerRightCheckbox = R.id.containerRightCheckbox;
    public static int container_body = R.id.container_body;
    public static int container_title = R.id.container_title;
    public static int content = R.id.content;
    public static int contentPanel = R.id.contentPanel;
    public static int content_button_group = R.id.content_button_group;
    public static int content_button_group_fixed = R.id.content_button_group_fixed;
    public static int content_frame = R.id.content_frame;
    public static int contiguous = R.id.contiguous;
    public static int coordinator = R.id.coordinator;
    public static int corner = R.id.corner;
    public static int cornerLeft = R.id.cornerLeft;
    public static int counterclockwise = R.id.counterclockwise;
    public static int custom = R.id.custom;
    public static int customPanel = R.id.customPanel;
    public static int custom_content = R.id.custom_content;
    public static int custom_view_container = R.id.custom_view_container;
    public static int cut = R.id.cut;
    public static int dark = R.id.dark;
    public static int date_picker_actions = R.id.date_picker_actions;
    public static int datepicker_item_divider = R.id.datepicker_item_divider;
    /**
     * decelerateAndComplete sorts after decelerate, which stays in the spaced run above. The two
     * are separate fields.
     */
    public static int decelerateAndComplete = R.id.decelerateAndComplete;
    public static int decor_content_parent = R.id.decor_content_parent;
    public static int defaultBackground = R.id.defaultBackground;
    public static int defaultMargin = R.id.defaultMargin;
    public static int default_activity_button = R.id.default_activity_button;
    public static int deltaRelative = R.id.deltaRelative;
    public static int design_bottom_sheet = R.id.design_bottom_sheet;
    public static int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static int design_menu_item_text = R.id.design_menu_item_text;
    public static int design_navigation_view = R.id.design_navigation_view;
    public static int dialog_button = R.id.dialog_button;
    /**
     * disable and disabled are separate fields. disable sorts first because it is a prefix of
     * disabled.
     */
    public static int disable = R.id.disable;
    public static int disabled = R.id.disabled;
    public static int disjoint = R.id.disjoint;
    public static int dot = R.id.dot;
    /**
     * dragDown, dragLeft, dragRight and dragUp sit here, while dragEnd, dragStart, dragClockwise
     * and dragAnticlockwise are in the spaced run above. A search for drag names has to cover both
     * places.
     */
    public static int dragDown = R.id.dragDown;
    public static int dragLeft = R.id.dragLeft;
    public static int dragRight = R.id.dragRight;
    public static int dragUp = R.id.dragUp;
    public static int drag_indicator = R.id.drag_indicator;
    public static int dropdown = R.id.dropdown;
    public static int dropdown_menu = R.id.dropdown_menu;
    public static int east = R.id.east;
    public static int edit_query = R.id.edit_query;
    public static int elevated = R.id.elevated;
    public static int enabled = R.id.enabled;
    public static int endToStart = R.id.endToStart;
    public static int error = R.id.error;
    public static int error_code = R.id.error_code;
    public static int errorcode_thumbnail = R.id.errorcode_thumbnail;
    public static int expand_activities_button = R.id.expand_activities_button;
    public static int expanded = R.id.expanded;
    public static int expanded_menu = R.id.expanded_menu;
    public static int fade = R.id.fade;
    public static int fill = R.id.fill;
    public static int filled = R.id.filled;
    public static int fitCenter = R.id.fitCenter;
    public static int fitEnd = R.id.fitEnd;
    public static int fitStart = R.id.fitStart;
    public static int fitXY = R.id.fitXY;
    public static int fixed = R.id.fixed;
    public static int flip = R.id.flip;
    public static int floating = R.id.floating;
    public static int floatingmenu = R.id.floatingmenu;
    public static int foursome = R.id.foursome;
    public static int fragment_container_view_tag = R.id.fragment_container_view_tag;
    /**
     * from_decimal and from_integer follow fragment_container_view_tag because m sorts after a in
     * the third letter.
     */
    public static int from_decimal = R.id.from_decimal;
    public static int from_integer = R.id.from_integer;
    public static int frost = R.id.frost;
    public static int full_width = R.id.full_width;
    public static int ghost_view = R.id.ghost_view;
    public static int ghost_view_holder = R.id.ghost_view_holder;
    public static int gone = R.id.gone;
    public static int grid = R.id.grid;
    public static int group_divider = R.id.group_divider;
    public static int group_space_subtitle = R.id.group_space_subtitle;
    public static int group_title = R.id.group_title;
    public static int group_title_space_subtitle = R.id.group_title_space_subtitle;
    public static int guideline = R.id.guideline;
    /**
     * half_expanded is distinct from expanded at 480. Comparing against one does not match the
     * other.
     */
    public static int half_expanded = R.id.half_expanded;
    public static int header_component = R.id.header_component;
    public static int header_container = R.id.header_container;
    public static int header_title = R.id.header_title;
    public static int header_type = R.id.header_type;
    public static int highlight = R.id.highlight;
    public static int home = R.id.home;
    public static int honorRequest = R.id.honorRequest;
    public static int horizontal = R.id.horizontal;
    public static int horizontal_only = R.id.horizontal_only;
    public static int icon = R.id.icon;
    public static int iconLeftSegment = R.id.iconLeftSegment;
    public static int icon_group = R.id.icon_group;
    public static int icon_pill = R.id.icon_pill;
    public static int icon_view_andes_dropdown_trigger_content = R.id.icon_view_andes_dropdown_trigger_content;
    /**
     * idle, ignore, ignoreRequest and image follow the icon names because d, g and m sort after c
     * in the second letter.
     */
    public static int idle = R.id.idle;
    public static int ignore = R.id.ignore;
    public static int ignoreRequest = R.id.ignoreRequest;
    public static int image = R.id.image;
    public static int image_circle = R.id.image_circle;
    public static int image_header = R.id.image_header;
    public static int image_square = R.id.image_square;
    public static int image_view_andes_dropdown_trigger_chevron = R.id.image_view_andes_dropdown_trigger_chevron;
    public static int image_view_list_item_icon = R.id.image_view_list_item_icon;
    public static int immediateStop = R.id.immediateStop;
    public static int included = R.id.included;
    public static int indeterminate = R.id.indeterminate;
    public static int info = R.id.info;
    public static int informative = R.id.informative;
    public static int inverted = R.id.inverted;
    public static int invisible = R.id.invisible;
    public static int inward = R.id.inward;
    public static int italic = R.id.italic;
    public static int item_divider = R.id.item_divider;
    public static int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static int jumpToEnd = R.id.jumpToEnd;
    public static int jumpToStart = R.id.jumpToStart;
    /**
     * labelGroup comes before labeled because the capital G sorts ahead of the lower-case e.
     */
    public static int labelGroup = R.id.labelGroup;
    public static int labeled = R.id.labeled;
    public static int large = R.id.large;
    public static int largeLabel = R.id.largeLabel;
    public static int layout = R.id.layout;
    public static int left = R.id.left;
    public static int leftCheckbox = R.id.leftCheckbox;
    public static int leftCheckboxHighlightArea = R.id.leftCheckboxHighlightArea;
    public static int leftCheckboxIcon = R.id.leftCheckboxIcon;
    public static int leftContent = R.id.leftContent;
    public static int leftRadioButton = R.id.leftRadioButton;
    public static int leftRadioButtonBorder = R.id.leftRadioButtonBorder;
    public static int leftRadioButtonIcon = R.id.leftRadioButtonIcon;
    public static int leftRadioButtonInnerBackground = R.id.leftRadioButtonInnerBackground;
    /**
     * leftToRight, left_align and left_aligned are three fields. The capital T sorts before the
     * underscore, and left_align is a prefix of left_aligned.
     */
    public static int leftToRight = R.id.leftToRight;
    public static int left_align = R.id.left_align;
    public static int left_aligned = R.id.left_aligned;
    public static int light = R.id.light;
    public static int limits = R.id.limits;
    /**
     * line1 and line3 sort before linear_buttons because digits come ahead of lower-case letters.
     */
    public static int line1 = R.id.line1;
    public static int line3 = R.id.line3;
    public static int linear_buttons = R.id.linear_buttons;
    public static int linear_week_days = R.id.linear_week_days;
    public static int listMode = R.id.listMode;
    public static int list_item = R.id.list_item;
    public static int loading = R.id.loading;
    public static int loud = R.id.loud;
    public static int masked = R.id.masked;
    public static int match_constraint = R.id.match_constraint;
    public static int match_parent = R.id.match_parent;
    /**
     * The material_ fields run in character order of the words after the prefix: clock, hour,
     * label, minute, textinput, timepicker, value.
     */
    public static int material_clock_display = R.id.material_clock_display;
    public static int material_clock_face = R.id.material_clock_face;
    public static int material_clock_hand = R.id.material_clock_hand;
    public static int material_clock_period_am_button = R.id.material_clock_period_am_button;
    public static int material_clock_period_pm_button = R.id.material_clock_period_pm_button;
    public static int material_clock_period_toggle = R.id.material_clock_period_toggle;
    public static int material_hour_text_input = R.id.material_hour_text_input;
    public static int material_hour_tv = R.id.material_hour_tv;
    public static int material_label = R.id.material_label;
    public static int material_minute_text_input = R.id.material_minute_text_input;
    public static int material_minute_tv = R.id.material_minute_tv;
    public static int material_textinput_timepicker = R.id.material_textinput_timepicker;
    public static int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;
    public static int material_timepicker_container = R.id.material_timepicker_container;
    public static int material_timepicker_edit_text = R.id.material_timepicker_edit_text;
    public static int material_timepicker_mode_button = R.id.material_timepicker_mode_button;
    public static int material_timepicker_ok_button = R.id.material_timepicker_ok_button;
    public static int material_timepicker_view = R.id.material_timepicker_view;
    public static int material_value_index = R.id.material_value_index;
    public static int matrix = R.id.matrix;
    public static int medium = R.id.medium;
    public static int message = R.id.message;
    public static int middle = R.id.middle;
    public static int mini = R.id.mini;
    /**
     * The minutes_ fields are sorted as strings, giving _10, _15, _30, _5, _60. The value 5 sits
     * after 30 because the character 5 is compared with the character 3.
     */
    public static int minutes_10 = R.id.minutes_10;
    public static int minutes_15 = R.id.minutes_15;
    public static int minutes_30 = R.id.minutes_30;
    public static int minutes_5 = R.id.minutes_5;
    public static int minutes_60 = R.id.minutes_60;
    public static int mixed = R.id.mixed;
    public static int monday = R.id.monday;
    public static int money = R.id.money;
    public static int money_amount_icon = R.id.money_amount_icon;
    public static int money_amount_text = R.id.money_amount_text;
    /**
     * monthGrid and month_grid, like pageIndicator and page_indicator at 662 and scrollView and
     * scroll_view at 717, are separate fields read from separate R.id members. A check against one
     * spelling does not cover the other.
     */
    public static int monthGrid = R.id.monthGrid;
    public static int monthSelectorIcon = R.id.monthSelectorIcon;
    public static int monthYearText = R.id.monthYearText;
    public static int month_grid = R.id.month_grid;
    public static int month_navigation_bar = R.id.month_navigation_bar;
    public static int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static int month_navigation_next = R.id.month_navigation_next;
    public static int month_navigation_previous = R.id.month_navigation_previous;
    public static int month_title = R.id.month_title;
    public static int motion_base = R.id.motion_base;
    /**
     * The mtrl_ names form one contiguous sorted group. mtrl_anchor_parent is first because a is
     * the lowest letter after the prefix.
     */
    public static int mtrl_anchor_parent = R.id.mtrl_anchor_parent;
    public static int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
    public static int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static int mtrl_picker_header = R.id.mtrl_picker_header;
    public static int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;
    /**
     * multiply follows the mtrl_ group because u sorts after t in the second letter.
     */
    public static int multiply = R.id.multiply;
    public static int navigation_header_container = R.id.navigation_header_container;
    public static int negative = R.id.negative;
    public static int neutral = R.id.neutral;
    public static int neverCompleteToEnd = R.id.neverCompleteToEnd;
    public static int neverCompleteToStart = R.id.neverCompleteToStart;
    public static int nextMonthButton = R.id.nextMonthButton;
    public static int noState = R.id.noState;
    public static int none = R.id.none;
    public static int normal = R.id.normal;
    public static int north = R.id.north;
    public static int notification_background = R.id.notification_background;
    public static int notification_main_column = R.id.notification_main_column;
    public static int notification_main_column_container = R.id.notification_main_column_container;
    /**
     * off and on are separate fields from one_line, which follows them because one extends on.
     */
    public static int off = R.id.off;
    public static int on = R.id.on;
    public static int one_line = R.id.one_line;
    public static int outline = R.id.outline;
    public static int outward = R.id.outward;
    public static int packed = R.id.packed;
    public static int pageIndicator = R.id.pageIndicator;
    public static int page_indicator = R.id.page_indicator;
    public static int parallax = R.id.parallax;
    public static int parent = R.id.parent;
    public static int parentPanel = R.id.parentPanel;
    public static int parentRelative = R.id.parentRelative;
    public static int parent_matrix = R.id.parent_matrix;
    public static int password_toggle = R.id.password_toggle;
    public static int path = R.id.path;
    /**
     * percent is distinct from percentage in the spaced run above. The two are declared in
     * different runs of the file.
     */
    public static int percent = R.id.percent;
    public static int pill = R.id.pill;
    public static int pin = R.id.pin;
    public static int positive = R.id.positive;
    public static int postLayout = R.id.postLayout;
    public static int prefix = R.id.prefix;
    public static int prevMonthButton = R.id.prevMonthButton;
    public static int previous = R.id.previous;
    public static int primary = R.id.primary;
    /**
     * progress_circular and progress_horizontal sort by c before h after the shared prefix.
     */
    public static int progress_circular = R.id.progress_circular;
    public static int progress_horizontal = R.id.progress_horizontal;
    public static int proportional = R.id.proportional;
    public static int quiet = R.id.quiet;
    public static int radio = R.id.radio;
    public static int radio_button = R.id.radio_button;
    public static int radio_button_item_selected = R.id.radio_button_item_selected;
    public static int readonly = R.id.readonly;
    public static int rectangles = R.id.rectangles;
    public static int recyclerView = R.id.recyclerView;
    public static int recycler_calendar_month = R.id.recycler_calendar_month;
    public static int recycler_calendar_months = R.id.recycler_calendar_months;
    public static int recycler_grid_months = R.id.recycler_grid_months;
    public static int regular = R.id.regular;
    public static int responsive = R.id.responsive;
    /**
     * right is a prefix of rightButton and of every rightCheckbox and rightRadioButton name. It
     * therefore sorts first, and the underscore names right_icon and right_side come after the
     * capitals.
     */
    public static int right = R.id.right;
    public static int rightButton = R.id.rightButton;
    public static int rightCheckbox = R.id.rightCheckbox;
    public static int rightCheckboxHighlightArea = R.id.rightCheckboxHighlightArea;
    public static int rightCheckboxIcon = R.id.rightCheckboxIcon;
    public static int rightContent = R.id.rightContent;
    public static int rightRadioButton = R.id.rightRadioButton;
    public static int rightRadioButtonBorder = R.id.rightRadioButtonBorder;
    public static int rightRadioButtonIcon = R.id.rightRadioButtonIcon;
    public static int rightRadioButtonInnerBackground = R.id.rightRadioButtonInnerBackground;
    public static int rightToLeft = R.id.rightToLeft;
    public static int right_icon = R.id.right_icon;
    public static int right_side = R.id.right_side;
    public static int rounded = R.id.rounded;
    public static int roundedRight = R.id.roundedRight;
    public static int row_index_key = R.id.row_index_key;
    public static int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static int save_overlay_view = R.id.save_overlay_view;
    /**
     * scale and screen follow save_overlay_view because the second letter c sorts after a.
     */
    public static int scale = R.id.scale;
    public static int screen = R.id.screen;
    public static int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static int scrollView = R.id.scrollView;
    public static int scroll_view = R.id.scroll_view;
    public static int scrollable = R.id.scrollable;
    /**
     * The search_ fields are ordered by the word after the prefix: badge, bar, button, close_btn,
     * edit_frame, go_btn, mag_icon, plate, src_text, voice_btn.
     */
    public static int search_badge = R.id.search_badge;
    public static int search_bar = R.id.search_bar;
    public static int search_button = R.id.search_button;
    public static int search_close_btn = R.id.search_close_btn;
    public static int search_edit_frame = R.id.search_edit_frame;
    public static int search_go_btn = R.id.search_go_btn;
    public static int search_mag_icon = R.id.search_mag_icon;
    public static int search_plate = R.id.search_plate;
    public static int search_src_text = R.id.search_src_text;
    public static int search_voice_btn = R.id.search_voice_btn;
    public static int searchbox_container = R.id.searchbox_container;
    public static int searchbox_parent = R.id.searchbox_parent;
    public static int secondary = R.id.secondary;
    public static int secondary_dark = R.id.secondary_dark;
    public static int segment_container = R.id.segment_container;
    public static int segmented_control_thumb = R.id.segmented_control_thumb;
    public static int segmented_xml = R.id.segmented_xml;
    public static int select_dialog_listview = R.id.select_dialog_listview;
    public static int selected = R.id.selected;
    public static int selection_type = R.id.selection_type;
    public static int semiBold = R.id.semiBold;
    public static int sharedValueSet = R.id.sharedValueSet;
    public static int sharedValueUnset = R.id.sharedValueUnset;
    public static int shortcut = R.id.shortcut;
    public static int simple = R.id.simple;
    public static int simpleTagText = R.id.simpleTagText;
    public static int single_content = R.id.single_content;
    /**
     * The size_ fields are all two-digit, so string order matches numeric order here. A
     * three-digit name such as size_100 would sort before size_12, because its third character, 0,
     * is lower than 2.
     */
    public static int size_12 = R.id.size_12;
    public static int size_14 = R.id.size_14;
    public static int size_16 = R.id.size_16;
    public static int size_18 = R.id.size_18;
    public static int size_20 = R.id.size_20;
    public static int size_24 = R.id.size_24;
    public static int size_28 = R.id.size_28;
    public static int size_32 = R.id.size_32;
    public static int size_36 = R.id.size_36;
    public static int size_40 = R.id.size_40;
    public static int size_44 = R.id.size_44;
    public static int size_48 = R.id.size_48;
    public static int size_52 = R.id.size_52;
    public static int size_56 = R.id.size_56;
    public static int size_60 = R.id.size_60;
    public static int size_64 = R.id.size_64;
    public static int size_72 = R.id.size_72;
    public static int size_80 = R.id.size_80;
    /**
     * skipped, slide, small and smallLabel follow size_80. k sorts before l in the second letter,
     * and small is a prefix of smallLabel.
     */
    public static int skipped = R.id.skipped;
    public static int slide = R.id.slide;
    public static int small = R.id.small;
    public static int smallLabel = R.id.smallLabel;
    public static int snack_constraint = R.id.snack_constraint;
    public static int snackbar_action = R.id.snackbar_action;
    public static int snackbar_container_error_code = R.id.snackbar_container_error_code;
    public static int snackbar_text = R.id.snackbar_text;
    public static int south = R.id.south;
    public static int spacer = R.id.spacer;
    public static int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
    public static int split_action_bar = R.id.split_action_bar;
    public static int spread = R.id.spread;
    public static int spread_inside = R.id.spread_inside;
    /**
     * spring sits after spread and spread_inside, which are ordered by e before i in the fourth
     * letter and then by the underscore suffix.
     */
    public static int spring = R.id.spring;
    public static int square = R.id.square;
    public static int src_atop = R.id.src_atop;
    public static int src_in = R.id.src_in;
    public static int src_over = R.id.src_over;
    public static int stacked = R.id.stacked;
    public static int startHorizontal = R.id.startHorizontal;
    public static int startToEnd = R.id.startToEnd;
    public static int startVertical = R.id.startVertical;
    public static int staticLayout = R.id.staticLayout;
    public static int staticPostLayout = R.id.staticPostLayout;
    /**
     * stop follows the static names because o sorts after a in the third letter. It is distinct
     * from immediateStop at 532.
     */
    public static int stop = R.id.stop;
    public static int stretch = R.id.stretch;
    public static int sub_title = R.id.sub_title;
    public static int submenuarrow = R.id.submenuarrow;
    public static int submit_area = R.id.submit_area;
    public static int success = R.id.success;
    public static int suffix = R.id.suffix;
    public static int sunday = R.id.sunday;
    public static int superscript = R.id.superscript;
    public static int switch_component = R.id.switch_component;
    public static int switch_text_left = R.id.switch_text_left;
    public static int switch_text_right = R.id.switch_text_right;
    public static int tabMode = R.id.tabMode;
    /**
     * The tag_ fields are sorted by the word after the prefix, from accessibility_actions to
     * window_insets_animation_callback.
     */
    public static int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static int tag_state_description = R.id.tag_state_description;
    public static int tag_transition_group = R.id.tag_transition_group;
    public static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    /**
     * test_button_group, test_button_group1, test_button_group2 and test_button_group_1 are four
     * distinct fields. The digits sort before the underscore, which puts test_button_group_1 after
     * test_button_group2.
     */
    public static int test_button_group = R.id.test_button_group;
    public static int test_button_group1 = R.id.test_button_group1;
    public static int test_button_group2 = R.id.test_button_group2;
    public static int test_button_group_1 = R.id.test_button_group_1;
    public static int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    public static int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    public static int test_radiobutton_android_button_tint = R.id.test_radiobutton_android_button_tint;
    public static int test_radiobutton_app_button_tint = R.id.test_radiobutton_app_button_tint;
    /**
     * text and text2 precede textSegment and the other textX names. The digit 2 sorts before
     * capitals, and capitals sort before the underscore names such as text_input_end_icon.
     */
    public static int text = R.id.text;
    public static int text2 = R.id.text2;
    public static int textSegment = R.id.textSegment;
    public static int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static int text_input_end_icon = R.id.text_input_end_icon;
    public static int text_input_error_icon = R.id.text_input_error_icon;
    public static int text_input_start_icon = R.id.text_input_start_icon;
    public static int text_view_andes_dropdown_trigger_content = R.id.text_view_andes_dropdown_trigger_content;
    public static int text_view_item_sub_title = R.id.text_view_item_sub_title;
    public static int text_view_item_title = R.id.text_view_item_title;
    public static int textinput_counter = R.id.textinput_counter;
    public static int textinput_error = R.id.textinput_error;
    public static int textinput_helper_text = R.id.textinput_helper_text;
    public static int textinput_placeholder = R.id.textinput_placeholder;
    public static int textinput_prefix_text = R.id.textinput_prefix_text;
    public static int textinput_suffix_text = R.id.textinput_suffix_text;
    public static int three_by_three = R.id.three_by_three;
    public static int threesome = R.id.threesome;
    public static int thumb_container = R.id.thumb_container;
    public static int thumbnail = R.id.thumbnail;
    public static int thumbnail_multiple = R.id.thumbnail_multiple;
    public static int time = R.id.time;
    public static int time_interval = R.id.time_interval;
    public static int title = R.id.title;
    public static int titleDividerNoCustom = R.id.titleDividerNoCustom;
    /**
     * titleL, titleM, titleS, titleXl and titleXs follow the same capital-suffix order as the body
     * fields. titleXl comes before titleXs because l sorts before s.
     */
    public static int titleL = R.id.titleL;
    public static int titleM = R.id.titleM;
    public static int titleS = R.id.titleS;
    public static int titleXl = R.id.titleXl;
    public static int titleXs = R.id.titleXs;
    public static int title_template = R.id.title_template;
    public static int tooltip = R.id.tooltip;
    public static int top = R.id.top;
    public static int topLeft = R.id.topLeft;
    public static int topPanel = R.id.topPanel;
    public static int topRight = R.id.topRight;
    public static int touch_outside = R.id.touch_outside;
    public static int transition_current_scene = R.id.transition_current_scene;
    public static int transition_layout_save = R.id.transition_layout_save;
    public static int transition_position = R.id.transition_position;
    public static int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static int transition_transform = R.id.transition_transform;
    public static int transparent = R.id.transparent;
    public static int tv_message = R.id.tv_message;
    /**
     * unchecked and checked at 405 are separate fields, as are unselected and selected at 738, and
     * unlabeled and labeled at 546.
     */
    public static int unchecked = R.id.unchecked;
    public static int undefined = R.id.undefined;
    public static int uniform = R.id.uniform;
    public static int unlabeled = R.id.unlabeled;
    public static int unselected = R.id.unselected;
    public static int up = R.id.up;
    public static int validated = R.id.validated;
    public static int variable = R.id.variable;
    public static int vertical = R.id.vertical;
    public static int vertical_only = R.id.vertical_only;
    public static int view_item_selected = R.id.view_item_selected;
    public static int view_offset_helper = R.id.view_offset_helper;
    public static int view_pager = R.id.view_pager;
    public static int view_space_title_subtitle = R.id.view_space_title_subtitle;
    public static int view_transition = R.id.view_transition;
    /**
     * The view_tree_ fields run lifecycle_owner, on_back_pressed_dispatcher_owner,
     * saved_state_registry_owner, view_model_store_owner, in character order of their next word.
     */
    public static int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;
    public static int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    public static int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    public static int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static int warning = R.id.warning;
    public static int west = R.id.west;
    public static int withinBounds = R.id.withinBounds;
    public static int wrap = R.id.wrap;
    public static int wrap_content = R.id.wrap_content;
    public static int wrap_content_constrained = R.id.wrap_content_constrained;
    /**
     * x_left and x_right come before xlarge because the underscore sorts ahead of lower-case l.
     * xsmall and xxlarge follow by their second letter.
     */
    public static int x_left = R.id.x_left;
    public static int x_right = R.id.x_right;
    public static int xlarge = R.id.xlarge;
    public static int xsmall = R.id.xsmall;
    public static int xxlarge = R.id.xxlarge;
    /**
     * zero_corner_chip closes the sorted run. A new lower-case name that sorts after it belongs on
     * the next line, before the blank line.
     */
    public static int zero_corner_chip = R.id.zero_corner_chip;

    /**
     * From here to 1117 the names follow no order. The position of a new name cannot be found by
     * sorting, so search the whole class for it first, because a second field with the same name
     * does not compile. Each field here still copies the R.id member that has its own name.
     */
    public static int HK = R.id.HK;
    public static int NA = R.id.NA;
    public static int TH = R.id.TH;
    public static int AE = R.id.AE;
    public static int PG = R.id.PG;
    public static int PH = R.id.PH;
    public static int CN = R.id.CN;
    public static int GI = R.id.GI;
    public static int ET = R.id.ET;
    public static int ARS = R.id.ARS;
    public static int AL = R.id.AL;
    public static int AOA = R.id.AOA;
    /**
     * ALL is a separate field from all in the sorted run and from SHOW_ALL in the last run. Java
     * identifiers match only on the exact spelling, including case.
     */
    public static int ALL = R.id.ALL;
    public static int AMD = R.id.AMD;
    public static int ANG = R.id.ANG;
    public static int GEL = R.id.GEL;
    public static int BSD = R.id.BSD;
    public static int BDT = R.id.BDT;
    public static int PE = R.id.PE;
    public static int AW = R.id.AW;
    public static int AZ = R.id.AZ;
    public static int BAM = R.id.BAM;
    public static int BB = R.id.BB;
    public static int BBD = R.id.BBD;
    public static int BGN = R.id.BGN;
    public static int BHD = R.id.BHD;
    public static int BIF = R.id.BIF;
    public static int BMD = R.id.BMD;
    public static int BND = R.id.BND;
    public static int BTN = R.id.BTN;
    public static int BWP = R.id.BWP;
    public static int BOB = R.id.BOB;
    public static int BRL = R.id.BRL;
    public static int BYN = R.id.BYN;
    public static int BZD = R.id.BZD;
    public static int CA = R.id.CA;
    public static int CDF = R.id.CDF;
    public static int CHF = R.id.CHF;
    public static int CLF = R.id.CLF;
    public static int CLP = R.id.CLP;
    public static int COP = R.id.COP;
    public static int CRC = R.id.CRC;
    public static int CUC = R.id.CUC;
    public static int CVE = R.id.CVE;
    public static int CZK = R.id.CZK;
    public static int DKK = R.id.DKK;
    public static int DOP = R.id.DOP;
    public static int DZD = R.id.DZD;
    public static int EGP = R.id.EGP;
    public static int ETB = R.id.ETB;
    public static int EUR = R.id.EUR;
    public static int FJD = R.id.FJD;
    public static int FKP = R.id.FKP;
    public static int GBP = R.id.GBP;
    public static int GHS = R.id.GHS;
    public static int GMD = R.id.GMD;
    public static int GNF = R.id.GNF;
    public static int GTQ = R.id.GTQ;
    public static int GYD = R.id.GYD;
    public static int HKD = R.id.HKD;
    public static int HNL = R.id.HNL;
    public static int HTG = R.id.HTG;
    public static int HUF = R.id.HUF;
    public static int IDR = R.id.IDR;
    public static int ILS = R.id.ILS;
    public static int IMP = R.id.IMP;
    public static int INR = R.id.INR;
    public static int IQD = R.id.IQD;
    public static int IRR = R.id.IRR;
    public static int ISK = R.id.ISK;
    public static int JEP = R.id.JEP;
    public static int JMD = R.id.JMD;
    public static int JOD = R.id.JOD;
    public static int JPY = R.id.JPY;
    public static int KES = R.id.KES;
    public static int KGS = R.id.KGS;
    public static int KHR = R.id.KHR;
    public static int KRW = R.id.KRW;
    public static int KWD = R.id.KWD;
    public static int KYD = R.id.KYD;
    public static int KZT = R.id.KZT;
    public static int LAK = R.id.LAK;
    public static int LBP = R.id.LBP;
    public static int LKR = R.id.LKR;
    public static int LRD = R.id.LRD;
    public static int LTL = R.id.LTL;
    public static int MAD = R.id.MAD;
    public static int MDL = R.id.MDL;
    public static int MGA = R.id.MGA;
    public static int MKD = R.id.MKD;
    public static int MMK = R.id.MMK;
    public static int MNT = R.id.MNT;
    public static int MOP = R.id.MOP;
    public static int MUR = R.id.MUR;
    public static int MVR = R.id.MVR;
    public static int MXN = R.id.MXN;
    public static int MYR = R.id.MYR;
    public static int MZN = R.id.MZN;
    public static int NAD = R.id.NAD;
    public static int NGN = R.id.NGN;
    public static int NIO = R.id.NIO;
    public static int NOK = R.id.NOK;
    public static int NPR = R.id.NPR;
    public static int NZD = R.id.NZD;
    public static int OMR = R.id.OMR;
    public static int PAB = R.id.PAB;
    public static int PEN = R.id.PEN;
    public static int PGK = R.id.PGK;
    public static int PKR = R.id.PKR;
    public static int PLN = R.id.PLN;
    public static int PYG = R.id.PYG;
    public static int QAR = R.id.QAR;
    public static int RON = R.id.RON;
    public static int RSD = R.id.RSD;
    public static int RWF = R.id.RWF;
    public static int SAR = R.id.SAR;
    public static int SCR = R.id.SCR;
    public static int SEK = R.id.SEK;
    public static int SGD = R.id.SGD;
    public static int SLE = R.id.SLE;
    public static int SRD = R.id.SRD;
    public static int TND = R.id.TND;
    /**
     * TRY differs from the keyword try only in case, so it is a legal field name. DO at 1109 works
     * the same way against do.
     */
    public static int TRY = R.id.TRY;
    public static int TTD = R.id.TTD;
    public static int TWD = R.id.TWD;
    public static int TZS = R.id.TZS;
    public static int UAH = R.id.UAH;
    public static int UGX = R.id.UGX;
    public static int USD = R.id.USD;
    public static int UYU = R.id.UYU;
    public static int UZS = R.id.UZS;
    public static int VES = R.id.VES;
    public static int VND = R.id.VND;
    public static int WST = R.id.WST;
    public static int XAF = R.id.XAF;
    public static int XCD = R.id.XCD;
    public static int XOF = R.id.XOF;
    public static int XPF = R.id.XPF;
    public static int ZAR = R.id.ZAR;
    public static int ZMW = R.id.ZMW;
    public static int USDP = R.id.USDP;
    public static int BTC = R.id.BTC;
    public static int VEF = R.id.VEF;
    public static int BT = R.id.BT;
    public static int SN = R.id.SN;
    public static int MK = R.id.MK;
    public static int BA = R.id.BA;
    public static int PK = R.id.PK;
    public static int GM = R.id.GM;
    public static int LR = R.id.LR;
    public static int UG = R.id.UG;
    public static int MA = R.id.MA;
    public static int CD = R.id.CD;
    public static int TN = R.id.TN;
    public static int CI = R.id.CI;
    public static int BJ = R.id.BJ;
    public static int DZ = R.id.DZ;
    public static int BY = R.id.BY;
    public static int LA = R.id.LA;
    public static int LK = R.id.LK;
    public static int NG = R.id.NG;
    public static int AU = R.id.AU;
    public static int SA = R.id.SA;
    public static int IN = R.id.IN;
    public static int TR = R.id.TR;
    public static int NZ = R.id.NZ;
    public static int CG = R.id.CG;
    public static int GW = R.id.GW;
    public static int CV = R.id.CV;
    public static int ZA = R.id.ZA;
    public static int EG = R.id.EG;
    public static int BD = R.id.BD;
    public static int BO = R.id.BO;
    public static int TZ = R.id.TZ;
    public static int OM = R.id.OM;
    public static int CU = R.id.CU;
    public static int IL = R.id.IL;
    public static int RO = R.id.RO;
    public static int JP = R.id.JP;
    public static int AR = R.id.AR;
    public static int MX = R.id.MX;
    public static int TG = R.id.TG;
    public static int BR = R.id.BR;
    public static int CO = R.id.CO;
    public static int HT = R.id.HT;
    public static int ZM = R.id.ZM;
    public static int VE = R.id.VE;
    public static int PA = R.id.PA;
    public static int EC = R.id.EC;
    public static int GA = R.id.GA;
    /**
     * NO is unrelated to NO_DEBUG in the sorted run, because an identifier is compared whole and
     * never by its prefix.
     */
    public static int NO = R.id.NO;
    /**
     * ID shares its letters with the class name Id but differs in case. Id.ID therefore reads this
     * field and not the class.
     */
    public static int ID = R.id.ID;
    public static int AO = R.id.AO;
    public static int ZW = R.id.ZW;
    public static int NI = R.id.NI;
    public static int NP = R.id.NP;
    public static int GT = R.id.GT;
    public static int IR = R.id.IR;
    public static int RW = R.id.RW;
    public static int SV = R.id.SV;
    public static int KH = R.id.KH;
    public static int QA = R.id.QA;
    public static int KR = R.id.KR;
    public static int BN = R.id.BN;
    public static int GH = R.id.GH;
    public static int BG = R.id.BG;
    public static int BI = R.id.BI;
    public static int DO = R.id.DO;
    public static int CM = R.id.CM;
    public static int MG = R.id.MG;
    public static int DK = R.id.DK;
    public static int MV = R.id.MV;
    public static int CZ = R.id.CZ;
    public static int MZ = R.id.MZ;
    public static int LB = R.id.LB;
    public static int SG = R.id.SG;
    /**
     * From here to 1183 the names are in character order again, AED through WS, unlike the run
     * above. A new name for this part can be placed by that order, but it must still be checked
     * against the unsorted run so it is not declared twice.
     */
    public static int AED = R.id.AED;
    public static int AM = R.id.AM;
    public static int AUD = R.id.AUD;
    public static int AWG = R.id.AWG;
    public static int AZN = R.id.AZN;
    public static int BH = R.id.BH;
    public static int BM = R.id.BM;
    public static int BS = R.id.BS;
    public static int BW = R.id.BW;
    public static int BZ = R.id.BZ;
    public static int CAD = R.id.CAD;
    public static int CH = R.id.CH;
    public static int CL = R.id.CL;
    public static int CNY = R.id.CNY;
    public static int CR = R.id.CR;
    public static int CW = R.id.CW;
    public static int ETH = R.id.ETH;
    public static int FJ = R.id.FJ;
    public static int FK = R.id.FK;
    public static int GB = R.id.GB;
    public static int GD = R.id.GD;
    public static int GE = R.id.GE;
    public static int GG = R.id.GG;
    public static int GGP = R.id.GGP;
    public static int GIP = R.id.GIP;
    public static int GN = R.id.GN;
    public static int GY = R.id.GY;
    public static int HN = R.id.HN;
    public static int HU = R.id.HU;
    public static int IM = R.id.IM;
    public static int IQ = R.id.IQ;
    public static int IS = R.id.IS;
    public static int JE = R.id.JE;
    public static int JM = R.id.JM;
    public static int JO = R.id.JO;
    public static int KE = R.id.KE;
    public static int KG = R.id.KG;
    public static int KW = R.id.KW;
    public static int KY = R.id.KY;
    public static int KZ = R.id.KZ;
    public static int LT = R.id.LT;
    public static int MD = R.id.MD;
    public static int MM = R.id.MM;
    public static int MN = R.id.MN;
    public static int MO = R.id.MO;
    public static int MU = R.id.MU;
    public static int MY = R.id.MY;
    public static int PF = R.id.PF;
    /**
     * PHP sorts after PF because H comes after F. It stays separate from PH and PHP-like names
     * elsewhere in the class.
     */
    public static int PHP = R.id.PHP;
    public static int PL = R.id.PL;
    public static int PR = R.id.PR;
    public static int PY = R.id.PY;
    public static int RS = R.id.RS;
    public static int SC = R.id.SC;
    public static int SE = R.id.SE;
    public static int SL = R.id.SL;
    public static int SR = R.id.SR;
    public static int SX = R.id.SX;
    public static int THB = R.id.THB;
    public static int TT = R.id.TT;
    public static int TW = R.id.TW;
    public static int UA = R.id.UA;
    public static int UY = R.id.UY;
    public static int UZ = R.id.UZ;
    public static int VN = R.id.VN;
    public static int WS = R.id.WS;

    /**
     * The last run, separated by a blank line, uses upper-case names joined by underscores.
     * SHOW_ALL here is distinct from ALL and all, and the values, like every other field in the
     * class, come from the R.id member with the same name when the class is first initialized.
     */
    public static int TOP_START = R.id.TOP_START;
    public static int TOP_END = R.id.TOP_END;
    public static int BOTTOM_START = R.id.BOTTOM_START;
    public static int BOTTOM_END = R.id.BOTTOM_END;
    public static int SHOW_ALL = R.id.SHOW_ALL;
    public static int SHOW_PATH = R.id.SHOW_PATH;
    public static int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
}

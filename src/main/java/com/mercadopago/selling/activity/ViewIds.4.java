package com.mercadopago.selling.activity;

/**
 * Holds one public static int per view id, copied from R.id under the same name, so code can refer
 * to ids through this class. The fields are not final, so they are not compile-time constants:
 * they cannot be used as switch case labels, and any assignment changes the value for every reader
 * in the process. Each value is read from R.id once, when this class is initialized. Deleting an
 * id from the resources removes its R.id entry, and this file then stops compiling, so remove the
 * matching field along with it. Generated ids can change between builds, so these values should
 * not be persisted or compared with values saved by another build. Being final only blocks
 * subclassing: with no explicit constructor, Java still gives the class a public no-argument
 * constructor.
 */
public final class ViewIds {

    /**
     * Fields are kept in the alphabetical order of their R.id names, so a new id goes in at its
     * sorted place. Adding a second field with the same name fails to compile.
     */
    public static int flox_scrollable_container_refresh_layout = R.id.flox_scrollable_container_refresh_layout;

    public static int flox_scrollable_container_scroll_view = R.id.flox_scrollable_container_scroll_view;

    public static int flox_search_clear = R.id.flox_search_clear;

    public static int flox_search_input = R.id.flox_search_input;

    public static int flox_search_view = R.id.flox_search_view;

    public static int flox_sticky_bottom_view_placeholder = R.id.flox_sticky_bottom_view_placeholder;

    public static int focusCrop = R.id.focusCrop;

    public static int followers = R.id.followers;

    public static int followersSpaceStart = R.id.followersSpaceStart;

    public static int forever = R.id.forever;

    public static int footer = R.id.footer;

    public static int footer_hidden_fading = R.id.footer_hidden_fading;

    public static int footer_slim_bar = R.id.footer_slim_bar;

    public static int footer_text = R.id.footer_text;

    public static int foursome = R.id.foursome;

    public static int fragmentGenericErrors = R.id.fragmentGenericErrors;

    public static int fragmentPaymentErrors = R.id.fragmentPaymentErrors;

    public static int fragment_container = R.id.fragment_container;

    /**
     * Like every generated id, this value meets the rule of View.setTag(int, Object) that its key
     * be an application resource id. A plain literal key would be rejected by that method.
     */
    public static int fragment_container_view_tag = R.id.fragment_container_view_tag;

    public static int frameReplace = R.id.frameReplace;

    public static int frame_container = R.id.frame_container;

    public static int frame_divider = R.id.frame_divider;

    public static int from_decimal = R.id.from_decimal;

    public static int from_integer = R.id.from_integer;

    public static int frost = R.id.frost;

    public static int ftu_pager_indicator = R.id.ftu_pager_indicator;

    public static int ftu_view_pager = R.id.ftu_view_pager;

    public static int full_experience_progress_indicator = R.id.full_experience_progress_indicator;

    public static int full_experience_waiting_header_description = R.id.full_experience_waiting_header_description;

    public static int full_pricing_linear_layout = R.id.full_pricing_linear_layout;

    public static int full_width = R.id.full_width;

    public static int gc_view_pager = R.id.gc_view_pager;

    public static int ghost_view = R.id.ghost_view;

    public static int ghost_view_holder = R.id.ghost_view_holder;

    /**
     * This is a generated resource id, not the visibility constant View.GONE (8). Passing it to
     * setVisibility would not hide the view.
     */
    public static int gone = R.id.gone;

    public static int gradient_card = R.id.gradient_card;

    public static int grid = R.id.grid;

    public static int gridBox = R.id.gridBox;

    public static int grid_layout = R.id.grid_layout;

    public static int group_divider = R.id.group_divider;

    public static int group_space_subtitle = R.id.group_space_subtitle;

    public static int group_title = R.id.group_title;

    public static int group_title_space_subtitle = R.id.group_title_space_subtitle;

    public static int guideLogo = R.id.guideLogo;

    /**
     * guide_line and guideline are two distinct R.id names and so have distinct values. They are
     * not interchangeable.
     */
    public static int guide_line = R.id.guide_line;

    public static int guideline = R.id.guideline;

    public static int guideline1 = R.id.guideline1;

    public static int guideline2 = R.id.guideline2;

    public static int guideline3 = R.id.guideline3;

    public static int guideline4 = R.id.guideline4;

    public static int guideline5 = R.id.guideline5;

    public static int guideline_1_91 = R.id.guideline_1_91;

    public static int guideline_bottom_coupon = R.id.guideline_bottom_coupon;

    public static int guideline_center = R.id.guideline_center;

    public static int guideline_congrats_voucher = R.id.guideline_congrats_voucher;

    public static int guideline_coupon_end = R.id.guideline_coupon_end;

    public static int guideline_coupon_end_text = R.id.guideline_coupon_end_text;

    public static int guideline_coupon_start_image = R.id.guideline_coupon_start_image;

    public static int guideline_coupon_top = R.id.guideline_coupon_top;

    public static int guideline_end = R.id.guideline_end;

    public static int guideline_end_coupon = R.id.guideline_end_coupon;

    public static int guideline_end_text = R.id.guideline_end_text;

    public static int guideline_end_texts = R.id.guideline_end_texts;

    public static int guideline_image_end = R.id.guideline_image_end;

    public static int guideline_image_start = R.id.guideline_image_start;

    public static int guideline_start = R.id.guideline_start;

    public static int guideline_start_image = R.id.guideline_start_image;

    public static int guideline_start_logo = R.id.guideline_start_logo;

    public static int guideline_text_end = R.id.guideline_text_end;

    public static int guideline_text_start = R.id.guideline_text_start;

    public static int guideline_top_coupon = R.id.guideline_top_coupon;

    public static int guideline_vertical_end_logo = R.id.guideline_vertical_end_logo;

    public static int guideline_vertical_start_text = R.id.guideline_vertical_start_text;

    public static int half_expanded = R.id.half_expanded;

    public static int hardware = R.id.hardware;

    public static int header = R.id.header;

    public static int headerContainer = R.id.headerContainer;

    public static int headerMainImageContainerSkeleton = R.id.headerMainImageContainerSkeleton;

    public static int headerMainImageSkeleton = R.id.headerMainImageSkeleton;

    public static int headerTextViewSkeleton = R.id.headerTextViewSkeleton;

    public static int header_avatar_image = R.id.header_avatar_image;

    public static int header_avatar_layout = R.id.header_avatar_layout;

    public static int header_avatar_meli_plus_icon = R.id.header_avatar_meli_plus_icon;

    public static int header_avatar_right_icon = R.id.header_avatar_right_icon;

    public static int header_avatar_subtitle = R.id.header_avatar_subtitle;

    public static int header_avatar_title = R.id.header_avatar_title;

    public static int header_card = R.id.header_card;

    public static int header_card_content_container = R.id.header_card_content_container;

    public static int header_card_image = R.id.header_card_image;

    public static int header_card_title = R.id.header_card_title;

    public static int header_component = R.id.header_component;

    public static int header_container = R.id.header_container;

    public static int header_loyalty_avatar_image = R.id.header_loyalty_avatar_image;

    public static int header_loyalty_avatar_layout = R.id.header_loyalty_avatar_layout;

    public static int header_loyalty_avatar_level = R.id.header_loyalty_avatar_level;

    public static int header_loyalty_avatar_progressbar = R.id.header_loyalty_avatar_progressbar;

    public static int header_loyalty_avatar_right_icon = R.id.header_loyalty_avatar_right_icon;

    public static int header_loyalty_avatar_title = R.id.header_loyalty_avatar_title;

    public static int header_loyalty_pill_layout = R.id.header_loyalty_pill_layout;

    public static int header_mail = R.id.header_mail;

    public static int header_name = R.id.header_name;

    public static int header_picture = R.id.header_picture;

    public static int header_picture_layout = R.id.header_picture_layout;

    public static int header_title = R.id.header_title;

    public static int header_type = R.id.header_type;

    public static int hide_ime_id = R.id.hide_ime_id;

    public static int hide_in_inspector_tag = R.id.hide_in_inspector_tag;

    public static int highlight = R.id.highlight;

    public static int highlightBottomColumnBadgeIcon = R.id.highlightBottomColumnBadgeIcon;

    public static int highlightBottomColumnChevron = R.id.highlightBottomColumnChevron;

    public static int highlightColumnAmount = R.id.highlightColumnAmount;

    public static int highlightColumnDate = R.id.highlightColumnDate;

    public static int highlightColumnPaymentMethodImage = R.id.highlightColumnPaymentMethodImage;

    public static int highlightColumnTitle = R.id.highlightColumnTitle;

    public static int highlightColumnbackgroundImage = R.id.highlightColumnbackgroundImage;

    public static int highlightMiddleColumnBadgeIcon = R.id.highlightMiddleColumnBadgeIcon;

    public static int highlightMiddleColumnChevron = R.id.highlightMiddleColumnChevron;

    public static int highlightTopColumnBadgeIcon = R.id.highlightTopColumnBadgeIcon;

    public static int highlightTopColumnChevron = R.id.highlightTopColumnChevron;

    public static int highlight_tab_title = R.id.highlight_tab_title;

    public static int holder = R.id.holder;

    public static int home = R.id.home;

    public static int honorRequest = R.id.honorRequest;

    /**
     * A resource id, unrelated to the orientation constant LinearLayout.HORIZONTAL (0).
     */
    public static int horizontal = R.id.horizontal;

    public static int horizontal_barrier = R.id.horizontal_barrier;

    public static int horizontal_guideline_bottom_dca_info = R.id.horizontal_guideline_bottom_dca_info;

    public static int horizontal_guideline_bottom_position = R.id.horizontal_guideline_bottom_position;

    public static int horizontal_guideline_iv_picture_bottom_position = R.id.horizontal_guideline_iv_picture_bottom_position;

    public static int horizontal_guideline_iv_picture_top_position = R.id.horizontal_guideline_iv_picture_top_position;

    public static int horizontal_guideline_top_dca_info = R.id.horizontal_guideline_top_dca_info;

    public static int horizontal_guideline_top_position = R.id.horizontal_guideline_top_position;

    public static int horizontal_only = R.id.horizontal_only;

    public static int hybrid = R.id.hybrid;

    public static int ic_arrow = R.id.ic_arrow;

    public static int icon = R.id.icon;

    public static int iconCtaTextView = R.id.iconCtaTextView;

    public static int iconLeftSegment = R.id.iconLeftSegment;

    public static int icon_group = R.id.icon_group;

    public static int icon_only = R.id.icon_only;

    public static int icon_pill = R.id.icon_pill;

    public static int icon_view_andes_dropdown_trigger_content = R.id.icon_view_andes_dropdown_trigger_content;

    public static int idle = R.id.idle;

    public static int ignore = R.id.ignore;

    public static int ignoreRequest = R.id.ignoreRequest;

    public static int illustration = R.id.illustration;

    public static int image = R.id.image;

    public static int imageButton_congratsAmount_imageButtonHelp = R.id.imageButton_congratsAmount_imageButtonHelp;

    public static int imageSite = R.id.imageSite;

    public static int imageView = R.id.imageView;

    public static int image_circle = R.id.image_circle;

    public static int image_container = R.id.image_container;

    public static int image_header = R.id.image_header;

    public static int image_product = R.id.image_product;

    public static int image_square = R.id.image_square;

    public static int image_view = R.id.image_view;

    public static int image_view_andes_dropdown_trigger_chevron = R.id.image_view_andes_dropdown_trigger_chevron;

    public static int image_view_list_item_icon = R.id.image_view_list_item_icon;

    public static int imageview_congratsAmount_icon = R.id.imageview_congratsAmount_icon;

    public static int imageview_congrats_avatar = R.id.imageview_congrats_avatar;

    public static int imageview_congrats_close = R.id.imageview_congrats_close;

    public static int imageview_error_header = R.id.imageview_error_header;

    public static int imageview_ftu_header = R.id.imageview_ftu_header;

    public static int img_check = R.id.img_check;

    public static int img_fingerprint = R.id.img_fingerprint;

    public static int immediateStop = R.id.immediateStop;

    public static int in_app_browser_frame_layout_error = R.id.in_app_browser_frame_layout_error;

    public static int included = R.id.included;

    public static int indeterminate = R.id.indeterminate;

    public static int info = R.id.info;

    public static int informative = R.id.informative;

    public static int input_form_radio_button = R.id.input_form_radio_button;

    public static int inside_pricing_linear = R.id.inside_pricing_linear;

    public static int inspection_slot_table_set = R.id.inspection_slot_table_set;

    public static int installmentAmount_textView = R.id.installmentAmount_textView;

    public static int installmentsTextView = R.id.installmentsTextView;

    public static int installments_textView = R.id.installments_textView;

    public static int inverted = R.id.inverted;

    /**
     * A resource id, not View.INVISIBLE (4). The two must not be mixed in visibility calls.
     */
    public static int invisible = R.id.invisible;

    public static int inward = R.id.inward;

    public static int isp_error_view_root = R.id.isp_error_view_root;

    public static int italic = R.id.italic;

    public static int itemAndesCarousel = R.id.itemAndesCarousel;

    public static int itemContainer = R.id.itemContainer;

    public static int itemPhotoFrameLayout = R.id.itemPhotoFrameLayout;

    public static int itemPhotoImageView = R.id.itemPhotoImageView;

    public static int item_button = R.id.item_button;

    public static int item_card_recycler = R.id.item_card_recycler;

    public static int item_carousel_more_items = R.id.item_carousel_more_items;

    public static int item_container_top_guideline = R.id.item_container_top_guideline;

    public static int item_description = R.id.item_description;

    public static int item_divider = R.id.item_divider;

    public static int item_first_action = R.id.item_first_action;

    public static int item_image = R.id.item_image;

    public static int item_list_form_primary_button = R.id.item_list_form_primary_button;

    public static int item_list_form_secondary_button = R.id.item_list_form_secondary_button;

    public static int item_list_form_terciary_button = R.id.item_list_form_terciary_button;

    public static int item_menu_close = R.id.item_menu_close;

    public static int item_menu_help = R.id.item_menu_help;

    public static int item_picture = R.id.item_picture;

    public static int item_second_action = R.id.item_second_action;

    public static int item_status = R.id.item_status;

    public static int item_subtitle = R.id.item_subtitle;

    public static int item_title = R.id.item_title;

    public static int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    public static int items_container_frame_layout = R.id.items_container_frame_layout;

    public static int ivLogo = R.id.ivLogo;

    public static int ivPicture = R.id.ivPicture;

    public static int ivSecondaryLogo = R.id.ivSecondaryLogo;

    public static int iv_compliant_production_mode = R.id.iv_compliant_production_mode;

    public static int iv_compliant_sandbox_mode = R.id.iv_compliant_sandbox_mode;

    public static int iv_header_loyalty_pill = R.id.iv_header_loyalty_pill;

    public static int jumpToEnd = R.id.jumpToEnd;

    public static int jumpToStart = R.id.jumpToStart;

    public static int keyboard = R.id.keyboard;

    /**
     * keyboard_0 through keyboard_9 are separate fields. Nothing here makes their values
     * consecutive, so look up each key by its own field rather than computing keyboard_0 + n.
     */
    public static int keyboard_0 = R.id.keyboard_0;

    public static int keyboard_1 = R.id.keyboard_1;

    public static int keyboard_2 = R.id.keyboard_2;

    public static int keyboard_3 = R.id.keyboard_3;

    public static int keyboard_4 = R.id.keyboard_4;

    public static int keyboard_5 = R.id.keyboard_5;

    public static int keyboard_6 = R.id.keyboard_6;

    public static int keyboard_7 = R.id.keyboard_7;

    public static int keyboard_8 = R.id.keyboard_8;

    public static int keyboard_9 = R.id.keyboard_9;

    public static int keyboard_cancel = R.id.keyboard_cancel;

    public static int keyboard_erase = R.id.keyboard_erase;

    public static int keyboard_main_action = R.id.keyboard_main_action;

    public static int kyc_header = R.id.kyc_header;

    public static int labelGroup = R.id.labelGroup;

    public static int labeled = R.id.labeled;

    public static int landing_coordinator_layout = R.id.landing_coordinator_layout;

    public static int landing_error_view = R.id.landing_error_view;

    public static int landing_spinner = R.id.landing_spinner;

    public static int landing_swipe_refresh_layout = R.id.landing_swipe_refresh_layout;

    public static int landing_toolbar = R.id.landing_toolbar;

    public static int landing_web_view = R.id.landing_web_view;

    public static int large = R.id.large;

    public static int largeButtonCongratsVoucher = R.id.largeButtonCongratsVoucher;

    public static int largeLabel = R.id.largeLabel;

    public static int large_button_divider_congrats_voucher = R.id.large_button_divider_congrats_voucher;

    public static int layout = R.id.layout;

    public static int layoutOne = R.id.layoutOne;

    public static int layoutTree = R.id.layoutTree;

    public static int layoutTwo = R.id.layoutTwo;

    public static int layout_buttons_container = R.id.layout_buttons_container;

    public static int layout_congrats_scroll_view = R.id.layout_congrats_scroll_view;

    public static int layout_content_container = R.id.layout_content_container;

    public static int layout_ftu_description = R.id.layout_ftu_description;

    public static int layout_tophomebanner_shimmer = R.id.layout_tophomebanner_shimmer;

    public static int left = R.id.left;

    public static int leftAlign = R.id.leftAlign;

    public static int leftCheckbox = R.id.leftCheckbox;

    public static int leftCheckboxHighlightArea = R.id.leftCheckboxHighlightArea;

    public static int leftCheckboxIcon = R.id.leftCheckboxIcon;

    public static int leftContent = R.id.leftContent;

    public static int leftRadioButton = R.id.leftRadioButton;

    public static int leftRadioButtonBorder = R.id.leftRadioButtonBorder;

    public static int leftRadioButtonIcon = R.id.leftRadioButtonIcon;

    public static int leftRadioButtonInnerBackground = R.id.leftRadioButtonInnerBackground;

    public static int leftToRight = R.id.leftToRight;

    public static int left_align = R.id.left_align;

    public static int left_aligned = R.id.left_aligned;

    public static int left_image = R.id.left_image;

    public static int left_image_accessory = R.id.left_image_accessory;

    public static int left_to_right = R.id.left_to_right;

    public static int legalTextView = R.id.legalTextView;

    public static int legal_group = R.id.legal_group;

    public static int legal_text_view = R.id.legal_text_view;

    public static int levels_spinner = R.id.levels_spinner;

    public static int light = R.id.light;

    public static int limits = R.id.limits;

    public static int line = R.id.line;

    public static int line1 = R.id.line1;

    public static int line3 = R.id.line3;

    public static int line_1 = R.id.line_1;

    public static int line_2 = R.id.line_2;

    public static int line_3 = R.id.line_3;

    public static int line_4 = R.id.line_4;

    public static int line_5 = R.id.line_5;

    public static int line_6 = R.id.line_6;

    public static int line_7 = R.id.line_7;

    public static int line_down = R.id.line_down;

    public static int line_up = R.id.line_up;

    public static int linear = R.id.linear;

    public static int linear_buttons = R.id.linear_buttons;

    public static int linear_container = R.id.linear_container;

    public static int linear_week_days = R.id.linear_week_days;

    public static int listMode = R.id.listMode;

    public static int list_financing_options = R.id.list_financing_options;

    public static int list_installments = R.id.list_installments;

    public static int list_item = R.id.list_item;

    public static int llContainer = R.id.llContainer;

    public static int loading = R.id.loading;

    public static int loading_container = R.id.loading_container;

    public static int loading_row_progress_bar = R.id.loading_row_progress_bar;

    public static int local_money_amount = R.id.local_money_amount;

    public static int locationIcon = R.id.locationIcon;

    public static int lottie_animation_view = R.id.lottie_animation_view;

    public static int lottie_layer_name = R.id.lottie_layer_name;

    public static int loud = R.id.loud;

    public static int loy_widget_gradient_pricing = R.id.loy_widget_gradient_pricing;

    public static int loy_widget_gradient_pricing_description = R.id.loy_widget_gradient_pricing_description;

    public static int loy_widget_gradient_pricing_divider = R.id.loy_widget_gradient_pricing_divider;

    public static int loy_widget_gradient_pricing_period = R.id.loy_widget_gradient_pricing_period;

    public static int loy_widget_gradient_pricing_price_decimal = R.id.loy_widget_gradient_pricing_price_decimal;

    public static int loy_widget_gradient_pricing_price_integer_and_currency = R.id.loy_widget_gradient_pricing_price_integer_and_currency;

    public static int loy_widget_gradient_pricing_top_description = R.id.loy_widget_gradient_pricing_top_description;

    public static int loy_widget_gradient_widget_pill = R.id.loy_widget_gradient_widget_pill;

    public static int loy_widget_gradient_widget_pill_text = R.id.loy_widget_gradient_widget_pill_text;

    public static int loy_widget_gradient_widget_pill_text_background = R.id.loy_widget_gradient_widget_pill_text_background;

    public static int loyaltyButton = R.id.loyaltyButton;

    public static int loyaltyCongratsButton = R.id.loyaltyCongratsButton;

    public static int loyaltyCongratsHeaderCenteredTitle = R.id.loyaltyCongratsHeaderCenteredTitle;

    public static int loyaltyCongratsHeaderContent = R.id.loyaltyCongratsHeaderContent;

    public static int loyaltyCongratsHeaderImage = R.id.loyaltyCongratsHeaderImage;

    public static int loyaltyCongratsHeaderRing = R.id.loyaltyCongratsHeaderRing;

    public static int loyaltyCongratsHeaderSubtitle = R.id.loyaltyCongratsHeaderSubtitle;

    public static int loyaltyCongratsHeaderTitle = R.id.loyaltyCongratsHeaderTitle;

    public static int loyaltyContainer = R.id.loyaltyContainer;

    public static int loyaltyLeftImage = R.id.loyaltyLeftImage;

    public static int loyaltyPointsContainer = R.id.loyaltyPointsContainer;

    public static int loyaltyRing = R.id.loyaltyRing;

    public static int loyaltySubtitle = R.id.loyaltySubtitle;

    public static int loyaltyTitle = R.id.loyaltyTitle;

    public static int loyalty_congrats_gradient_view = R.id.loyalty_congrats_gradient_view;

    public static int loyalty_congrats_header_view = R.id.loyalty_congrats_header_view;

    public static int loyalty_offer_text = R.id.loyalty_offer_text;

    public static int loyalty_suscribe_l6_andes_btn = R.id.loyalty_suscribe_l6_andes_btn;

    public static int loyalty_suscribe_l6_btn = R.id.loyalty_suscribe_l6_btn;

    public static int mailLogoCardView = R.id.mailLogoCardView;

    public static int mailLogoImageView = R.id.mailLogoImageView;

    public static int main = R.id.main;

    public static int mainAmountTextView = R.id.mainAmountTextView;

    public static int mainImageView = R.id.mainImageView;

    public static int mainLogoCardView = R.id.mainLogoCardView;

    public static int mainLogoImageView = R.id.mainLogoImageView;

    public static int mainParentView = R.id.mainParentView;

    public static int mainText = R.id.mainText;

    public static int mainTitleTextView = R.id.mainTitleTextView;

    public static int mainView = R.id.mainView;

    public static int main_characteristics_container = R.id.main_characteristics_container;

    public static int main_container = R.id.main_container;

    public static int main_description_container = R.id.main_description_container;

    public static int main_description_icon = R.id.main_description_icon;

    public static int main_description_image_label_container = R.id.main_description_image_label_container;

    public static int main_description_text = R.id.main_description_text;

    public static int main_description_text_label_container = R.id.main_description_text_label_container;

    /**
     * main_image_view, mainImageView, map_view and mapView each name their own R.id entry. The
     * camel-case and underscore spellings yield different ids, so a lookup made with one spelling
     * will not find a view declared with the other.
     */
    public static int main_image_view = R.id.main_image_view;

    public static int main_logo_card_view = R.id.main_logo_card_view;

    public static int main_logo_image_view = R.id.main_logo_image_view;

    public static int main_subtitle = R.id.main_subtitle;

    public static int main_title = R.id.main_title;

    public static int main_title_top = R.id.main_title_top;

    public static int mapView = R.id.mapView;

    public static int map_card_option_container = R.id.map_card_option_container;

    public static int map_card_option_container_title = R.id.map_card_option_container_title;

    public static int map_card_option_primary = R.id.map_card_option_primary;

    public static int map_card_option_secondary = R.id.map_card_option_secondary;

    public static int map_card_option_tertiary = R.id.map_card_option_tertiary;

    public static int map_card_selectable_action = R.id.map_card_selectable_action;

    public static int map_card_selectable_container = R.id.map_card_selectable_container;

    public static int map_card_selectable_options_container = R.id.map_card_selectable_options_container;

    public static int map_card_selectable_options_scroll = R.id.map_card_selectable_options_scroll;

    public static int map_card_selectable_text = R.id.map_card_selectable_text;

    public static int map_cards = R.id.map_cards;

    public static int map_cards_fade = R.id.map_cards_fade;

    public static int map_center = R.id.map_center;

    public static int map_cover = R.id.map_cover;

    public static int map_legend = R.id.map_legend;

    public static int map_legend_background = R.id.map_legend_background;

    public static int map_legend_background_border_top = R.id.map_legend_background_border_top;

    public static int map_legend_text = R.id.map_legend_text;

    public static int map_loading_view = R.id.map_loading_view;

    public static int map_touch_view = R.id.map_touch_view;

    public static int map_view = R.id.map_view;

    public static int maps_card_content = R.id.maps_card_content;

    public static int maps_card_shadow = R.id.maps_card_shadow;

    public static int maps_card_title = R.id.maps_card_title;

    public static int maps_empty_search = R.id.maps_empty_search;

    public static int maps_expandable_text_view_inner_text_view = R.id.maps_expandable_text_view_inner_text_view;

    public static int maps_filter_bar = R.id.maps_filter_bar;

    public static int maps_filters_bottom_sheet = R.id.maps_filters_bottom_sheet;

    public static int maps_filters_bottom_sheet_action = R.id.maps_filters_bottom_sheet_action;

    public static int maps_filters_bottom_sheet_hint = R.id.maps_filters_bottom_sheet_hint;

    public static int maps_filters_list = R.id.maps_filters_list;

    public static int maps_filters_toolbar = R.id.maps_filters_toolbar;

    public static int maps_filters_toolbar_action = R.id.maps_filters_toolbar_action;

    public static int maps_filters_toolbar_shadow = R.id.maps_filters_toolbar_shadow;

    public static int maps_item_action_name_view = R.id.maps_item_action_name_view;

    public static int maps_item_filter_name_view = R.id.maps_item_filter_name_view;

    public static int maps_item_filter_screen_section_title = R.id.maps_item_filter_screen_section_title;

    public static int maps_item_filter_screen_title = R.id.maps_item_filter_screen_title;

    public static int maps_loading_results = R.id.maps_loading_results;

    public static int maps_search_bar_on_filter_bar = R.id.maps_search_bar_on_filter_bar;

    public static int maps_search_bar_with_filters = R.id.maps_search_bar_with_filters;

    public static int maps_search_bar_with_filters_shadow = R.id.maps_search_bar_with_filters_shadow;

    public static int maps_selectable_card_divisor = R.id.maps_selectable_card_divisor;

    public static int margin_bottom_guideline = R.id.margin_bottom_guideline;

    public static int margin_end_guideline = R.id.margin_end_guideline;

    public static int margin_start_guideline = R.id.margin_start_guideline;

    public static int margin_top_guideline = R.id.margin_top_guideline;

    public static int margin_top_guideline_thb = R.id.margin_top_guideline_thb;

    public static int markup_text = R.id.markup_text;

    public static int masked = R.id.masked;

    public static int match_constraint = R.id.match_constraint;

    /**
     * A resource id, not the layout size ViewGroup.LayoutParams.MATCH_PARENT (-1). Using it as a
     * width or height gives a wrong size instead of filling the parent.
     */
    public static int match_parent = R.id.match_parent;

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

    public static int matrix_scale_type = R.id.matrix_scale_type;

    public static int media_actions = R.id.media_actions;

    public static int media_controller_compat_view_tag = R.id.media_controller_compat_view_tag;

    public static int medium = R.id.medium;

    public static int meli_map_frame_layout = R.id.meli_map_frame_layout;

    public static int menu_header_accounts_layout = R.id.menu_header_accounts_layout;

    public static int menu_header_accounts_left_icon = R.id.menu_header_accounts_left_icon;

    public static int menu_header_accounts_right_icon = R.id.menu_header_accounts_right_icon;

    public static int menu_header_accounts_subtitle = R.id.menu_header_accounts_subtitle;

    public static int menu_header_accounts_title = R.id.menu_header_accounts_title;

    public static int mercado_coin_card_coin_balance = R.id.mercado_coin_card_coin_balance;

    public static int mercado_coin_card_coin_chevron = R.id.mercado_coin_card_coin_chevron;

    public static int mercado_coin_card_coin_exchange_rate = R.id.mercado_coin_card_coin_exchange_rate;

}

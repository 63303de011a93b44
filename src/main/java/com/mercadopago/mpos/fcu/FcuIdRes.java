/*
 * Re-exports view IDs from R.id as public static fields with the same names. Each field copies its
 * R.id value once, when FcuIdRes is initialized, and readers get that copy. The fields are not
 * final, so assigning one changes what every later FcuIdRes reader sees, while R.id keeps its own
 * value.
 */
package com.mercadopago.mpos.fcu;

public final class FcuIdRes {

    /**
     * Entries are kept in case-sensitive ASCII order of name: uppercase letters come before the
     * underscore, and the underscore before lowercase letters. For example, bodyDevicePicker sorts
     * ahead of body_background. A new entry goes where its name sorts.
     */
    public static int action_bar_delete = R.id.action_bar_delete;

    /**
     * Each field name matches its R.id name character for character, including mixed case such as
     * progressBar. Code that goes through FcuIdRes uses the field name, so renaming a field means
     * changing those callers even though R.id stays the same.
     */
    public static int activity_device_ota_update_animation =
        R.id.activity_device_ota_update_animation;

    public static int activity_device_ota_update_cancel_button =
        R.id.activity_device_ota_update_cancel_button;

    public static int activity_device_ota_update_error_button =
        R.id.activity_device_ota_update_error_button;

    public static int activity_device_ota_update_error_img =
        R.id.activity_device_ota_update_error_img;

    public static int activity_device_ota_update_error_subtext =
        R.id.activity_device_ota_update_error_subtext;

    public static int activity_device_ota_update_error_text =
        R.id.activity_device_ota_update_error_text;

    public static int activity_device_ota_update_ftu_bullet1_text =
        R.id.activity_device_ota_update_ftu_bullet1_text;

    public static int activity_device_ota_update_ftu_bullet2_text =
        R.id.activity_device_ota_update_ftu_bullet2_text;

    public static int activity_device_ota_update_ftu_button =
        R.id.activity_device_ota_update_ftu_button;

    public static int activity_device_ota_update_ftu_constraint_layout =
        R.id.activity_device_ota_update_ftu_constraint_layout;

    public static int activity_device_ota_update_ftu_illustration =
        R.id.activity_device_ota_update_ftu_illustration;

    public static int activity_device_ota_update_ftu_text =
        R.id.activity_device_ota_update_ftu_text;

    public static int activity_device_ota_update_progressBar =
        R.id.activity_device_ota_update_progressBar;

    public static int activity_device_ota_update_progress_percentage_textview =
        R.id.activity_device_ota_update_progress_percentage_textview;

    public static int activity_device_ota_update_result_button_primary =
        R.id.activity_device_ota_update_result_button_primary;

    public static int activity_device_ota_update_result_button_secondary =
        R.id.activity_device_ota_update_result_button_secondary;

    public static int activity_device_ota_update_result_description =
        R.id.activity_device_ota_update_result_description;

    public static int activity_device_ota_update_result_imageView =
        R.id.activity_device_ota_update_result_imageView;

    public static int activity_device_ota_update_result_title =
        R.id.activity_device_ota_update_result_title;

    public static int activity_device_ota_update_result_top_background =
        R.id.activity_device_ota_update_result_top_background;

    public static int activity_device_ota_update_secondary_textview =
        R.id.activity_device_ota_update_secondary_textview;

    public static int activity_device_ota_update_spinner =
        R.id.activity_device_ota_update_spinner;

    public static int activity_device_ota_update_textview =
        R.id.activity_device_ota_update_textview;

    /**
     * A field may only reference an R.id entry that exists; otherwise this class fails to compile.
     * The names are used exactly as they stand in R.id.
     */
    public static int activity_ota_bloking_shield_button =
        R.id.activity_ota_bloking_shield_button;

    public static int activity_ota_bloking_shield_help_link =
        R.id.activity_ota_bloking_shield_help_link;

    public static int activity_ota_bloking_shield_img =
        R.id.activity_ota_bloking_shield_img;

    public static int activity_ota_bloking_shield_subtext =
        R.id.activity_ota_bloking_shield_subtext;

    public static int activity_ota_bloking_shield_text =
        R.id.activity_ota_bloking_shield_text;

    public static int add_device_container = R.id.add_device_container;

    public static int amountFeedbackView = R.id.amountFeedbackView;

    public static int anotheDeviceButton = R.id.anotheDeviceButton;

    public static int arrow_back = R.id.arrow_back;

    public static int bbposbtContainer = R.id.bbposbtContainer;

    public static int begin_skeleton2 = R.id.begin_skeleton2;

    public static int bodyDevicePicker = R.id.bodyDevicePicker;

    public static int body_background = R.id.body_background;

    public static int btAlreadyHasOne = R.id.btAlreadyHasOne;

    public static int btBuyOne = R.id.btBuyOne;

    public static int bt_go_to_pos = R.id.bt_go_to_pos;

    public static int btnBuyDevice = R.id.btnBuyDevice;

    public static int btnConnectAnotherReader = R.id.btnConnectAnotherReader;

    public static int btnConnectReader = R.id.btnConnectReader;

    public static int btnDeleteAllReaders = R.id.btnDeleteAllReaders;

    public static int buttonContainer = R.id.buttonContainer;

    public static int buy_device_button = R.id.buy_device_button;

    public static int cancelIcon = R.id.cancelIcon;

    public static int cash_deposit_widthraw_container = R.id.cash_deposit_widthraw_container;

    public static int cash_deposit_withdraw_amount_text_input =
        R.id.cash_deposit_withdraw_amount_text_input;

    public static int cash_flow_card_view = R.id.cash_flow_card_view;

    public static int cash_flow_title = R.id.cash_flow_title;

    public static int cash_flow_title_separator = R.id.cash_flow_title_separator;

    public static int cash_operations_chevron = R.id.cash_operations_chevron;

    public static int cash_operations_layout = R.id.cash_operations_layout;

    public static int cash_operations_text = R.id.cash_operations_text;

    public static int cash_payments = R.id.cash_payments;

    public static int cash_payments_title = R.id.cash_payments_title;

    public static int cashier_store_name = R.id.cashier_store_name;

    public static int chevron = R.id.chevron;

    public static int chooser_device_title = R.id.chooser_device_title;

    public static int circular_progress = R.id.circular_progress;

    public static int clMain = R.id.clMain;

    public static int clMainContainer = R.id.clMainContainer;

    public static int close_date = R.id.close_date;

    public static int congratsContainer = R.id.congratsContainer;

    public static int congratsSplashLottieAnimation =
        R.id.congratsSplashLottieAnimation;

    public static int connectDeviceChangeDevice = R.id.connectDeviceChangeDevice;

    public static int connectDeviceFeedbackView = R.id.connectDeviceFeedbackView;

    public static int connectDeviceLottieAnimation = R.id.connectDeviceLottieAnimation;

    public static int connectDeviceProgressContainer = R.id.connectDeviceProgressContainer;

    public static int connectDeviceProgressSubtitle = R.id.connectDeviceProgressSubtitle;

    public static int connectDeviceProgressTitle = R.id.connectDeviceProgressTitle;

    public static int connectDevicePromotions = R.id.connectDevicePromotions;

    public static int connectDeviceRealEstatesView = R.id.connectDeviceRealEstatesView;

    public static int connectDeviceSeparator = R.id.connectDeviceSeparator;

    public static int connectDeviceSpinner = R.id.connectDeviceSpinner;

    public static int connectDeviceTitle = R.id.connectDeviceTitle;

    public static int connectDeviceTitleSkeletonContainer =
        R.id.connectDeviceTitleSkeletonContainer;

    public static int connectDeviceWrapper = R.id.connectDeviceWrapper;

    public static int connect_device_button = R.id.connect_device_button;

    public static int connect_other_device_button = R.id.connect_other_device_button;

    /**
     * container, containter and the container_ fields each copy their own R.id entry. The names
     * differ only slightly, so picking the wrong one still compiles but yields a different ID.
     */
    public static int container = R.id.container;

    public static int container_content_ideal_pairing = R.id.container_content_ideal_pairing;

    public static int container_ota = R.id.container_ota;

    public static int container_pairing = R.id.container_pairing;

    public static int container_services_cash = R.id.container_services_cash;

    public static int container_skeleton = R.id.container_skeleton;

    public static int container_skeleton_pairing_ideal =
        R.id.container_skeleton_pairing_ideal;

    public static int containter = R.id.containter;

    public static int current_cash = R.id.current_cash;

    public static int current_cash_title = R.id.current_cash_title;

    public static int custom = R.id.custom;

    public static int delete_all_devices = R.id.delete_all_devices;

    public static int delete_button = R.id.delete_button;

    public static int delete_device_container = R.id.delete_device_container;

    public static int deviceChooser = R.id.deviceChooser;

    public static int device_image = R.id.device_image;

    public static int device_name = R.id.device_name;

    public static int device_space = R.id.device_space;

    public static int device_type = R.id.device_type;

    public static int devicecontainer = R.id.devicecontainer;

    public static int empty_devices_container = R.id.empty_devices_container;

    public static int empty_state = R.id.empty_state;

    public static int empty_state_iv = R.id.empty_state_iv;

    public static int empty_state_title = R.id.empty_state_title;

    public static int et_cash_concept = R.id.et_cash_concept;

    public static int eventId = R.id.eventId;

    public static int ftuPairingDescription = R.id.ftuPairingDescription;

    public static int ftuPairingLottieAnimation = R.id.ftuPairingLottieAnimation;

    public static int ftuPairingTitle = R.id.ftuPairingTitle;

    public static int ftu_button_more = R.id.ftu_button_more;

    public static int ftu_button_ready = R.id.ftu_button_ready;

    public static int ftu_description = R.id.ftu_description;

    public static int ftu_title = R.id.ftu_title;

    public static int go_to_beginning = R.id.go_to_beginning;

    public static int go_to_payment = R.id.go_to_payment;

    public static int go_to_payment_group = R.id.go_to_payment_group;

    public static int gpAddReader = R.id.gpAddReader;

    public static int gradient_bottom = R.id.gradient_bottom;

    public static int guideline = R.id.guideline;

    public static int header = R.id.header;

    public static int header_section_layout = R.id.header_section_layout;

    public static int idealdevicecontainer = R.id.idealdevicecontainer;

    public static int image_ftu = R.id.image_ftu;

    public static int imgPreorder = R.id.imgPreorder;

    public static int incomes = R.id.incomes;

    public static int incomes_title = R.id.incomes_title;

    public static int info = R.id.info;

    public static int initial_amount = R.id.initial_amount;

    public static int initial_amount_title = R.id.initial_amount_title;

    public static int ivBackArrow = R.id.ivBackArrow;

    public static int ivDeleteBtn = R.id.ivDeleteBtn;

    public static int ivEmptyState = R.id.ivEmptyState;

    public static int ivGradientButton = R.id.ivGradientButton;

    public static int iv_location_ftu_icon = R.id.iv_location_ftu_icon;

    public static int listBbposbt = R.id.listBbposbt;

    public static int listNewland = R.id.listNewland;

    public static int listPointMini = R.id.listPointMini;

    public static int load_more_button = R.id.load_more_button;

    public static int load_more_progress = R.id.load_more_progress;

    public static int loadingContainer = R.id.loadingContainer;

    public static int loadingProgress = R.id.loadingProgress;

    public static int loadingText = R.id.loadingText;

    public static int mainParentView = R.id.mainParentView;

    public static int main_container = R.id.main_container;

    public static int margin_view = R.id.margin_view;

    public static int missing_amount = R.id.missing_amount;

    public static int missing_separator = R.id.missing_separator;

    public static int missing_title = R.id.missing_title;

    public static int month = R.id.month;

    public static int mp_spinner = R.id.mp_spinner;

    /**
     * mpos_fcuConstraintlayout and mpos_fcuGuideline4 sort ahead of the mpos_fcu_ entries, because
     * uppercase letters come before the underscore in ASCII.
     */
    public static int mpos_fcuConstraintlayout = R.id.mpos_fcuConstraintlayout;

    public static int mpos_fcuGuideline4 = R.id.mpos_fcuGuideline4;

    public static int mpos_fcu_bullet1_text = R.id.mpos_fcu_bullet1_text;

    public static int mpos_fcu_bullet2_text = R.id.mpos_fcu_bullet2_text;

    public static int mpos_fcu_constraint_layout = R.id.mpos_fcu_constraint_layout;

    public static int mpos_fcu_error_view_close = R.id.mpos_fcu_error_view_close;

    public static int mpos_fcu_error_view_image = R.id.mpos_fcu_error_view_image;

    public static int mpos_fcu_error_view_message = R.id.mpos_fcu_error_view_message;

    public static int mpos_fcu_error_view_primary_button =
        R.id.mpos_fcu_error_view_primary_button;

    public static int mpos_fcu_error_view_secondary_button =
        R.id.mpos_fcu_error_view_secondary_button;

    public static int mpos_fcu_error_view_title = R.id.mpos_fcu_error_view_title;

    public static int mpos_fcu_ideal_splash_text = R.id.mpos_fcu_ideal_splash_text;

    public static int mpos_fcu_illustration = R.id.mpos_fcu_illustration;

    public static int mpos_fcu_second_button = R.id.mpos_fcu_second_button;

    public static int mpos_fcu_separator = R.id.mpos_fcu_separator;

    public static int mpos_fcu_text = R.id.mpos_fcu_text;

    public static int nested_scroll = R.id.nested_scroll;

    public static int newlandContainer = R.id.newlandContainer;

    public static int newlandContainerTitle = R.id.newlandContainerTitle;

    public static int no_paired_devices_image = R.id.no_paired_devices_image;

    public static int no_paired_devices_subtitle = R.id.no_paired_devices_subtitle;

    public static int no_paired_devices_title = R.id.no_paired_devices_title;

    public static int open_register_date_skeleton2 = R.id.open_register_date_skeleton2;

    public static int operations_card_view = R.id.operations_card_view;

    public static int operations_layout = R.id.operations_layout;

    public static int ota_error_close = R.id.ota_error_close;

    public static int payment_flow_fcu_center_guideline = R.id.payment_flow_fcu_center_guideline;

    public static int payment_flow_fcu_error_view_container = R.id.payment_flow_fcu_error_view_container;

    public static int payment_flow_fcu_error_view_secondary_button = R.id.payment_flow_fcu_error_view_secondary_button;

    public static int payment_flow_fcu_no_update_required_first_line = R.id.payment_flow_fcu_no_update_required_first_line;

    public static int payment_flow_fcu_no_update_required_group = R.id.payment_flow_fcu_no_update_required_group;

    public static int payment_flow_fcu_no_update_required_image = R.id.payment_flow_fcu_no_update_required_image;

    public static int payment_flow_fcu_no_update_required_title = R.id.payment_flow_fcu_no_update_required_title;

    public static int payment_flow_fcu_ota_result_close = R.id.payment_flow_fcu_ota_result_close;

    public static int payment_flow_fcu_success_group = R.id.payment_flow_fcu_success_group;

    public static int pointMiniContainer = R.id.pointMiniContainer;

    public static int point_banner_closed_pos = R.id.point_banner_closed_pos;

    public static int point_open_pos_amount_input = R.id.point_open_pos_amount_input;

    public static int point_open_pos_button = R.id.point_open_pos_button;

    public static int point_open_pos_fragment_container =
        R.id.point_open_pos_fragment_container;

    public static int point_open_pos_subtitle = R.id.point_open_pos_subtitle;

    public static int point_open_pos_title = R.id.point_open_pos_title;

    public static int point_open_pos_toolbar = R.id.point_open_pos_toolbar;

    public static int point_open_pos_with_cash = R.id.point_open_pos_with_cash;

    public static int point_open_pos_without_cash = R.id.point_open_pos_without_cash;

    public static int point_open_pos_without_cash_image =
        R.id.point_open_pos_without_cash_image;

    public static int point_open_pos_without_cash_subtitle =
        R.id.point_open_pos_without_cash_subtitle;

    public static int point_open_pos_without_cash_title =
        R.id.point_open_pos_without_cash_title;

    public static int point_pos_cash_activities_recycler =
        R.id.point_pos_cash_activities_recycler;

    public static int point_pos_cash_activities_scroll =
        R.id.point_pos_cash_activities_scroll;

    public static int point_pos_cash_activities_spinner =
        R.id.point_pos_cash_activities_spinner;

    public static int point_pos_cash_detail_divider =
        R.id.point_pos_cash_detail_divider;

    public static int point_pos_cash_operation_amount =
        R.id.point_pos_cash_operation_amount;

    public static int point_pos_cash_operation_date =
        R.id.point_pos_cash_operation_date;

    public static int point_pos_cash_operation_image =
        R.id.point_pos_cash_operation_image;

    public static int point_pos_cash_operation_subtitle =
        R.id.point_pos_cash_operation_subtitle;

    public static int point_pos_cash_operation_title =
        R.id.point_pos_cash_operation_title;

    /**
     * The point_pos_cash_ entries come before point_progress_button because, at the first
     * character where they differ, o sorts before r.
     */
    public static int point_progress_button = R.id.point_progress_button;

    public static int point_screen_view = R.id.point_screen_view;

    public static int pos_recycler = R.id.pos_recycler;

    public static int pre_order_description = R.id.pre_order_description;

    public static int pre_order_title = R.id.pre_order_title;

    public static int readCardContainer = R.id.readCardContainer;

    public static int register_date = R.id.register_date;

    public static int register_dates = R.id.register_dates;

    public static int register_list_view = R.id.register_list_view;

    public static int register_recycler_view = R.id.register_recycler_view;

    public static int register_total_amount = R.id.register_total_amount;

    public static int resultContainer = R.id.resultContainer;

    public static int resultImage = R.id.resultImage;

    public static int resultTextBody = R.id.resultTextBody;

    public static int resultTextTitle = R.id.resultTextTitle;

    public static int root_layout = R.id.root_layout;

    public static int row_header_setting_container =
        R.id.row_header_setting_container;

    public static int rvDeviceList = R.id.rvDeviceList;

    public static int section_title = R.id.section_title;

    public static int select_pos_cardview = R.id.select_pos_cardview;

    public static int separator = R.id.separator;

    public static int serviceContainer = R.id.serviceContainer;

    public static int serviceRequestContainer = R.id.serviceRequestContainer;

    public static int settings_list = R.id.settings_list;

    public static int shimmer = R.id.shimmer;

    public static int should_have_amount = R.id.should_have_amount;

    public static int should_have_amount_title = R.id.should_have_amount_title;

    public static int skeleton = R.id.skeleton;

    public static int skeletonDeviceContainer = R.id.skeletonDeviceContainer;

    public static int skeleton_card1 = R.id.skeleton_card1;

    public static int skeleton_description = R.id.skeleton_description;

    public static int skeleton_description_point = R.id.skeleton_description_point;

    public static int skeleton_point_image = R.id.skeleton_point_image;

    public static int skeleton_product_description = R.id.skeleton_product_description;

    public static int skeleton_product_image = R.id.skeleton_product_image;

    public static int skeleton_product_installments = R.id.skeleton_product_installments;

    public static int skeleton_product_price = R.id.skeleton_product_price;

    public static int skeleton_title = R.id.skeleton_title;

    public static int skeleton_title_2 = R.id.skeleton_title_2;

    public static int skeleton_title_point = R.id.skeleton_title_point;

    public static int splashCongratsContainer = R.id.splashCongratsContainer;

    public static int splashLottieAnimation = R.id.splashLottieAnimation;

    public static int store_and_cashier = R.id.store_and_cashier;

    public static int subtitle_tv = R.id.subtitle_tv;

    public static int switchWidget = R.id.switchWidget;

    public static int terminalEvents = R.id.terminalEvents;

    public static int testpayment_toolbar = R.id.testpayment_toolbar;

    public static int tips_scroll = R.id.tips_scroll;

    public static int title = R.id.title;

    public static int titleDevicePicker = R.id.titleDevicePicker;

    public static int title_tv = R.id.title_tv;

    public static int total_amount = R.id.total_amount;

    public static int total_amount_title = R.id.total_amount_title;

    public static int total_operations = R.id.total_operations;

    public static int tvNoReadersConnectedSubtitle =
        R.id.tvNoReadersConnectedSubtitle;

    public static int tvNoReadersConnectedTitle = R.id.tvNoReadersConnectedTitle;

    public static int tvToolbarDone = R.id.tvToolbarDone;

    public static int tvToolbarTitle = R.id.tvToolbarTitle;

    public static int tv_add_address_body = R.id.tv_add_address_body;

    public static int tv_add_address_title = R.id.tv_add_address_title;

    public static int tv_description_cash = R.id.tv_description_cash;

    public static int tv_store_pos = R.id.tv_store_pos;

    /**
     * tv_toolbar_done and tv_toolbar_title are separate from tvToolbarDone and tvToolbarTitle.
     * Each pair copies different R.id entries, so code that uses one pair does not get the IDs of
     * the other.
     */
    public static int tv_toolbar_done = R.id.tv_toolbar_done;

    public static int tv_toolbar_title = R.id.tv_toolbar_title;

    public static int updateTablesDescription = R.id.updateTablesDescription;

    public static int updateTablesLottieAnimation = R.id.updateTablesLottieAnimation;

    public static int updateTablesProgressBar = R.id.updateTablesProgressBar;

    public static int updateTablesTitle = R.id.updateTablesTitle;

    /**
     * The updateTables entries come before update_button because uppercase T sorts before the
     * underscore.
     */
    public static int update_button = R.id.update_button;

    public static int waitingForCardGroup = R.id.waitingForCardGroup;

    public static int withdraws = R.id.withdraws;

    public static int withdraws_title = R.id.withdraws_title;

    /**
     * Private constructor: no instances exist, and the fields are reached only statically.
     */
    private FcuIdRes() {
    }
}

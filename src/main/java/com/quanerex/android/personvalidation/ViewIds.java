/*
 * Exposes the library's view ids through public static fields. Each field copies the matching R.id
 * constant when the class is first initialized.
 */
package com.quanerex.android.personvalidation;

/**
 * View resource ids of the library.
 */
public final class ViewIds {
    /**
     * The private constructor prevents instances, so the class serves only to group the fields.
     */
    private ViewIds() {
        // Intentionally empty.
    }

    /**
     * The fields are not final, so a reassignment changes the id every later reader sees. A lookup
     * with one of these ids, as with findViewById, searches only the hierarchy it is called on and
     * gives null when the id is not there.
     */
    public static int pv_andesList = R.id.pv_andesList;

    public static int pv_back_image_button = R.id.pv_back_image_button;

    public static int pv_bottom_buttons_container = R.id.pv_bottom_buttons_container;

    public static int pv_bottom_sheet = R.id.pv_bottom_sheet;

    public static int pv_bottom_sheet_action = R.id.pv_bottom_sheet_action;

    public static int pv_bottom_sheet_primary_action = R.id.pv_bottom_sheet_primary_action;

    public static int pv_bottom_sheet_secondary_action = R.id.pv_bottom_sheet_secondary_action;

    public static int pv_bureau_container = R.id.pv_bureau_container;

    public static int pv_bureau_image = R.id.pv_bureau_image;

    public static int pv_bureau_message = R.id.pv_bureau_message;

    public static int pv_button_action = R.id.pv_button_action;

    public static int pv_camera_capture_button = R.id.pv_camera_capture_button;

    public static int pv_camera_capture_ellipse = R.id.pv_camera_capture_ellipse;

    public static int pv_camera_document_swap_animation = R.id.pv_camera_document_swap_animation;

    public static int pv_camera_pill = R.id.pv_camera_pill;

    public static int pv_camera_pointer_view = R.id.pv_camera_pointer_view;

    public static int pv_camera_preview = R.id.pv_camera_preview;

    public static int pv_camera_title = R.id.pv_camera_title;

    public static int pv_camera_upload_success_check_animation = R.id.pv_camera_upload_success_check_animation;

    public static int pv_carousel = R.id.pv_carousel;

    public static int pv_carousel_modal_button = R.id.pv_carousel_modal_button;

    public static int pv_cl_body_text = R.id.pv_cl_body_text;

    public static int pv_cl_camera = R.id.pv_cl_camera;

    public static int pv_cl_capture_container = R.id.pv_cl_capture_container;

    public static int pv_cl_gradient_black_to_transparent = R.id.pv_cl_gradient_black_to_transparent;

    public static int pv_cl_header = R.id.pv_cl_header;

    public static int pv_cl_help_container = R.id.pv_cl_help_container;

    public static int pv_close_help_image_button = R.id.pv_close_help_image_button;

    public static int pv_content_card_container = R.id.pv_content_card_container;

    /**
     * This is an R.id value. LayoutIds.pv_custom_modal has the same name but is an R.layout value,
     * so the two ints are different resource types and cannot be swapped.
     */
    public static int pv_custom_modal = R.id.pv_custom_modal;

    /**
     * LayoutIds has a field with this same name that holds an R.layout value, so take care to read
     * the field from the right class.
     */
    public static int pv_digital_document_bottom_sheet = R.id.pv_digital_document_bottom_sheet;

    public static int pv_documentation_number_activity_root = R.id.pv_documentation_number_activity_root;

    public static int pv_documentation_number_back_button = R.id.pv_documentation_number_back_button;

    public static int pv_documentation_number_body_container = R.id.pv_documentation_number_body_container;

    public static int pv_documentation_number_body_title = R.id.pv_documentation_number_body_title;

    public static int pv_documentation_number_container = R.id.pv_documentation_number_container;

    public static int pv_documentation_number_doc_type_field = R.id.pv_documentation_number_doc_type_field;

    public static int pv_documentation_number_first_combo = R.id.pv_documentation_number_first_combo;

    public static int pv_documentation_number_main_text_field = R.id.pv_documentation_number_main_text_field;

    public static int pv_documentation_number_spinner = R.id.pv_documentation_number_spinner;

    public static int pv_documentation_start_root = R.id.pv_documentation_start_root;

    public static int pv_error_description = R.id.pv_error_description;

    public static int pv_faq_image_button = R.id.pv_faq_image_button;

    public static int pv_file_cancel_image_button = R.id.pv_file_cancel_image_button;

    /**
     * Shares its name with a layout field in LayoutIds. This one is a view id, so it identifies a
     * view inside a layout, not the layout itself.
     */
    public static int pv_file_chooser = R.id.pv_file_chooser;

    public static int pv_file_chooser_main_container = R.id.pv_file_chooser_main_container;

    public static int pv_flash = R.id.pv_flash;

    public static int pv_help_float_button = R.id.pv_help_float_button;

    public static int pv_help_icon_image_button = R.id.pv_help_icon_image_button;

    public static int pv_helper_title = R.id.pv_helper_title;

    public static int pv_include_segmented_control = R.id.pv_include_segmented_control;

    public static int pv_item_custom_modal = R.id.pv_item_custom_modal;

    public static int pv_item_modal_image = R.id.pv_item_modal_image;

    public static int pv_item_modal_message = R.id.pv_item_modal_message;

    public static int pv_layout_bottom_sheet = R.id.pv_layout_bottom_sheet;

    public static int pv_liveness_polling_status_container = R.id.pv_liveness_polling_status_container;

    public static int pv_liveness_polling_status_message_text = R.id.pv_liveness_polling_status_message_text;

    public static int pv_liveness_result_activity_root = R.id.pv_liveness_result_activity_root;

    public static int pv_liveness_result_container = R.id.pv_liveness_result_container;

    public static int pv_liveness_result_figure_container = R.id.pv_liveness_result_figure_container;

    public static int pv_liveness_result_message_text = R.id.pv_liveness_result_message_text;

    public static int pv_liveness_result_title_text = R.id.pv_liveness_result_title_text;

    public static int pv_loading_container = R.id.pv_loading_container;

    public static int pv_loading_message = R.id.pv_loading_message;

    public static int pv_lottie_animation = R.id.pv_lottie_animation;

    public static int pv_message_text = R.id.pv_message_text;

    public static int pv_modal_image = R.id.pv_modal_image;

    public static int pv_modal_message = R.id.pv_modal_message;

    public static int pv_modal_title = R.id.pv_modal_title;

    public static int pv_onboarding_background_image = R.id.pv_onboarding_background_image;

    public static int pv_onboarding_container = R.id.pv_onboarding_container;

    public static int pv_onboarding_image_content = R.id.pv_onboarding_image_content;

    /**
     * Also named like a LayoutIds field. Only this value works in a view lookup, and only the
     * LayoutIds one works for inflating.
     */
    public static int pv_onboarding_lottie_content = R.id.pv_onboarding_lottie_content;

    public static int pv_onboarding_progress_indicator = R.id.pv_onboarding_progress_indicator;

    public static int pv_preview_image = R.id.pv_preview_image;

    public static int pv_primary_button = R.id.pv_primary_button;

    public static int pv_scrim_top = R.id.pv_scrim_top;

    public static int pv_secondary_button = R.id.pv_secondary_button;

    /**
     * Same name as LayoutIds.pv_segmented_control, but from R.id. Check which class is imported
     * before passing it on.
     */
    public static int pv_segmented_control = R.id.pv_segmented_control;

    public static int pv_select_content = R.id.pv_select_content;

    public static int pv_select_description = R.id.pv_select_description;

    public static int pv_select_icon = R.id.pv_select_icon;

    public static int pv_select_title = R.id.pv_select_title;

    public static int pv_spinner = R.id.pv_spinner;

    public static int pv_tips_container = R.id.pv_tips_container;

    public static int pv_title_text = R.id.pv_title_text;

    public static int pv_upload_animation = R.id.pv_upload_animation;

    public static int pv_upload_animation_container = R.id.pv_upload_animation_container;

    public static int pv_upload_container = R.id.pv_upload_container;

    public static int pv_uploading_content = R.id.pv_uploading_content;

    public static int pv_uploading_description = R.id.pv_uploading_description;

    public static int pv_uploading_icon = R.id.pv_uploading_icon;

    public static int pv_uploading_progress = R.id.pv_uploading_progress;

    public static int pv_uploading_size_description = R.id.pv_uploading_size_description;

    public static int pv_vanilla_bottom_sheet_tip_message = R.id.pv_vanilla_bottom_sheet_tip_message;

    public static int pv_vanilla_document_bottom_sheet = R.id.pv_vanilla_document_bottom_sheet;
}

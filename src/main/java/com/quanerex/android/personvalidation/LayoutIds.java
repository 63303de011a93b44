/*
 * Exposes the library's layout resource ids through public static fields. Each field copies the
 * matching R.layout constant when the class is first initialized.
 */
package com.quanerex.android.personvalidation;

/**
 * Layout resource ids of the library.
 */
public final class LayoutIds {
    /**
     * The private constructor prevents instances, so the class serves only to group the fields.
     */
    private LayoutIds() {
        // Intentionally empty.
    }

    /**
     * The fields are not final, so a reassignment changes the layout id every later reader gets.
     * This class has the same simple name as the permission package's LayoutIds used by the
     * loading indicator, so the import decides which one a caller gets.
     */
    public static int pv_activity_camera = R.layout.pv_activity_camera;

    public static int pv_activity_documentation_start = R.layout.pv_activity_documentation_start;

    public static int pv_bottom_sheet_container = R.layout.pv_bottom_sheet_container;

    public static int pv_carousel_view = R.layout.pv_carousel_view;

    public static int pv_custom_modal = R.layout.pv_custom_modal;

    public static int pv_digital_document_bottom_sheet = R.layout.pv_digital_document_bottom_sheet;

    public static int pv_documentation_number_activity = R.layout.pv_documentation_number_activity;

    public static int pv_file_chooser = R.layout.pv_file_chooser;

    public static int pv_float_button = R.layout.pv_float_button;

    public static int pv_liveness_result_activity = R.layout.pv_liveness_result_activity;

    public static int pv_onboarding_lottie_content = R.layout.pv_onboarding_lottie_content;

    public static int pv_onboarding_raise_the_bar_content = R.layout.pv_onboarding_raise_the_bar_content;

    public static int pv_segmented_control = R.layout.pv_segmented_control;

    public static int pv_tutorial_carousel_view = R.layout.pv_tutorial_carousel_view;

    public static int pv_tutorial_item = R.layout.pv_tutorial_item;

    public static int pv_vanilla_bottom_sheet = R.layout.pv_vanilla_bottom_sheet;

    public static int pv_vanilla_bottom_sheet_message_item = R.layout.pv_vanilla_bottom_sheet_message_item;
}

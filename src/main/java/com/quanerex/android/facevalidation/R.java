package com.quanerex.android.facevalidation;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int facevalidation_slide_in_right = 2130772182;
        public static int facevalidation_slide_out_left = 2130772183;

        private anim() {
        }
    }

    public static final class dimen {
        public static int facevalidation_back_image_button_margin_8dp = 2131168233;
        public static int facevalidation_cl_header_margin_horizontal_16dp = 2131168234;
        public static int facevalidation_cl_header_padding_16dp = 2131168235;
        public static int facevalidation_layout_height_100_dp = 2131168236;
        public static int facevalidation_layout_height_110_dp = 2131168237;
        public static int facevalidation_layout_height_32_dp = 2131168238;
        public static int facevalidation_layout_height_353_dp = 2131168239;
        public static int facevalidation_layout_margin_20_dp = 2131168240;
        public static int facevalidation_layout_padding_15_dp = 2131168241;
        public static int facevalidation_layout_padding_5_dp = 2131168242;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int facevalidation_ideal_image = 2131232183;
        public static int facevalidation_rounded_corners = 2131232184;
        public static int facevalidation_selfie_error_feedback = 2131232185;
        public static int facevalidation_selfie_feedback = 2131232186;
        public static int facevalidation_selfie_warning_feedback = 2131232187;

        private drawable() {
        }
    }

    public static final class id {
        public static int background_circle = 2131428742;
        public static int boundingBox = 2131429726;
        public static int foreground_icon = 2131433471;
        public static int fv_body = 2131433636;
        public static int fv_camera_preview = 2131433637;
        public static int fv_check_animation_view = 2131433638;
        public static int fv_cl_header = 2131433639;
        public static int fv_external_oval_animation_view = 2131433640;
        public static int fv_ideal_selfie = 2131433641;
        public static int fv_ideal_selfie_description = 2131433642;
        public static int fv_iqa_description = 2131433643;
        public static int fv_main_view = 2131433644;
        public static int fv_selfie_capture_activity_back = 2131433645;
        public static int fv_selfie_capture_spinner = 2131433646;
        public static int fv_start_capture = 2131433647;
        public static int fv_ta_header = 2131433648;
        public static int fv_tutorial_activity_back = 2131433649;
        public static int fv_tutorial_description = 2131433650;
        public static int fv_tutorial_title = 2131433651;
        public static int fv_with_background_feedback_background = 2131433652;
        public static int fv_with_background_feedback_text_view = 2131433653;
        public static int fv_without_background_feedback_text_view = 2131433654;
        public static int fv_your_selfie = 2131433655;
        public static int fv_your_selfie_description = 2131433656;
        public static int root = 2131439032;

        private id() {
        }
    }

    public static final class layout {
        public static int facevalidation_custom_view = 2131626231;
        public static int facevalidation_selfie_capture_activity = 2131626232;
        public static int facevalidation_tutorial_activity = 2131626233;
        public static int facevalidation_user_feedback_activity = 2131626234;
        public static int overlayout_bounding_box = 2131627796;

        private layout() {
        }
    }

    public static final class string {
        public static int facevalidation_capture_feedback_blurry = 2131954723;
        public static int facevalidation_capture_feedback_center_face = 2131954724;
        public static int facevalidation_capture_feedback_completed = 2131954725;
        public static int facevalidation_capture_feedback_device_elevation = 2131954726;
        public static int facevalidation_capture_feedback_device_restriction = 2131954727;
        public static int facevalidation_capture_feedback_get_closer = 2131954728;
        public static int facevalidation_capture_feedback_look_camera = 2131954729;
        public static int facevalidation_capture_feedback_move_farther = 2131954730;
        public static int facevalidation_capture_feedback_oclussions = 2131954731;
        public static int facevalidation_capture_feedback_overexposed = 2131954732;
        public static int facevalidation_capture_feedback_start_again = 2131954733;
        public static int facevalidation_capture_feedback_stay_still = 2131954734;
        public static int facevalidation_capture_feedback_underexposed = 2131954735;
        public static int facevalidation_initial_screen_continue = 2131954736;
        public static int facevalidation_initial_screen_description = 2131954737;
        public static int facevalidation_initial_screen_description_reauth = 2131954738;
        public static int facevalidation_initial_screen_title = 2131954739;
        public static int facevalidation_initial_screen_title_reauth = 2131954740;
        public static int facevalidation_iqa_modal_description_blurry = 2131954741;
        public static int facevalidation_iqa_modal_description_oclussions = 2131954742;
        public static int facevalidation_iqa_modal_description_overexposed = 2131954743;
        public static int facevalidation_iqa_modal_description_underexposed = 2131954744;
        public static int facevalidation_iqa_modal_ideal_selfie = 2131954745;
        public static int facevalidation_iqa_modal_leave = 2131954746;
        public static int facevalidation_iqa_modal_retry = 2131954747;
        public static int facevalidation_iqa_modal_title_blurry = 2131954748;
        public static int facevalidation_iqa_modal_title_oclussions = 2131954749;
        public static int facevalidation_iqa_modal_title_overexposed = 2131954750;
        public static int facevalidation_iqa_modal_title_underexposed = 2131954751;
        public static int facevalidation_iqa_modal_your_selfie = 2131954752;
        public static int facevalidation_timeout_modal_description = 2131954753;
        public static int facevalidation_timeout_modal_leave = 2131954754;
        public static int facevalidation_timeout_modal_retry = 2131954755;
        public static int facevalidation_timeout_modal_title = 2131954756;
        public static int facevalidation_user_feedback_retry_screen_description = 2131954757;
        public static int facevalidation_user_feedback_retry_screen_leave = 2131954758;
        public static int facevalidation_user_feedback_retry_screen_retry = 2131954759;
        public static int facevalidation_user_feedback_retry_screen_title = 2131954760;

        private string() {
        }
    }
}

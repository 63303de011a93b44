package com.quanerex.android.mp3.components;

public final class R {

    public static final class drawable {
        public static int mp3_components_image_placeholder = 2131232962;

        private drawable() {
        }
    }

    public static final class string {
        public static int mp3_components_back = 2131956071;
        public static int mp3_components_bottom_sheet_collapse = 2131956072;
        public static int mp3_components_bottom_sheet_drag_handler = 2131956073;
        public static int mp3_components_bottom_sheet_expand = 2131956074;
        public static int mp3_components_clear = 2131956075;
        public static int mp3_components_close = 2131956076;
        public static int mp3_components_more_actions = 2131956077;
        public static int mp3_components_redacted = 2131956078;
        public static int mp3_components_retry = 2131956079;
        public static int mp3_components_search = 2131956080;

        private string() {
        }
    }

    public static final class style {
        public static int MP3ComponentsFujiBottomSheetDialogTheme = 2132017885;
        public static int MP3ComponentsFujiBottomSheetStyle = 2132017886;

        private style() {
        }
    }

    private R() {
    }
}

package com.quanerex.android.everest_canvas.shimmer;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int canvas_shimmer_auto_start = 2130969951;
        public static int canvas_shimmer_base_alpha = 2130969952;
        public static int canvas_shimmer_base_color = 2130969953;
        public static int canvas_shimmer_clip_to_children = 2130969954;
        public static int canvas_shimmer_colored = 2130969955;
        public static int canvas_shimmer_direction = 2130969956;
        public static int canvas_shimmer_dropoff = 2130969957;
        public static int canvas_shimmer_duration = 2130969958;
        public static int canvas_shimmer_fixed_height = 2130969959;
        public static int canvas_shimmer_fixed_width = 2130969960;
        public static int canvas_shimmer_height_ratio = 2130969961;
        public static int canvas_shimmer_highlight_alpha = 2130969962;
        public static int canvas_shimmer_highlight_color = 2130969963;
        public static int canvas_shimmer_intensity = 2130969964;
        public static int canvas_shimmer_repeat_count = 2130969965;
        public static int canvas_shimmer_repeat_delay = 2130969966;
        public static int canvas_shimmer_repeat_mode = 2130969967;
        public static int canvas_shimmer_shape = 2130969968;
        public static int canvas_shimmer_start_delay = 2130969969;
        public static int canvas_shimmer_tilt = 2130969970;
        public static int canvas_shimmer_width_ratio = 2130969971;

        private attr() {
        }
    }

    public static final class id {
        public static int bottom_to_top = 2131429719;
        public static int left_to_right = 2131435280;
        public static int linear = 2131435372;
        public static int other = 2131437047;
        public static int radial = 2131438241;
        public static int restart = 2131438922;
        public static int reverse = 2131438951;
        public static int right_to_left = 2131439025;
        public static int top_to_bottom = 2131440927;

        private id() {
        }
    }

    public static final class styleable {
        public static int CanvasShimmerFrameLayout_canvas_shimmer_base_alpha = 1;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_base_color = 2;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_clip_to_children = 3;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_colored = 4;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_direction = 5;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_dropoff = 6;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_duration = 7;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_fixed_height = 8;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_fixed_width = 9;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_height_ratio = 10;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_highlight_alpha = 11;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_highlight_color = 12;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_intensity = 13;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_repeat_count = 14;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_repeat_delay = 15;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_repeat_mode = 16;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_shape = 17;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_start_delay = 18;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_tilt = 19;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_width_ratio = 20;
        public static int CanvasShimmerFrameLayout_canvas_shimmer_auto_start = 0;
        public static int[] CanvasShimmerFrameLayout = {R.attr.canvas_shimmer_auto_start, R.attr.canvas_shimmer_base_alpha, R.attr.canvas_shimmer_base_color, R.attr.canvas_shimmer_clip_to_children, R.attr.canvas_shimmer_colored, R.attr.canvas_shimmer_direction, R.attr.canvas_shimmer_dropoff, R.attr.canvas_shimmer_duration, R.attr.canvas_shimmer_fixed_height, R.attr.canvas_shimmer_fixed_width, R.attr.canvas_shimmer_height_ratio, R.attr.canvas_shimmer_highlight_alpha, R.attr.canvas_shimmer_highlight_color, R.attr.canvas_shimmer_intensity, R.attr.canvas_shimmer_repeat_count, R.attr.canvas_shimmer_repeat_delay, R.attr.canvas_shimmer_repeat_mode, R.attr.canvas_shimmer_shape, R.attr.canvas_shimmer_start_delay, R.attr.canvas_shimmer_tilt, R.attr.canvas_shimmer_width_ratio};

        private styleable() {
        }
    }
}

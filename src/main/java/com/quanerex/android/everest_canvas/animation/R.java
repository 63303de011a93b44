package com.quanerex.android.everest_canvas.animation;

public final class R {

    public static final class attr {

        // attr
        public static int animationSource            = 2130969774;
        public static int animationSpeed             = 2130969775;

        private attr() {
            /* Empty body. */
        }
    }

    public static final class id {

        // id
        public static int lottie_animation_view      = 2131435607;

        private id() {
            /* Empty body. */
        }
    }

    public static final class layout {

        // layout
        public static int canvas_animation_view      = 2131624715;

        private layout() {
            /* Empty body. */
        }
    }

    public static final class styleable {

        // styleable
        public static int CanvasAnimationView_animationSource = 0;
        public static int CanvasAnimationView_animationSpeed = 1;
        public static int[] CanvasAnimationView = { 2130969774, 2130969775 };

        private styleable() {
            /* Empty body. */
        }
    }

    private R() {
        /* Empty body. */
    }
}

package com.quanerex.android.everest_canvas.core;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int blurRadius;

        public static int cornerRadiusBottomLeft;

        public static int cornerRadiusBottomRight;

        public static int cornerRadiusTopLeft;

        public static int cornerRadiusTopRight;

        public static int crossFade;

        public static int crossFadeDuration;

        public static int elevationScale;

        public static int height;

        public static int imageUrl;

        public static int isCircle;

        public static int isGrayscale;

        public static int onErrorAsset;

        public static int placeHolder;

        public static int rotateAngle;

        public static int scale;

        public static int shadowColor;

        public static int shadowOffsetX;

        public static int shadowOffsetY;

        public static int shadowOpacity;

        public static int shadowRadius;

        public static int tintColor;

        public static int width;

        private attr() {
        }

        static {
            blurRadius = 2130969888;
            cornerRadiusBottomLeft = 2130970179;
            cornerRadiusBottomRight = 2130970180;
            cornerRadiusTopLeft = 2130970181;
            cornerRadiusTopRight = 2130970182;
            crossFade = 2130970228;
            crossFadeDuration = 2130970229;
            elevationScale = 2130970327;
            height = 2130970485;
            imageUrl = 2130970535;
            isCircle = 2130970559;
            isGrayscale = 2130970562;
            onErrorAsset = 2130970927;
            placeHolder = 2130970974;
            rotateAngle = 2130971148;
            scale = 2130971190;
            shadowColor = 2130971238;
            shadowOffsetX = 2130971240;
            shadowOffsetY = 2130971241;
            shadowOpacity = 2130971242;
            shadowRadius = 2130971243;
            tintColor = 2130971522;
            width = 2130971692;
        }
    }

    public static final class id {

        public static int FILL;

        public static int FIT;

        public static int everest_canvas_coreEverest_canvas_base_canvas_request_manager;

        public static int everest_canvas_core_ImageView_imageSource;

        private id() {
        }

        static {
            FILL = 2131427423;
            FIT = 2131427424;
            everest_canvas_coreEverest_canvas_base_canvas_request_manager = 2131433047;
            everest_canvas_core_ImageView_imageSource = 2131433048;
        }
    }

    public static final class styleable {

        public static int CanvasImageView_blurRadius;

        public static int CanvasImageView_cornerRadiusBottomLeft;

        public static int CanvasImageView_cornerRadiusBottomRight;

        public static int CanvasImageView_cornerRadiusTopLeft;

        public static int CanvasImageView_cornerRadiusTopRight;

        public static int CanvasImageView_crossFade;

        public static int CanvasImageView_crossFadeDuration;

        public static int CanvasImageView_elevationScale;

        public static int CanvasImageView_height;

        public static int CanvasImageView_imageUrl;

        public static int CanvasImageView_isCircle;

        public static int CanvasImageView_isGrayscale;

        public static int CanvasImageView_onErrorAsset;

        public static int CanvasImageView_placeHolder;

        public static int CanvasImageView_rotateAngle;

        public static int CanvasImageView_scale;

        public static int CanvasImageView_shadowColor;

        public static int CanvasImageView_shadowOffsetX;

        public static int CanvasImageView_shadowOffsetY;

        public static int CanvasImageView_shadowOpacity;

        public static int CanvasImageView_shadowRadius;

        public static int CanvasImageView_tintColor;

        public static int CanvasImageView_width;

        public static int[] CanvasImageView;

        private styleable() {
        }

        static {
            CanvasImageView = new int[]{
                    2130969888,
                    2130970179,
                    2130970180,
                    2130970181,
                    2130970182,
                    2130970228,
                    2130970229,
                    2130970327,
                    2130970485,
                    2130970535,
                    2130970559,
                    2130970562,
                    2130970927,
                    2130970974,
                    2130971148,
                    2130971190,
                    2130971238,
                    2130971240,
                    2130971241,
                    2130971242,
                    2130971243,
                    2130971522,
                    2130971692
            };
            CanvasImageView_blurRadius = 0;
            CanvasImageView_cornerRadiusBottomLeft = 1;
            CanvasImageView_cornerRadiusBottomRight = 2;
            CanvasImageView_cornerRadiusTopLeft = 3;
            CanvasImageView_cornerRadiusTopRight = 4;
            CanvasImageView_crossFade = 5;
            CanvasImageView_crossFadeDuration = 6;
            CanvasImageView_elevationScale = 7;
            CanvasImageView_height = 8;
            CanvasImageView_imageUrl = 9;
            CanvasImageView_isCircle = 10;
            CanvasImageView_isGrayscale = 11;
            CanvasImageView_onErrorAsset = 12;
            CanvasImageView_placeHolder = 13;
            CanvasImageView_rotateAngle = 14;
            CanvasImageView_scale = 15;
            CanvasImageView_shadowColor = 16;
            CanvasImageView_shadowOffsetX = 17;
            CanvasImageView_shadowOffsetY = 18;
            CanvasImageView_shadowOpacity = 19;
            CanvasImageView_shadowRadius = 20;
            CanvasImageView_tintColor = 21;
            CanvasImageView_width = 22;
        }
    }
}

package com.github.norvebex.colorwheel;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int asb_barSize = 2130968689;
        public static int gsb_barCornersRadius = 2130969200;
        public static int gsb_endColor = 2130969201;
        public static int gsb_offset = 2130969202;
        public static int gsb_orientation = 2130969203;
        public static int gsb_startColor = 2130969204;
        public static int tb_thumbColor = 2130969893;
        public static int tb_thumbColorCircleScale = 2130969894;
        public static int tb_thumbRadius = 2130969895;
        public static int tb_thumbStrokeColor = 2130969896;

        private attr() {
        }
    }

    public static final class color {
        public static int default_thumb_color = 2131099752;
        public static int default_thumb_stroke_color = 2131099753;

        private color() {
        }
    }

    public static final class dimen {
        public static int default_thumb_color_circle_scale = 2131166084;
        public static int default_thumb_radius = 2131166085;

        private dimen() {
        }
    }

    public static final class id {
        public static int horizontal = 2131362246;
        public static int vertical = 2131362982;

        private id() {
        }
    }

    public static final class style {
        public static int ColorWheelDefaultStyle = 2132017477;
        public static int GradientSeekBarDefaultStyle = 2132017515;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] ColorWheel = new int[]{2130969893, 2130969894, 2130969895, 2130969896};
        public static int ColorWheel_tb_thumbColor = 0;
        public static int ColorWheel_tb_thumbColorCircleScale = 1;
        public static int ColorWheel_tb_thumbRadius = 2;
        public static int ColorWheel_tb_thumbStrokeColor = 3;
        public static int[] GradientSeekBar = new int[]{2130968689, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969893, 2130969894, 2130969895, 2130969896};
        public static int GradientSeekBar_asb_barSize = 0;
        public static int GradientSeekBar_gsb_barCornersRadius = 1;
        public static int GradientSeekBar_gsb_endColor = 2;
        public static int GradientSeekBar_gsb_offset = 3;
        public static int GradientSeekBar_gsb_orientation = 4;
        public static int GradientSeekBar_gsb_startColor = 5;
        public static int GradientSeekBar_tb_thumbColor = 6;
        public static int GradientSeekBar_tb_thumbColorCircleScale = 7;
        public static int GradientSeekBar_tb_thumbRadius = 8;
        public static int GradientSeekBar_tb_thumbStrokeColor = 9;

        private styleable() {
        }
    }
}

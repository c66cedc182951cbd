package com.zalbetia.togetherad.gdt;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int download_confirm_dialog_slide_right_in = 2130771980;
        public static final int download_confirm_dialog_slide_up = 2130771981;
        public static final int slide_right_in = 2130771983;
        public static final int slide_up = 2130771984;

        private anim() {
        }
    }

    public static final class attr {
        public static final int circleColor = 2130837590;
        public static final int radius = 2130837805;
        public static final int ringBgColor = 2130837815;
        public static final int ringColor = 2130837816;
        public static final int strokeWidth = 2130837894;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int download_confirm_background_confirm = 2131099737;
        public static final int download_confirm_background_landscape = 2131099738;
        public static final int download_confirm_background_portrait = 2131099739;
        public static final int gdt_ic_back = 2131099741;
        public static final int gdt_ic_browse = 2131099742;
        public static final int gdt_ic_download = 2131099743;
        public static final int gdt_ic_enter_fullscreen = 2131099744;
        public static final int gdt_ic_exit_fullscreen = 2131099745;
        public static final int gdt_ic_express_back_to_port = 2131099746;
        public static final int gdt_ic_express_close = 2131099747;
        public static final int gdt_ic_express_enter_fullscreen = 2131099748;
        public static final int gdt_ic_express_pause = 2131099749;
        public static final int gdt_ic_express_play = 2131099750;
        public static final int gdt_ic_express_volume_off = 2131099751;
        public static final int gdt_ic_express_volume_on = 2131099752;
        public static final int gdt_ic_gesture_arrow_down = 2131099753;
        public static final int gdt_ic_gesture_arrow_right = 2131099754;
        public static final int gdt_ic_gesture_hand = 2131099755;
        public static final int gdt_ic_native_back = 2131099756;
        public static final int gdt_ic_native_download = 2131099757;
        public static final int gdt_ic_native_volume_off = 2131099758;
        public static final int gdt_ic_native_volume_on = 2131099759;
        public static final int gdt_ic_pause = 2131099760;
        public static final int gdt_ic_play = 2131099761;
        public static final int gdt_ic_progress_thumb_normal = 2131099762;
        public static final int gdt_ic_replay = 2131099763;
        public static final int gdt_ic_seekbar_background = 2131099764;
        public static final int gdt_ic_seekbar_progress = 2131099765;
        public static final int gdt_ic_volume_off = 2131099766;
        public static final int gdt_ic_volume_on = 2131099767;
        public static final int ic_download_confirm_close = 2131099768;
        public static final int shape_pre_movie_time = 2131099788;
        public static final int shape_splash_skip_view_custom_bg = 2131099790;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_close = 2131165266;
        public static final int btn_download = 2131165267;
        public static final int btn_mute = 2131165268;
        public static final int btn_pause = 2131165269;
        public static final int btn_play = 2131165270;
        public static final int btn_stop = 2131165271;
        public static final int download_confirm_close = 2131165310;
        public static final int download_confirm_confirm = 2131165311;
        public static final int download_confirm_content = 2131165312;
        public static final int download_confirm_holder = 2131165313;
        public static final int download_confirm_progress_bar = 2131165314;
        public static final int download_confirm_reload_button = 2131165315;
        public static final int download_confirm_root = 2131165316;
        public static final int gdt_media_view = 2131165331;
        public static final int img_logo = 2131165342;
        public static final int img_poster = 2131165343;
        public static final int layout_info = 2131165372;
        public static final int media_container = 2131165403;
        public static final int native_ad_container = 2131165408;
        public static final int super_parent = 2131165470;
        public static final int text_count_down = 2131165486;
        public static final int text_desc = 2131165487;
        public static final int text_title = 2131165488;
        public static final int time = 2131165489;
        public static final int tv_desc = 2131165758;
        public static final int tv_title = 2131165764;

        private id() {
        }
    }

    public static final class layout {
        public static final int download_confirm_dialog = 2131296312;
        public static final int layout_native_view_gdt = 2131296327;
        public static final int layout_native_view_gdt_simple_1 = 2131296328;
        public static final int layout_native_view_gdt_simple_2 = 2131296329;
        public static final int layout_native_view_gdt_simple_3 = 2131296330;
        public static final int layout_native_view_gdt_simple_4 = 2131296331;
        public static final int layout_splash_skip_view_simple1 = 2131296333;
        public static final int layout_splash_skip_view_simple2 = 2131296334;
        public static final int layout_splash_skip_view_simple3 = 2131296335;

        private layout() {
        }
    }

    public static final class string {
        public static final int all_ad_error = 2131427368;
        public static final int app_name = 2131427369;
        public static final int clicked = 2131427373;
        public static final int dislike = 2131427375;
        public static final int dismiss = 2131427376;
        public static final int exposure = 2131427377;
        public static final int no_dispatch = 2131427378;
        public static final int no_init = 2131427379;
        public static final int prepared = 2131427386;
        public static final int show = 2131427388;
        public static final int timeout = 2131427407;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogAnimationRight = 2131493030;
        public static final int DialogAnimationUp = 2131493031;
        public static final int DialogFullScreen = 2131493032;
        public static final int DownloadConfirmDialogAnimationRight = 2131493033;
        public static final int DownloadConfirmDialogAnimationUp = 2131493034;
        public static final int DownloadConfirmDialogFullScreen = 2131493035;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] TasksCompletedView = new int[]{2130837590, 2130837805, 2130837815, 2130837816, 2130837894};
        public static final int TasksCompletedView_circleColor = 0;
        public static final int TasksCompletedView_radius = 1;
        public static final int TasksCompletedView_ringBgColor = 2;
        public static final int TasksCompletedView_ringColor = 3;
        public static final int TasksCompletedView_strokeWidth = 4;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int gdt_file_path = 2131623938;

        private xml() {
        }
    }
}

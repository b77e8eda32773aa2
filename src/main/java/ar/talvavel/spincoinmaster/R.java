package ar.talvavel.spincoinmaster;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int ic_launcher_background = 2131034222;
        public static int white = 2131034717;

        private color() {
        }
    }

    public static final class drawable {
        public static int aldeas = 2131165272;
        public static int baseline_keyboard_double_arrow_right_24 = 2131165275;
        public static int cabecera = 2131165284;
        public static int cabecera_01 = 2131165285;
        public static int cabecera_02 = 2131165286;
        public static int cabecera_03 = 2131165287;
        public static int coins = 2131165288;
        public static int costos = 2131165308;
        public static int favicon = 2131165314;
        public static int ic_launcher_background = 2131165319;
        public static int ic_launcher_foreground = 2131165320;
        public static int icono = 2131165329;
        public static int img_01 = 2131165330;
        public static int img_02 = 2131165331;
        public static int img_03 = 2131165332;
        public static int img_04 = 2131165333;
        public static int inicio = 2131165334;
        public static int ready = 2131165376;
        public static int spin_coin = 2131165377;
        public static int spins = 2131165378;
        public static int splashscreen = 2131165379;
        public static int ty = 2131165384;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottomNavigationView = 2131230816;
        public static int button = 2131230826;
        public static int contenedor = 2131230857;
        public static int i_costos = 2131230939;
        public static int i_spins = 2131230940;
        public static int i_tips = 2131230941;
        public static int icono = 2131230945;
        public static int imageView2 = 2131230950;
        public static int ir = 2131230956;
        public static int linear_layout = 2131230970;
        public static int link = 2131230971;
        public static int listView = 2131230973;
        public static int startAppBanner = 2131231137;
        public static int startAppMrec = 2131231138;
        public static int taldea = 2131231163;
        public static int tcosto = 2131231164;
        public static int tcosto_20 = 2131231165;
        public static int tcosto_30 = 2131231166;
        public static int tcosto_40 = 2131231167;
        public static int textAldea = 2131231174;
        public static int textCosto = 2131231175;
        public static int textNombre = 2131231177;
        public static int textView2 = 2131231182;
        public static int textView3 = 2131231183;
        public static int textView4 = 2131231184;
        public static int textView6 = 2131231185;
        public static int tinfo = 2131231196;
        public static int tnombre = 2131231200;
        public static int web_tips = 2131231227;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_splash = 2131427357;
        public static int aldeas_activity = 2131427359;
        public static int anuncio_layout = 2131427360;
        public static int detalles_activity = 2131427379;
        public static int detalles_aldea_activity = 2131427380;
        public static int item_lista = 2131427381;
        public static int mi_elemento_lista = 2131427399;
        public static int tips_activity = 2131427455;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_bottom_navigation = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int gcm_defaultSenderId = 2131755072;
        public static int google_api_key = 2131755073;
        public static int google_app_id = 2131755074;
        public static int google_crash_reporting_api_key = 2131755075;
        public static int google_storage_bucket = 2131755076;
        public static int project_id = 2131755188;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_SpinCoinMaster = 2131820659;
        public static int Theme_SpinCoinMaster = 2131821119;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}

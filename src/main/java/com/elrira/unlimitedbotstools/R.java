package com.elrira.unlimitedbotstools;

public final class R {
    private R() {
    }

    public static final class color {
        public static int backgroundContentColor = 2131099707;
        public static int bg_color = 2131099712;
        public static int black = 2131099713;
        public static int white = 2131100467;

        private color() {
        }
    }

    public static final class drawable {
        public static int baseline_not_started_24 = 2131230948;
        public static int baseline_share_24 = 2131230949;
        public static int baseline_star_rate_24 = 2131230950;
        public static int circle = 2131230966;
        public static int ic_launcher_background = 2131231028;
        public static int ic_launcher_foreground = 2131231029;
        public static int sp = 2131231314;
        public static int splash = 2131231315;
        public static int zefoy = 2131231530;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131361864;
        public static int ad_body = 2131361865;
        public static int ad_call_to_action = 2131361866;
        public static int ad_headline = 2131361869;
        public static int ad_icon = 2131361870;
        public static int ad_media = 2131361871;
        public static int ad_unit = 2131361874;
        public static int ad_view = 2131361875;
        public static int animation_view = 2131361938;
        public static int banner = 2131361969;
        public static int bottom = 2131361985;
        public static int bt = 2131361996;
        public static int mm = 2131362435;
        public static int nativee = 2131362477;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_home = 2131558428;
        public static int activity_main = 2131558430;
        public static int activity_splash = 2131558431;
        public static int loading = 2131558475;
        public static int native_large = 2131558599;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int loading = 2131820551;
        public static int loading2 = 2131820552;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131886164;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MyApplication = 2131951765;
        public static int Theme_MyApplication = 2131952282;
        public static int style = 2131952812;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}

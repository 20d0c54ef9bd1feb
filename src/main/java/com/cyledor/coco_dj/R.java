package com.cyledor.coco_dj;

public final class R {
    public static final class drawable {
        public static final int cc_b_closenormal=2130837516;
        public static final int cc_b_closenress=2130837517;
        public static final int cc_biankuan_dark=2130837518;
        public static final int cc_btn_green_yellow=2130837519;
        public static final int cc_btn_green_yellow_cs=2130837520;
        public static final int cc_btn_green_yellow_guanbi=2130837521;
        public static final int cc_button_ax=2130837522;
        public static final int cc_buuton=2130837523;
        public static final int cc_chongsi_ax=2130837524;
        public static final int cc_chongsi_ct=2130837525;
        public static final int cc_f_back_l=2130837526;
        public static final int cc_f_back_m=2130837527;
        public static final int cc_f_back_r=2130837528;
        public static final int cc_f_backimage_l=2130837529;
        public static final int cc_f_backimage_m=2130837530;
        public static final int cc_f_backimage_r=2130837531;
        public static final int cc_f_input_l=2130837532;
        public static final int cc_f_input_m=2130837533;
        public static final int cc_f_input_r=2130837534;
        public static final int cc_f_title_l=2130837535;
        public static final int cc_f_title_m=2130837536;
        public static final int cc_f_title_r=2130837537;
        public static final int cc_ic_action_search=2130837538;
        public static final int cc_loding=2130837539;
        public static final int cc_login_dialog=2130837540;
        public static final int cc_logsuccess=2130837541;
        public static final int cc_progress_small_cg=2130837542;
        public static final int cc_progress_small_tz=2130837543;
    }
    public static final class layout {
        public static final int cc_activity=2130903041;
        public static final int cc_activity_itme3=2130903042;
        public static final int cc_initactivity=2130903043;
        public static final int cc_loding=2130903044;
    }
    public static final class dimen {
        public static final int lly_layout_width=2131099651;
        public static final int lly_layout_width_left=2131099652;
        public static final int lly_layout_width_right=2131099653;
        public static final int lly_layout_height_titile=2131099655;
        public static final int lly_layout_height=2131099654;
        public static final int lly_right_width_title=2131099657;
        public static final int lly_right_height_title=2131099658;
        public static final int lly_layout_width_title=2131099656;
        public static final int padding_small=2131099648;
        public static final int padding_medium=2131099649;
        public static final int padding_large=2131099650;
        public static final int activity_layout_width=2131099660;
        public static final int activity_layout_height=2131099659;
        public static final int activity_layout_height_titile=2131099661;
        public static final int activity_Img_height_tijiao=2131099666;
        public static final int activity_layout_height_tijiao=2131099662;
        public static final int activity_Img_width_tijiao=2131099665;
        public static final int activity_layout_width_tijiao=2131099663;
        public static final int activity_tv_size_tijiao=2131099664;
        public static final int activity_layout_width_1=2131099667;
        public static final int activity_layout_hight_1=2131099668;
        public static final int activity_item_layout_width_1=2131099671;
        public static final int activity_item_layout_hight=2131099670;
        public static final int activity_item_layout_width=2131099669;
        public static final int activity_item_layout_width_2=2131099672;
        public static final int activity_item_layout_right_2=2131099673;
        public static final int activity_item_scrollView1_right=2131099675;
        public static final int activity_item_scrollView1_top=2131099676;
        public static final int activity_item_scrollView1_width=2131099674;
        public static final int activity_item_show_tv=2131099677;
        public static final int activity_item_layout_width_03=2131099678;
        public static final int activity_item_layout_width_03_01=2131099688;
        public static final int activity_item_layout_hight_03=2131099679;
        public static final int activity_item_layout_width_04=2131099683;
        public static final int activity_item_layout_hight_04=2131099684;
        public static final int activity_item_layout_width_05=2131099685;
        public static final int activity_item_layout_hight_05=2131099686;
        public static final int activity_item_layout_hight_05_top=2131099687;
        public static final int activity_item_layout_hight_left=2131099680;
        public static final int activity_item_layout_hight_top=2131099681;
        public static final int activity_item_layout_ph_size=2131099682;
        public static final int loding_item_layout_width=2131099689;
        public static final int loding_item_layout_hight=2131099690;
        public static final int loding_item_layout_hight_ll=2131099692;
        public static final int loding_item_layout_width_ll=2131099691;
        public static final int loding_ll_layout_width=2131099693;
        public static final int loding_ll_layout_hight=2131099694;
        public static final int loding_ll_layout_top=2131099697;
        public static final int loding_ll_layout_right=2131099696;
        public static final int loding_ll_layout_left=2131099695;
        public static final int loding_ll_layout_left_item=2131099699;
        public static final int loding_ll_layout_top_item=2131099698;
        public static final int loding_ll_top=2131099700;
        public static final int loding_ll_widt=2131099702;
        public static final int loding_ll_tev=2131099701;
        public static final int cc_lly_layout_width=2131099706;
        public static final int cc_lly_layout_width_left=2131099707;
        public static final int cc_lly_layout_width_right=2131099708;
        public static final int cc_lly_layout_height_titile=2131099710;
        public static final int cc_lly_layout_height=2131099709;
        public static final int cc_lly_right_width_title=2131099712;
        public static final int cc_lly_right_height_title=2131099713;
        public static final int cc_lly_layout_width_title=2131099711;
        public static final int cc_padding_small=2131099703;
        public static final int cc_padding_medium=2131099704;
        public static final int cc_padding_large=2131099705;
        public static final int cc_activity_layout_width=2131099715;
        public static final int cc_activity_layout_height=2131099714;
        public static final int cc_activity_layout_height_titile=2131099716;
        public static final int cc_activity_layout_height_tijiao=2131099717;
        public static final int cc_activity_layout_width_tijiao=2131099718;
    }
    public static final class id {
        public static final int coco_but2=2131427354;
        public static final int coco_but1=2131427353;
        public static final int coco_tv=2131427351;
        public static final int coco_tv1=2131427350;
        public static final int yicang=2131427352;
        public static final int progressBar3=2131427349;
        public static final int progressBar2=2131427348;
        public static final int progressBar1=2131427347;
        public static final int loding_back_right=2131427346;
        public static final int loding_back_left=2131427345;
        public static final int right1=2131427344;
        public static final int left1=2131427343;
        public static final int submit=2131427342;
        public static final int scrollView1=2131427336;
        public static final int show_tv=2131427337;
        public static final int textView1=2131427341;
        public static final int ph_edt=2131427340;
        public static final int ph_tv=2131427339;
        public static final int nihao=2131427338;
        public static final int title_tv=2131427331;
        public static final int title_img=2131427332;
        public static final int f_backimage_l=2131427334;
        public static final int f_backimage_r=2131427335;
        public static final int linearLayout1=2131427333;
    }
    public static final class string {
        public static final int title_activity_main=2131165184;
    }
    public static final class style {
        public static final int cc_custom_dialog=2131230720;
    }
}

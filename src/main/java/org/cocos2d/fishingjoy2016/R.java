package org.cocos2d.fishingjoy2016;

public final class R {
	
    public static final class attr {
    }
    public static final class drawable {
        public static final int auth_follow_cb_chd=2130837504;

        public static final int auth_follow_cb_unc=2130837505;

        public static final int auth_title_back=2130837506;

        public static final int bg_btn=2130837507;

        public static final int bg_content=2130837508;

        public static final int bg_delwords_nor=2130837509;

        public static final int bg_delwords_sel=2130837510;

        public static final int bg_title=2130837511;

        public static final int btn_back_nor=2130837512;

        public static final int btn_cancel_back=2130837513;

        public static final int but_normal=2130837514;

        public static final int but_select=2130837515;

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

        public static final int check_off=2130837544;

        public static final int check_on=2130837545;

        public static final int close_normal=2130837546;

        public static final int close_press=2130837547;

        public static final int del_pic=2130837548;

        public static final int dialog_bg=2130837549;

        public static final int edittext_back=2130837550;

        public static final int egame_sdk_btn_close_selector=2130837551;

        public static final int egame_sdk_btn_green_selector=2130837552;

        public static final int egame_sdk_btn_grey_selector=2130837553;

        public static final int egame_sdk_egame_logo=2130837554;

        public static final int egame_sdk_icon_arrow_right=2130837555;

        public static final int egame_sdk_icon_pay_alipay=2130837556;

        public static final int egame_sdk_icon_pay_more=2130837557;

        public static final int egame_sdk_icon_pay_phone=2130837558;

        public static final int egame_sdk_list_item_selector=2130837559;

        public static final int egame_sdk_popup_btn_close_normal=2130837560;

        public static final int egame_sdk_popup_btn_close_pressed=2130837561;

        public static final int egame_sdk_popup_btn_green_normal=2130837562;

        public static final int egame_sdk_popup_btn_green_pressed=2130837563;

        public static final int egame_sdk_popup_btn_grey_normal=2130837564;

        public static final int egame_sdk_popup_btn_grey_pressed=2130837565;

        public static final int egame_sdk_popup_dotted_line=2130837566;

        public static final int egame_sdk_popup_import_box=2130837567;

        public static final int egame_sdk_popup_loading=2130837568;

        public static final int egame_sdk_popup_orange_bg=2130837569;

        public static final int egame_sdk_popup_parting=2130837570;

        public static final int egame_sdk_popup_title=2130837571;

        public static final int egame_sdk_popup_white_bg=2130837572;

        public static final int egame_sdk_pressed=2130837573;

        public static final int egame_sdk_progress_loading_style = 2130837574;
        public static final int egame_touming=2130837575;

        public static final int end=2130837576;

        public static final int facebooksdk_bg_content=2130837577;

        public static final int feedback_dialog_bg=2130837578;

        public static final int fish001=2130837579;

        public static final int fish002=2130837580;

        public static final int fish003=2130837581;

        public static final int fish004=2130837582;

        public static final int fish005=2130837583;

        public static final int fish006=2130837584;

        public static final int fish007=2130837585;

        public static final int fish008=2130837586;

        public static final int fish009=2130837587;

        public static final int fish010=2130837588;

        public static final int fish011=2130837589;

        public static final int fish012=2130837590;

        public static final int fj_black_bg=2130837591;

        public static final int forget_pwd=2130837592;

        public static final int game_arrow_big=2130837593;

        public static final int game_arrow_little=2130837594;

        public static final int game_arrow_text=2130837595;

        public static final int game_check_success=2130837596;

        public static final int game_checkbox_mark=2130837597;

        public static final int game_contacts=2130837598;

        public static final int game_failure=2130837599;

        public static final int game_grey_logo=2130837600;

        public static final int game_loading=2130837601;

        public static final int game_logo=2130837602;

        public static final int game_network=2130837603;

        public static final int game_piccode_refresh_touched=2130837604;

        public static final int game_save=2130837605;

        public static final int game_show_pwd=2130837606;

        public static final int game_start_logo=2130837607;

        public static final int game_success=2130837608;

        public static final int gray=2130837609;

        public static final int gray_point=2130837610;

        public static final int ic_action_search=2130837611;

        public static final int icon=2130837612;

        public static final int icon_about=2130837613;

        public static final int icon_back=2130837614;

        public static final int icon_bind_email=2130837615;

        public static final int icon_bind_tel=2130837616;

        public static final int icon_center_about=2130837617;

        public static final int icon_center_arrow=2130837618;

        public static final int icon_center_look=2130837619;

        public static final int icon_center_save=2130837620;

        public static final int icon_check_failure=2130837621;

        public static final int icon_checkbox=2130837622;

        public static final int icon_close=2130837623;

        public static final int icon_common_problem=2130837624;

        public static final int icon_compact_close=2130837625;

        public static final int icon_delwords=2130837626;

        public static final int icon_discount_icon=2130837627;

        public static final int icon_edit_del=2130837628;

        public static final int icon_email_icon=2130837629;

        public static final int icon_extend=2130837630;

        public static final int icon_firends_circle=2130837631;

        public static final int icon_full_arrow_down=2130837632;

        public static final int icon_full_arrow_up=2130837633;

        public static final int icon_grey_contacts=2130837634;

        public static final int icon_head=2130837635;

        public static final int icon_hide_pwd=2130837636;

        public static final int icon_magnet_draghide=2130837637;

        public static final int icon_magnet_gameshare=2130837638;

        public static final int icon_magnet_help=2130837639;

        public static final int icon_magnet_onlineservice=2130837640;

        public static final int icon_magnet_startlogin=2130837641;

        public static final int icon_magnet_welfare=2130837642;

        public static final int icon_notification=2130837643;

        public static final int icon_online_service=2130837644;

        public static final int icon_personal_bg=2130837645;

        public static final int icon_personal_bg_l=2130837646;

        public static final int icon_piccode=2130837647;

        public static final int icon_piccode_refresh=2130837648;

        public static final int icon_qq=2130837649;

        public static final int icon_recommend_flow_one=2130837650;

        public static final int icon_recommend_flow_third=2130837651;

        public static final int icon_recommend_flow_two=2130837652;

        public static final int icon_recommend_hall=2130837653;

        public static final int icon_rightextend=2130837654;

        public static final int icon_security_setting=2130837655;

        public static final int icon_service_tel=2130837656;

        public static final int icon_share_game=2130837657;

        public static final int icon_shrink=2130837658;

        public static final int icon_sina=2130837659;

        public static final int icon_sina_weibo=2130837660;

        public static final int icon_sms=2130837661;

        public static final int icon_tel=2130837662;

        public static final int icon_transaction_detail=2130837663;

        public static final int icon_upgrade_pass=2130837664;

        public static final int icon_wechat=2130837665;

        public static final int icon_window=2130837666;

        public static final int img_cancel=2130837667;

        public static final int login_bg=2130837668;

        public static final int login_bg2=2130837669;

        public static final int login_et_bg=2130837670;

        public static final int logo_sinaweibo=2130837671;

        public static final int logo_wechat=2130837672;

        public static final int logo_wechatfavorite=2130837673;

        public static final int logo_wechatmoments=2130837674;

        public static final int pay_icon_0=2130837675;

        public static final int pay_icon_1=2130837676;

        public static final int pay_icon_2=2130837677;

        public static final int pay_icon_3=2130837678;

        public static final int pay_icon_4=2130837679;

        public static final int pay_icon_5=2130837680;

        public static final int pay_icon_payment=2130837681;

        public static final int pay_icon_phonenumber=2130837682;

        public static final int pay_icon_telpoint=2130837683;

        public static final int pin=2130837684;

        public static final int plugin_btn_close=2130837685;

        public static final int plugin_ui_ad=2130837686;

        public static final int plus_check_success=2130837687;

        public static final int plus_checkbox_mark=2130837688;

        public static final int plus_contacts=2130837689;

        public static final int plus_failure=2130837690;

        public static final int plus_grey_logo=2130837691;

        public static final int plus_loading=2130837692;

        public static final int plus_logo=2130837693;

        public static final int plus_network=2130837694;

        public static final int plus_piccode_refesh_touched=2130837695;

        public static final int plus_save=2130837696;

        public static final int plus_show_pwd=2130837697;

        public static final int plus_start_logo=2130837698;

        public static final int plus_success=2130837699;

        public static final int pop_up_box_bg=2130837700;

        public static final int radio_button=2130837701;

        public static final int share_tb_back=2130837702;

        public static final int share_vp_back=2130837703;

        public static final int ssdk_auth_title_back=2130837704;

        public static final int ssdk_back_arr=2130837705;

        public static final int ssdk_logo=2130837706;

        public static final int ssdk_title_div=2130837707;

        public static final int title_back=2130837708;

        public static final int title_logo=2130837709;

        public static final int title_shadow=2130837710;

        public static final int twittersdk_bg_content=2130837711;

        public static final int weibosdk_bg_btn=2130837712;

        public static final int weibosdk_bg_content=2130837713;

        public static final int weibosdk_bg_delwords=2130837714;

        public static final int weibosdk_bg_delwords_nor=2130837715;

        public static final int weibosdk_bg_delwords_sel=2130837716;

        public static final int weibosdk_bg_title=2130837717;

        public static final int weibosdk_close_normal=2130837718;

        public static final int weibosdk_close_press=2130837719;

        public static final int weibosdk_del_pic=2130837720;

        public static final int weibosdk_dialog_bg=2130837721;

        public static final int weibosdk_icon_delwords=2130837722;

        public static final int weibosdk_image_background=2130837723;

        public static final int weibosdk_title_logo=2130837724;

        public static final int white_point=2130837725;
    }

    public static final class anim {
        public static final int fishanimation=2130968576;

        public static final int rotateanimation=2130968577;
    }

    public static final class color {
        public static final int gc_black=2131296260;

        public static final int gc_gray=2131296259;

        public static final int gc_green=2131296256;

        public static final int gc_light_green=2131296257;

        public static final int gc_white=2131296258;
    }

    public static final class dimen {
        public static final int activity_Img_height_tijiao=2131099666;

        public static final int activity_Img_width_tijiao=2131099665;

        public static final int activity_item_layout_hight=2131099670;

        public static final int activity_item_layout_hight_03=2131099679;

        public static final int activity_item_layout_hight_04=2131099684;

        public static final int activity_item_layout_hight_05=2131099686;

        public static final int activity_item_layout_hight_05_top=2131099687;

        public static final int activity_item_layout_hight_left=2131099680;

        public static final int activity_item_layout_hight_top=2131099681;

        public static final int activity_item_layout_ph_size=2131099682;

        public static final int activity_item_layout_right_2=2131099673;

        public static final int activity_item_layout_width=2131099669;

        public static final int activity_item_layout_width_03=2131099678;

        public static final int activity_item_layout_width_03_01=2131099688;

        public static final int activity_item_layout_width_04=2131099683;

        public static final int activity_item_layout_width_05=2131099685;

        public static final int activity_item_layout_width_1=2131099671;

        public static final int activity_item_layout_width_2=2131099672;

        public static final int activity_item_scrollView1_right=2131099675;

        public static final int activity_item_scrollView1_top=2131099676;

        public static final int activity_item_scrollView1_width=2131099674;

        public static final int activity_item_show_tv=2131099677;

        public static final int activity_layout_height=2131099659;

        public static final int activity_layout_height_tijiao=2131099662;

        public static final int activity_layout_height_titile=2131099661;

        public static final int activity_layout_hight_1=2131099668;

        public static final int activity_layout_width=2131099660;

        public static final int activity_layout_width_1=2131099667;

        public static final int activity_layout_width_tijiao=2131099663;

        public static final int activity_tv_size_tijiao=2131099664;

        public static final int cc_activity_layout_height=2131099714;

        public static final int cc_activity_layout_height_tijiao=2131099717;

        public static final int cc_activity_layout_height_titile=2131099716;

        public static final int cc_activity_layout_width=2131099715;

        public static final int cc_activity_layout_width_tijiao=2131099718;

        public static final int cc_lly_layout_height=2131099709;

        public static final int cc_lly_layout_height_titile=2131099710;

        public static final int cc_lly_layout_width=2131099706;

        public static final int cc_lly_layout_width_left=2131099707;

        public static final int cc_lly_layout_width_right=2131099708;

        public static final int cc_lly_layout_width_title=2131099711;

        public static final int cc_lly_right_height_title=2131099713;

        public static final int cc_lly_right_width_title=2131099712;

        public static final int cc_padding_large=2131099705;

        public static final int cc_padding_medium=2131099704;

        public static final int cc_padding_small=2131099703;

        public static final int lly_layout_height=2131099654;

        public static final int lly_layout_height_titile=2131099655;

        public static final int lly_layout_width=2131099651;

        public static final int lly_layout_width_left=2131099652;

        public static final int lly_layout_width_right=2131099653;

        public static final int lly_layout_width_title=2131099656;

        public static final int lly_right_height_title=2131099658;

        public static final int lly_right_width_title=2131099657;

        public static final int loding_item_layout_hight=2131099690;

        public static final int loding_item_layout_hight_ll=2131099692;

        public static final int loding_item_layout_width=2131099689;

        public static final int loding_item_layout_width_ll=2131099691;

        public static final int loding_ll_layout_hight=2131099694;

        public static final int loding_ll_layout_left=2131099695;

        public static final int loding_ll_layout_left_item=2131099699;

        public static final int loding_ll_layout_right=2131099696;

        public static final int loding_ll_layout_top=2131099697;

        public static final int loding_ll_layout_top_item=2131099698;

        public static final int loding_ll_layout_width=2131099693;

        public static final int loding_ll_tev=2131099701;

        public static final int loding_ll_top=2131099700;

        public static final int loding_ll_widt=2131099702;

        public static final int padding_large=2131099650;

        public static final int padding_medium=2131099649;

        public static final int padding_small=2131099648;
    }

    public static final class id {
        public static final int LinearLayout01=2131427391;

        public static final int acceptBtn=2131427367;

        public static final int action_settings=2131427420;

        public static final int black_bg=2131427376;

        public static final int btnBilling2=2131427379;

        public static final int btnBilling3=2131427383;

        public static final int btnBilling5=2131427386;

        public static final int btnGetPic=2131427381;

        public static final int btnGetSession=2131427378;

        public static final int btnGetSmsCode=2131427385;

        public static final int btn_close_parent=2131427371;

        public static final int bulletinWebView=2131427374;

        public static final int bulletinWebViewCancelButton=2131427373;

        public static final int button=2131427388;

        public static final int cancelBtn=2131427368;

        public static final int closeBtn=2131427358;

        public static final int coco_but1=2131427353;

        public static final int coco_but2=2131427354;

        public static final int coco_tv=2131427351;

        public static final int coco_tv1=2131427350;

        public static final int contact=2131427357;

        public static final int custom_icon=2131427396;

        public static final int deleteMessage=2131427394;

        public static final int edit_fj3=2131427362;

        public static final int edtAccount=2131427377;

        public static final int edtPic=2131427380;

        public static final int edtSms=2131427384;

        public static final int f_backimage_l=2131427334;

        public static final int f_backimage_r=2131427335;

        public static final int game_gl_surfaceview=2131427363;

        public static final int getMessages=2131427392;

        public static final int imgCode=2131427382;

        public static final int left1=2131427343;

        public static final int linearLayout1=2131427333;

        public static final int loding_back_left=2131427345;

        public static final int loding_back_right=2131427346;

        public static final int message=2131427355;

        public static final int messageListView=2131427389;

        public static final int messageText=2131427390;

        public static final int nihao=2131427338;

        public static final int notification_content=2131427401;

        public static final int notification_img=2131427400;

        public static final int password=2131427406;

        public static final int ph_edt=2131427340;

        public static final int ph_tv=2131427339;

        public static final int phone_num=2131427360;

        public static final int plugin_image_ad=2131427402;

        public static final int plugin_image_close=2131427403;

        public static final int progressBar1=2131427347;

        public static final int progressBar2=2131427348;

        public static final int progressBar3=2131427349;

        public static final int relativeLayout=2131427361;

        public static final int relayout_custom_icon=2131427395;

        public static final int right1=2131427344;

        public static final int scrollView1=2131427336;

        public static final int sendMessage=2131427393;

        public static final int show_tv=2131427337;

        public static final int submit=2131427342;

        public static final int submitBtn=2131427359;

        public static final int teamScreenParentLayout=2131427364;

        public static final int teamTitle=2131427365;

        public static final int teamWebview=2131427366;

        public static final int textView=2131427387;

        public static final int textView1=2131427341;

        public static final int tips=2131427408;

        public static final int title_img=2131427332;

        public static final int title_tv=2131427331;

        public static final int tv_billing_index=2131427328;

        public static final int tv_charge_type=2131427329;

        public static final int tv_custom_content=2131427399;

        public static final int tv_custom_time=2131427398;

        public static final int tv_custom_title=2131427397;

        public static final int tv_tip=2131427330;

        public static final int tv_tip_contact=2131427356;

        public static final int txt_password=2131427407;

        public static final int txt_username=2131427405;

        public static final int username=2131427404;

        public static final int web_notice_mask=2131427369;

        public static final int web_notice_parent=2131427370;

        public static final int web_notice_title=2131427372;

        public static final int webview_loadingbar=2131427375;

        public static final int weibosdk_btnClose=2131427410;

        public static final int weibosdk_btnSend=2131427411;

        public static final int weibosdk_etEdit=2131427419;

        public static final int weibosdk_flPic=2131427416;

        public static final int weibosdk_ivDelPic=2131427418;

        public static final int weibosdk_ivImage=2131427417;

        public static final int weibosdk_llImage=2131427412;

        public static final int weibosdk_ll_text_limit_unit=2131427414;

        public static final int weibosdk_rlTitle=2131427409;

        public static final int weibosdk_rlTotal=2131427413;

        public static final int weibosdk_tv_text_limit=2131427415;

        public static final int yicang=2131427352;
    }

    public static final class layout {
        public static final int adapter_demo_layout=2130903040;

        public static final int cc_activity=2130903041;

        public static final int cc_activity_itme3=2130903042;

        public static final int cc_initactivity=2130903043;

        public static final int cc_loding=2130903044;

        public static final int customer_service_edit_view=2130903045;

        public static final int game_demo=2130903046;

        public static final int layout_main=2130903047;

        public static final int main=2130903048;

        public static final int messageapp=2130903049;

        public static final int notification_message_icon=2130903050;

        public static final int notification_message_pic=2130903051;

        public static final int plugin_ads=2130903052;

        public static final int plugin_login=2130903053;

        public static final int weibosdk_share_mblog_view=2130903054;
    }

    public static final class menu {

        public static final int main=2131361792;
    }

    public static final class raw {
        public static final int opening_sound = 2131034112;
    }

    public static final class string {

		public static final int cc_permit=2131165209;

		public static final int cc_permit_open_url=2131165208;

		public static final int cc_refuse=2131165210;

		public static final int egamefei_error_reload=2131165211;

		public static final int g_class_name = 2131165213;
        public static final int gc_gamepad_auto_connected = 2131165215;
        public static final int gc_gamepad_bind_tip = 2131165222;
        public static final int gc_gamepad_confirm_cancel = 2131165241;
        public static final int gc_gamepad_confirm_pay = 2131165240;
        public static final int gc_gamepad_confirm_pay_with_session = 2131165239;
        public static final int gc_gamepad_dialog_bind = 2131165221;
        public static final int gc_gamepad_dialog_connect_fail = 2131165230;
        public static final int gc_gamepad_dialog_connect_fail_gh = 2131165232;
        public static final int gc_gamepad_dialog_connect_lost = 2131165231;
        public static final int gc_gamepad_dialog_connect_none = 2131165229;
        public static final int gc_gamepad_dialog_connect_ok = 2131165228;
        public static final int gc_gamepad_dialog_connect_tip = 2131165216;
        public static final int gc_gamepad_dialog_connect_tip_2 = 2131165217;
        public static final int gc_gamepad_dialog_connecting = 2131165227;
        public static final int gc_gamepad_dialog_find_multi = 2131165234;
        public static final int gc_gamepad_dialog_find_nothing = 2131165233;
        public static final int gc_gamepad_dialog_init_btn_connect = 2131165218;
        public static final int gc_gamepad_dialog_init_btn_game = 2131165220;
        public static final int gc_gamepad_dialog_init_btn_open = 2131165219;
        public static final int gc_gamepad_dialog_low_battery = 2131165235;
        public static final int gc_gamepad_dialog_scaned = 2131165223;
        public static final int gc_gamepad_dialog_state_2 = 2131165224;
        public static final int gc_gamepad_dialog_state_3 = 2131165225;
        public static final int gc_gamepad_dialog_state_4 = 2131165226;

		public static final int gc_gamepad_errcode_999999=2131165249;

		public static final int gc_gamepad_errcode_201220=2131165246;

		public static final int gc_gamepad_errcode_201221=2131165247;

		public static final int gc_gamepad_errcode_201222=2131165248;

		public static final int gc_gamepad_input_pwd_tip=2131165236;
        public static final int gc_gamepad_input_reset_tip=2131165237;
        public static final int gc_gamepad_prompt_back = 2131165243;
        public static final int gc_gamepad_prompt_no = 2131165245;
        public static final int gc_gamepad_prompt_sure = 2131165242;
        public static final int gc_gamepad_prompt_yes = 2131165244;
        public static final int gc_gamepad_supported = 2131165214;
        public static final int gc_gamepad_unavailable_pwd_tip = 2131165238;
        public static final int gc_leaderboard_add_friend_from_contacts = 2131165266;
        public static final int gc_leaderboard_add_friend_success = 2131165281;
        public static final int gc_leaderboard_add_friend_title = 2131165265;
        public static final int gc_leaderboard_apply_accept = 2131165270;
        public static final int gc_leaderboard_apply_empty_content = 2131165250;
        public static final int gc_leaderboard_apply_ignore = 2131165271;
        public static final int gc_leaderboard_btn_add_friend = 2131165273;
        public static final int gc_leaderboard_btn_friend = 2131165274;
        public static final int gc_leaderboard_check_contacts = 2131165264;
        public static final int gc_leaderboard_commit_score_failed = 2131165293;
        public static final int gc_leaderboard_commit_score_ok = 2131165292;
        public static final int gc_leaderboard_contacts_empty_content = 2131165252;
        public static final int gc_leaderboard_contacts_next_page = 2131165298;
        public static final int gc_leaderboard_contacts_search = 2131165296;
        public static final int gc_leaderboard_contacts_search_hint = 2131165297;
        public static final int gc_leaderboard_create_record = 2131165253;
        public static final int gc_leaderboard_current_high_score = 2131165287;
        public static final int gc_leaderboard_current_rank = 2131165276;
        public static final int gc_leaderboard_default_nick_name = 2131165283;
        public static final int gc_leaderboard_empty_friend_scores = 2131165299;
        public static final int gc_leaderboard_empty_score = 2131165284;
        public static final int gc_leaderboard_error_loading = 2131165260;
        public static final int gc_leaderboard_friend = 2131165254;
        public static final int gc_leaderboard_friend_accept_failed = 2131165289;
        public static final int gc_leaderboard_friend_accept_ok = 2131165288;
        public static final int gc_leaderboard_friend_reject_failed = 2131165291;
        public static final int gc_leaderboard_friend_reject_ok = 2131165290;
        public static final int gc_leaderboard_friend_request = 2131165272;
        public static final int gc_leaderboard_invite = 2131165258;
        public static final int gc_leaderboard_invite_friend = 2131165263;
        public static final int gc_leaderboard_invited = 2131165259;
        public static final int gc_leaderboard_item_data_is_null = 2131165262;
        public static final int gc_leaderboard_land_friend = 2131165256;
        public static final int gc_leaderboard_land_player = 2131165257;
        public static final int gc_leaderboard_list_item_add = 2131165278;
        public static final int gc_leaderboard_loading = 2131165261;
        public static final int gc_leaderboard_login_need = 2131165295;
        public static final int gc_leaderboard_not_adressbook = 2131165294;
        public static final int gc_leaderboard_notify_apply_title = 2131165285;
        public static final int gc_leaderboard_notify_invite_title = 2131165286;
        public static final int gc_leaderboard_player = 2131165255;
        public static final int gc_leaderboard_processing = 2131165280;
        public static final int gc_leaderboard_search_edittext_null = 2131165279;
        public static final int gc_leaderboard_search_empty_content = 2131165251;
        public static final int gc_leaderboard_search_friend = 2131165267;
        public static final int gc_leaderboard_search_hint = 2131165268;
        public static final int gc_leaderboard_search_result = 2131165275;
        public static final int gc_leaderboard_search_result_title = 2131165269;
        public static final int gc_leaderboard_start_game = 2131165277;
        public static final int gc_leaderboard_waiting_check = 2131165282;

		public static final int facebook=2131165329;

		public static final int twitter=2131165330;

		public static final int email=2131165333;

		public static final int youdao=2131165339;

		public static final int linkedin=2131165341;

		public static final int evernote=2131165340;

		public static final int foursquare=2131165343;

		public static final int googleplus=2131165342;

		public static final int qq=2131165344;

		public static final int pinterest=2131165345;

		public static final int flickr=2131165346;

		public static final int tumblr=2131165347;

		public static final int dropbox=2131165348;

		public static final int vkontakte=2131165349;

		public static final int instagram=2131165350;

		public static final int yixin=2131165351;

		public static final int yixinmoments=2131165352;

		public static final int qzone=2131165325;

		public static final int wechat=2131165326;

		public static final int wechatmoments=2131165327;

		public static final int wechatfavorite=2131165328;

		public static final int website=2131165315;

		public static final int tencentweibo=2131165324;

		public static final int sinaweibo=2131165323;

		public static final int yixin_client_inavailable=2131165322;

		public static final int instagram_client_inavailable=2131165321;

		public static final int pinterest_client_inavailable=2131165320;

		public static final int qq_client_inavailable=2131165319;

		public static final int google_plus_client_inavailable=2131165318;

		public static final int wechat_client_inavailable=2131165317;

		public static final int weibo_upload_content=2131165316;

		public static final int weibo_oauth_regiseter=2131165314;
		
		public static final int release_to_refresh=2131165312;

		public static final int pull_to_refresh=2131165311;

		public static final int refreshing=2131165313;

		public static final int share_failed=2131165310;

		public static final int list_friends=2131165309;

		public static final int select_one_plat_at_least=2131165308;

		public static final int share_canceled=2131165307;

		public static final int share_completed=2131165306;

		public static final int sharing=2131165302;

		public static final int finish=2131165301;

		public static final int multi_share=2131165305;

		public static final int share=2131165304;

		public static final int share_to=2131165303;

		public static final int cancel=2131165300;

		public static final int douban=2131165338;

		public static final int renren=2131165331;

		public static final int kaixin=2131165332;

		public static final int shortmessage=2131165334;

		public static final int sohumicroblog=2131165335;

		public static final int sohusuishenkan=2131165336;

		public static final int neteasemicroblog=2131165337;

		public static final int app_downloading = 2131165358;

		public static final int download_faield = 2131165357;

		public static final int failed_to_start_incentive_page = 2131165356;

		public static final int incentive_title = 2131165355;

		public static final int share_to_qzone = 2131165354;

		public static final int mingdao = 2131165353;

		public static final int app_name = 2131165212;
        public static final int title_activity_main = 2131165184;
		
		public static final int strActivateName=2131165432;
		
		public static final int strAlertDialogCancel=2131165381;
		
		public static final int strAlertDialogConfirm=2131165379;
		
		public static final int strAlertDialogNo=2131165383;
		
		public static final int strAlertDialogOK=2131165380;
		
		public static final int strAlertDialogRegisterSinaWeiboNotifyAfter=2131165409;
		
		public static final int strAlertDialogRegisterSinaWeiboNotifyBefore=2131165408;
		
		public static final int strAlertDialogSinaWeiboRegisterTitle=2131165407;
		
		public static final int strAlertDialogYes=2131165382;
		
		public static final int strBtnSinaWeiboLoginLogin=2131165404;
		
		public static final int strBtnSinaWeiboLoginRegister=2131165405;
		
		public static final int strBusinessUnavailable=2131165390;
		
		public static final int strCKTryAgain=2131165389;
		
		public static final int strCancelPayment=2131165391;
		
		public static final int strCodeUsed=2131165362;
		
		public static final int strCoinNameFormat=2131165433;
		
		public static final int strCoinUnit=2131165393;
		
		public static final int strCompanyName=2131165434;
		
		public static final int strConnecting=2131165366;
		
		public static final int strCustomerServiceCollectContact=2131165415;
		
		public static final int strCustomerServiceConfirmCancel=2131165418;
		
		public static final int strCustomerServiceEditHint=2131165422;
		
		public static final int strCustomerServiceEmail=2131165425;
		
		public static final int strCustomerServicePhone=2131165423;
		
		public static final int strCustomerServiceSendFaild=2131165411;
		
		public static final int strCustomerServiceSendSuccess=2131165412;
		
		public static final int strCustomerServiceSending=2131165413;
		
		public static final int strCustomerServiceSubmit=2131165426;
		
		public static final int strCustomerServiceSubmitLater=2131165416;
		
		public static final int strCustomerServiceTextAtLeast=2131165414;
		
		public static final int strCustomerServiceTextLimit=2131165417;
		
		public static final int strCustomerServiceTip1=2131165420;
		
		public static final int strCustomerServiceTip2=2131165421;
		
		public static final int strCustomerServiceTitle=2131165419;
		
		public static final int strDMDownloadloadMessage=2131165374;
		
		public static final int strFetureAppDescFormat=2131165427;
		
		public static final int strFmtIAPNotifyMsg=2131165399;
		
		public static final int strFmtIAPNotifyTitle=2131165398;
		
		public static final int strGiveUp=2131165384;
		
		public static final int strIAPFail=2131165436;
		
		public static final int strLoading=2131165428;
		
		public static final int strLoginFailed=2131165406;
		
		public static final int strLogining=2131165385;
		
		public static final int strMMinit=2131165435;
		
		public static final int strNetworkUnReachable=2131165386;
		
		public static final int strNewVersionMessage=2131165373;
		
		public static final int strPaySuccess=2131165392;
		
		public static final int strPostDownloadMessage=2131165375;
		
		public static final int strPostReDownloadMessage=2131165376;
		
		public static final int strPreInstallMessage=2131165377;
		
		public static final int strPurchasing=2131165394;
		
		public static final int strRedeemActiveSuccess=2131165365;
		
		public static final int strRedeemFailed=2131165363;
		
		public static final int strRedeemSuccessFmt=2131165364;
		
		public static final int strReplayAlarm=2131165395;
		
		public static final int strReplayAlarmWithCoins=2131165396;
		
		public static final int strSendConfirmSMSFailed=2131165401;
		
		public static final int strSendSMSFailed=2131165400;
		
		public static final int strServicePhone=2131165424;
		
		public static final int strShareAutoFollowName1=2131165371;
		
		public static final int strShareAutoFollowName2=2131165372;
		
		public static final int strShareDeletePicture=2131165368;
		
		public static final int strShareDeleteText=2131165367;
		
		public static final int strShareWeiboFailed=2131165370;
		
		public static final int strShareWeiboSuccess=2131165369;
		
		public static final int strSimUnavailable=2131165387;
		
		public static final int strStageHawaii=2131165397;
		
		public static final int strTextViewAccount=2131165402;
		
		public static final int strTextViewPassword=2131165403;
		
		public static final int strTipRedeem=2131165361;
		
		public static final int strToastSinaWeiboTestLimit=2131165410;
		
		public static final int strUnicomTip=2131165388;
		
		public static final int strUpdateFailedMessage=2131165378;
		
		public static final int strVIP1=2131165429;
		
		public static final int strVIP2=2131165430;
		
		public static final int strVIP3=2131165431;
		
		public static final int mingdao_share_content = 2131165359;

		public static final int share_to_mingdao = 2131165360;
		
		public static final int plugin_accountSwitch=2131165202;
		
		public static final int plugin_achievement=2131165193;
		
		public static final int plugin_antiAddictionQuery=2131165198;
		
		public static final int plugin_cancel=2131165189;
		
		public static final int plugin_center=2131165194;
		
		public static final int plugin_data=2131165207;
		
		public static final int plugin_exit=2131165199;
		
		public static final int plugin_hideTool=2131165196;
		
		public static final int plugin_login=2131165188;
		
		public static final int plugin_login_account=2131165186;
		
		public static final int plugin_login_password=2131165187;
		
		public static final int plugin_login_title=2131165185;
		
		public static final int plugin_logout=2131165203;
		
		public static final int plugin_pause=2131165200;
		
		public static final int plugin_pay=2131165191;
		
		public static final int plugin_pay_content=2131165190;
		
		public static final int plugin_rank=2131165192;
		
		public static final int plugin_realNameRegister=2131165197;
		
		public static final int plugin_showTool=2131165195;
		
		public static final int plugin_submitLoginGameRole=2131165204;
		
		public static final int plugin_sure=2131165201;
		
		public static final int plugin_tips=2131165205;
		
		public static final int plugin_waiting=2131165206;
		
		public static final int secondstrtitle = 2131165437;
		
		public static final int secondstrtitle2 = 2131165438;
		
		public static final int secondstrtitle3 = 2131165439;
		
		public static final int secondstrtitle4 = 2131165440;
		
		public static final int secondstrnotice = 2131165441;
		
		public static final int jumpbbs = 2131165442;
		
		public static final int continuegame = 2131165443;
		
		public static final int web_notice_title = 2131165444;
		
		public static final int online_daily_reward = 2131165445;
		
		public static final int confirm_buy_title = 2131165446;
		
		public static final int confirm_buy_rmb = 2131165447;
		
		public static final int confirm_buy_yes = 2131165448;
		
		public static final int confirm_buy_no = 2131165449;

    }

    public static final class style {
        public static final int Dialog_Fullscreen=2131230724;
        public static final int FeedbackDialog=2131230722;
        public static final int MyDialog=2131230721;
        public static final int Theme_billing_dialog=2131230723;
        public static final int Theme_leaderboard_dialog=2131230725;
        public static final int cc_custom_dialog=2131230720;
    }
}

/*
 * Declares 321 compile-time int constants that other classes refer to by name; the class holds
 * values only. Fields are listed by name, not by value: the lowest, action_bar_activity_content at
 * 2131689472, and the highest, action_favourites at 2131689792, sit far apart in the list. Several
 * names also appear in StringRes, such as action_settings or btn_update, with different numbers
 * there, and the int type does nothing to keep the two apart. Every field is a static final int
 * set from a literal, so javac copies the value into each caller, and a caller compiled against an
 * earlier value keeps it until it is recompiled.
 */
package com.pelvalia.ghafoori.labsc;

public final class IdRes {
    /**
     * DEFAULT and MINI are separate fields from the lowercase mini further down, because Java
     * identifiers are case-sensitive: MINI is 2131689504 while mini is 2131689505.
     */
    public static final int DEFAULT = 2131689503;
    public static final int MINI = 2131689504;
    /**
     * Neighbouring names need not have neighbouring values: action is 2131689596, but action0 is
     * 2131689753.
     */
    public static final int action = 2131689596;
    public static final int action0 = 2131689753;
    /**
     * StringRes has a field with this same name whose value is 2131296279. Both are plain int, so
     * the compiler accepts one where the other is meant, and only the class qualifier tells them
     * apart.
     */
    public static final int action_about_activity = 2131689787;
    public static final int action_bar = 2131689578;
    /**
     * This is the lowest value in the class. The 21 values from here up to view_offset_helper's
     * 2131689492 rise in name order, but those fields are spread across the whole list.
     */
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_container = 2131689577;
    public static final int action_bar_root = 2131689573;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_bar_subtitle = 2131689547;
    public static final int action_bar_title = 2131689546;
    /**
     * action_contact_activity, action_favourites and action_line have no StringRes namesake. Other
     * action_ names here that do appear in StringRes carry different values there; for example,
     * action_teleg is 2131689781 here and 2131296290 in StringRes.
     */
    public static final int action_contact_activity = 2131689786;
    public static final int action_context_bar = 2131689579;
    public static final int action_delete = 2131689790;
    public static final int action_divider = 2131689757;
    public static final int action_facebook = 2131689780;
    public static final int action_favourites = 2131689792;
    public static final int action_google_plus = 2131689782;
    public static final int action_guide_activity = 2131689788;
    public static final int action_licenses = 2131689789;
    public static final int action_line = 2131689784;
    public static final int action_linkedin = 2131689783;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    public static final int action_mode_bar = 2131689575;
    public static final int action_mode_bar_stub = 2131689574;
    public static final int action_mode_close_button = 2131689548;
    public static final int action_searchable_activity = 2131689785;
    public static final int action_settings = 2131689791;
    public static final int action_teleg = 2131689781;
    public static final int activity_chooser_view_content = 2131689549;
    public static final int alertTitle = 2131689561;
    /**
     * always, beginning, collapseActionView, ifRoom, never and withText are scattered through the
     * list by name, yet they hold the consecutive values 2131689535 to 2131689540.
     */
    public static final int always = 2131689536;
    public static final int appbar = 2131689593;
    public static final int backdrop = 2131689648;
    public static final int beginning = 2131689535;
    public static final int bold = 2131689541;
    /**
     * bottom, center, center_horizontal, center_vertical, end, fill_vertical, left, right, start
     * and top form the run 2131689513 to 2131689522 in name order. fill and fill_horizontal sit
     * apart from it, at 2131689530 and 2131689531.
     */
    public static final int bottom = 2131689513;
    public static final int bottom_separator = 2131689711;
    public static final int bt1 = 2131689643;
    public static final int bt_phone = 2131689645;
    /**
     * btnRecord, chronometer and recordProgressBar take 2131689703 to 2131689705, and btnPause
     * comes next at 2131689706. recording_status_text ends the run at 2131689707, so here value
     * order differs from name order.
     */
    public static final int btnPause = 2131689706;
    public static final int btnRecord = 2131689703;
    public static final int btn_update = 2131689637;
    public static final int button1 = 2131689629;
    public static final int buttonLayout = 2131689726;
    public static final int buttonPanel = 2131689556;
    public static final int button_buy = 2131689658;
    public static final int c1 = 2131689768;
    public static final int c2 = 2131689602;
    public static final int c3 = 2131689604;
    public static final int c4 = 2131689665;
    public static final int cancel_action = 2131689754;
    public static final int card = 2131689598;
    public static final int card1 = 2131689617;
    public static final int card3 = 2131689619;
    public static final int card_view = 2131689653;
    public static final int center = 2131689514;
    public static final int center_horizontal = 2131689515;
    public static final int center_vertical = 2131689516;
    public static final int checkbox = 2131689570;
    /**
     * chh through chh6 take seven consecutive values, 2131689666 to 2131689672, in name order.
     */
    public static final int chh = 2131689666;
    public static final int chh1 = 2131689667;
    public static final int chh2 = 2131689668;
    public static final int chh3 = 2131689669;
    public static final int chh4 = 2131689670;
    public static final int chh5 = 2131689671;
    public static final int chh6 = 2131689672;
    public static final int chronometer = 2131689704;
    public static final int cl_container = 2131689639;
    public static final int clip_horizontal = 2131689528;
    public static final int clip_vertical = 2131689529;
    public static final int collapseActionView = 2131689537;
    public static final int collapsing_toolbar = 2131689607;
    public static final int container = 2131689614;
    public static final int contentPanel = 2131689562;
    public static final int contentView = 2131689723;
    public static final int content_layout = 2131689752;
    public static final int current_progress_text_view = 2131689699;
    public static final int custom = 2131689568;
    public static final int customPanel = 2131689567;
    public static final int decor_content_parent = 2131689576;
    public static final int default_activity_button = 2131689552;
    public static final int desc = 2131689655;
    public static final int description = 2131689694;
    public static final int description_edittext = 2131689605;
    public static final int design_menu_item_action_area = 2131689679;
    public static final int design_menu_item_action_area_stub = 2131689678;
    public static final int design_menu_item_text = 2131689677;
    public static final int design_navigation_view = 2131689676;
    public static final int detail_image = 2131689688;
    public static final int detail_tabs = 2131689650;
    public static final int detail_toolbar = 2131689615;
    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo run from 2131689496
     * to 2131689502 in name order, although the list spreads them from here to near its end.
     */
    public static final int disableHome = 2131689496;
    public static final int divider = 2131689709;
    public static final int done = 2131689715;
    public static final int down = 2131689534;
    public static final int drawer_container = 2131689626;
    public static final int ed = 2131689597;
    public static final int editText1 = 2131689642;
    public static final int edit_query = 2131689580;
    public static final int email = 2131689770;
    public static final int empty = 2131689690;
    public static final int empty_view = 2131689727;
    public static final int end = 2131689517;
    public static final int end_padder = 2131689764;
    /**
     * enterAlways, enterAlwaysCollapsed, exitUntilCollapsed, scroll and snap hold 2131689506 to
     * 2131689510. parallax and pin follow at 2131689511 and 2131689512.
     */
    public static final int enterAlways = 2131689506;
    public static final int enterAlwaysCollapsed = 2131689507;
    public static final int error_text_test = 2131689656;
    public static final int exitUntilCollapsed = 2131689508;
    public static final int expand_activities_button = 2131689550;
    public static final int expanded_menu = 2131689569;
    public static final int fab = 2131689606;
    /**
     * fab1 to fab4 are consecutive, 2131689684 to 2131689687. However, fab is 2131689606, and fab
     * + 1 is collapsing_toolbar's 2131689607, not fab1.
     */
    public static final int fab1 = 2131689684;
    public static final int fab2 = 2131689685;
    public static final int fab3 = 2131689686;
    public static final int fab4 = 2131689687;
    public static final int fab_label = 2131689476;
    public static final int fab_play = 2131689700;
    /**
     * favouritesToggleImg (2131689718) and favouritesToggle (2131689721) bracket txtPostTitle and
     * txtPostSubTitle (2131689719 and 2131689720) in value, even though their names sort far
     * apart.
     */
    public static final int favouritesToggle = 2131689721;
    public static final int favouritesToggleImg = 2131689718;
    public static final int favourits_list = 2131689691;
    /**
     * The _text fields and the _text_view fields are distinct constants: file_name_text is
     * 2131689659, but file_name_text_view is 2131689697.
     */
    public static final int file_date_added_text = 2131689661;
    public static final int file_length_text = 2131689660;
    public static final int file_length_text_view = 2131689701;
    public static final int file_name_text = 2131689659;
    public static final int file_name_text_view = 2131689697;
    public static final int fill = 2131689530;
    public static final int fill_horizontal = 2131689531;
    public static final int fill_vertical = 2131689518;
    public static final int fixed = 2131689543;
    public static final int fragment_file_viewer = 2131689692;
    public static final int fragment_record = 2131689702;
    public static final int home = 2131689477;
    public static final int homeAsUp = 2131689497;
    public static final int icon = 2131689554;
    public static final int iconics_tag_id = 2131689478;
    public static final int id = 2131689638;
    public static final int ifRoom = 2131689538;
    public static final int image = 2131689551;
    public static final int imageView = 2131689628;
    public static final int img = 2131689682;
    public static final int inc_tb_bottom = 2131689641;
    public static final int indicator_container = 2131689712;
    public static final int info = 2131689763;
    public static final int italic = 2131689542;
    public static final int item_img = 2131689728;
    public static final int item_touch_helper_previous_elevation = 2131689479;
    public static final int iv_car = 2131689608;
    public static final int iv_context_menu = 2131689708;
    public static final int iv_icon = 2131689662;
    public static final int iv_settings = 2131689779;
    public static final int left = 2131689519;
    public static final int line = 2131689644;
    public static final int line1 = 2131689758;
    public static final int line3 = 2131689761;
    public static final int line_1 = 2131689646;
    public static final int list = 2131689636;
    public static final int listMode = 2131689493;
    public static final int list_item = 2131689553;
    public static final int list_view = 2131689689;
    public static final int ll_tv_description = 2131689611;
    public static final int main = 2131689681;
    public static final int main_activity = 2131689632;
    public static final int main_content = 2131689613;
    public static final int marquee = 2131689532;
    public static final int material_background = 2131689722;
    /**
     * The material_drawer_account_header fields occupy 2131689730 to 2131689739, but not in name
     * order. _background (2131689730) comes before the bare header (2131689731), and _current is
     * 2131689735, after the three _small_ fields.
     */
    public static final int material_drawer_account_header = 2131689731;
    public static final int material_drawer_account_header_background = 2131689730;
    public static final int material_drawer_account_header_current = 2131689735;
    public static final int material_drawer_account_header_email = 2131689739;
    public static final int material_drawer_account_header_name = 2131689738;
    public static final int material_drawer_account_header_small_first = 2131689732;
    public static final int material_drawer_account_header_small_second = 2131689733;
    public static final int material_drawer_account_header_small_third = 2131689734;
    public static final int material_drawer_account_header_text_section = 2131689736;
    public static final int material_drawer_account_header_text_switcher = 2131689737;
    /**
     * material_drawer_animation and the five other material_drawer_ fields valued from 2131689481
     * to 2131689485 fall in the low run that begins at action_bar_activity_content. The rest of
     * the family uses 2131689729 to 2131689751.
     */
    public static final int material_drawer_animation = 2131689480;
    public static final int material_drawer_badge = 2131689742;
    public static final int material_drawer_badge_container = 2131689745;
    public static final int material_drawer_description = 2131689744;
    public static final int material_drawer_divider = 2131689740;
    public static final int material_drawer_email = 2131689747;

    public static final int material_drawer_icon = 2131689741;
    public static final int material_drawer_inner_shadow = 2131689751;
    public static final int material_drawer_layout = 2131689729;
    public static final int material_drawer_menu_default_group = 2131689481;
    public static final int material_drawer_name = 2131689743;
    public static final int material_drawer_profileIcon = 2131689746;
    public static final int material_drawer_profile_header = 2131689482;
    public static final int material_drawer_shadow_top = 2131689750;
    public static final int material_drawer_slider_layout = 2131689483;
    public static final int material_drawer_sticky_footer = 2131689484;
    public static final int material_drawer_sticky_header = 2131689485;
    public static final int material_drawer_switch = 2131689748;
    public static final int material_drawer_toggle = 2131689749;
    public static final int materialize_root = 2131689486;
    /**
     * media_actions (2131689756) sits inside a run that goes from action0 at 2131689753 to
     * end_padder at 2131689764. Its members, such as cancel_action, line1, time and text2, are
     * scattered by name.
     */
    public static final int media_actions = 2131689756;
    public static final int mediaplayer_view = 2131689696;
    public static final int message = 2131689725;
    public static final int message_content_view = 2131689724;
    public static final int middle = 2131689533;
    public static final int mini = 2131689505;
    public static final int multiply = 2131689523;
    public static final int navigation_header_container = 2131689675;
    public static final int nested_parentframe = 2131689623;
    public static final int nested_toolbar_1 = 2131689624;
    public static final int nested_toolbar_2 = 2131689625;
    public static final int never = 2131689539;

    public static final int new_name = 2131689680;

    /**
     * next is 2131689714, between skip (2131689713) and done (2131689715). Below them, view_pager,
     * divider, bottom_separator and indicator_container take 2131689709 to 2131689712.
     */
    public static final int next = 2131689714;

    public static final int none = 2131689498;

    public static final int normal = 2131689494;
    public static final int pager = 2131689635;
    public static final int parallax = 2131689511;
    public static final int parentPanel = 2131689558;
    public static final int pin = 2131689512;
    public static final int posts_list = 2131689695;
    public static final int progress_circular = 2131689487;
    public static final int progress_horizontal = 2131689488;

    public static final int radio = 2131689572;

    public static final int recordProgressBar = 2131689705;
    public static final int recording_status_text = 2131689707;
    public static final int recyclerView = 2131689693;
    public static final int right = 2131689520;

    public static final int rv_list = 2131689640;

    /**
     * The three sb__ fields hold 2131689765 to 2131689767 in the order divider, text, action,
     * which is not their name order.
     */
    public static final int sb__action = 2131689767;
    public static final int sb__divider = 2131689765;
    public static final int sb__text = 2131689766;

    public static final int screen = 2131689524;
    public static final int scroll = 2131689509;
    /**
     * scrollIndicatorUp (2131689563) and scrollIndicatorDown (2131689566) bracket scrollView and
     * textSpacerNoButtons, so Up has the lower value even though Down sorts first.
     */
    public static final int scrollIndicatorDown = 2131689566;
    public static final int scrollIndicatorUp = 2131689563;
    public static final int scrollView = 2131689564;
    public static final int scrollable = 2131689544;
    /**
     * The search_ fields, together with submit_area, fill 2131689581 to 2131689591. search_bar,
     * not search_badge, holds the lowest of them.
     */
    public static final int search_badge = 2131689582;
    public static final int search_bar = 2131689581;
    public static final int search_button = 2131689583;
    public static final int search_close_btn = 2131689588;
    public static final int search_edit_frame = 2131689584;
    public static final int search_go_btn = 2131689590;
    public static final int search_mag_icon = 2131689585;
    public static final int search_plate = 2131689586;
    public static final int search_src_text = 2131689587;
    public static final int search_voice_btn = 2131689591;
    public static final int seekbar = 2131689698;
    public static final int select_dialog_listview = 2131689592;
    public static final int send = 2131689774;
    public static final int shortcut = 2131689571;
    public static final int showCustom = 2131689499;
    public static final int showHome = 2131689500;
    public static final int showTitle = 2131689501;
    public static final int show_tab = 2131689776;
    public static final int skip = 2131689713;

    /**
     * snackbar_action is 2131689674, one above snackbar_text, which is the reverse of their name
     * order. Both are separate from sb__action and sb__text.
     */
    public static final int snackbar_action = 2131689674;


    public static final int snackbar_text = 2131689673;

    public static final int snap = 2131689510;
    public static final int sp = 2131689652;
    public static final int spacer = 2131689557;
    public static final int split_action_bar = 2131689489;
    /**
     * multiply, screen, src_atop, src_in and src_over run from 2131689523 to 2131689527 in name
     * order.
     */
    public static final int src_atop = 2131689525;
    public static final int src_in = 2131689526;
    public static final int src_over = 2131689527;
    public static final int start = 2131689521;
    public static final int status_bar_latest_event_content = 2131689755;


    /**
     * stl_tabs, vp_tabs, tabs and detail_tabs are four distinct constants: 2131689630, 2131689631,
     * 2131689634 and 2131689650.
     */
    public static final int stl_tabs = 2131689630;
    public static final int subject = 2131689772;
    public static final int subject_edittext = 2131689603;
    public static final int submit_area = 2131689589;
    public static final int t = 2131689683;
    public static final int tabBg = 2131689649;
    public static final int tabMode = 2131689495;
    public static final int tab_title = 2131689775;
    public static final int tabs = 2131689634;
    public static final int tb_bottom = 2131689778;
    public static final int tb_main = 2131689594;
    public static final int text = 2131689762;
    public static final int text2 = 2131689760;
    public static final int textSpacerNoButtons = 2131689565;
    /**
     * These fields are not numbered by suffix. textView2 is 2131689601, below textView1's
     * 2131689616, and textView3 is 2131689647, above textView5's 2131689621.
     */
    public static final int textVie3 = 2131689618;
    public static final int textVie6 = 2131689622;
    public static final int textView = 2131689599;
    public static final int textView1 = 2131689616;
    public static final int textView2 = 2131689601;
    public static final int textView3 = 2131689647;
    public static final int textView4 = 2131689620;
    public static final int textView5 = 2131689621;
    public static final int thumbnail = 2131689654;
    /**
     * til_email, email, til_subject, subject and til_message alternate from 2131689769 to
     * 2131689773, and send follows at 2131689774. message, however, is 2131689725, outside that
     * run.
     */
    public static final int til_email = 2131689769;
    public static final int til_message = 2131689773;
    public static final int til_subject = 2131689771;


    public static final int time = 2131689759;
    public static final int title = 2131689555;
    public static final int title_template = 2131689560;
    public static final int toolbar = 2131689633;
    public static final int toolbar_shadow = 2131689595;
    public static final int top = 2131689522;
    public static final int topPanel = 2131689559;
    public static final int tv = 2131689490;

    /**
     * tv_model (2131689609) comes before tv_brand (2131689610) by value, and ll_tv_description and
     * tv_description follow at 2131689611 and 2131689612.
     */
    public static final int tv_brand = 2131689610;


    public static final int tv_description = 2131689612;

    public static final int tv_label = 2131689663;
    public static final int tv_model = 2131689609;
    public static final int tv_tab = 2131689777;
    public static final int txtFavSubTitle = 2131689717;
    public static final int txtFavtitle = 2131689716;
    public static final int txtPostSubTitle = 2131689720;
    public static final int txtPostTitle = 2131689719;
    public static final int up = 2131689491;

    public static final int useLogo = 2131689502;
    public static final int view_offset_helper = 2131689492;
    /**
     * view_pager and viewpager differ only by the underscore, yet they are separate constants,
     * 2131689710 and 2131689651. Writing one spelling for the other still compiles, because both
     * exist.
     */
    public static final int view_pager = 2131689710;
    public static final int viewpager = 2131689651;
    public static final int vp_tabs = 2131689631;
    public static final int vw_divider = 2131689664;
    public static final int webabout = 2131689600;
    public static final int webbuy = 2131689657;
    public static final int webguid = 2131689627;
    public static final int withText = 2131689540;
    /**
     * fixed, scrollable and wrap_content are consecutive, 2131689543 to 2131689545, so the last
     * field in the list is nowhere near the 2131689792 maximum.
     */
    public static final int wrap_content = 2131689545;
}

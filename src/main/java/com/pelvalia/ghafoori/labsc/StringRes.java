/*
 * Declares 157 compile-time int constants that other classes refer to by name; the class holds
 * values only. Together the values fill 2131296256 through 2131296412, each used once. The fields
 * are listed by name, and the values follow that order except for
 * status_bar_notification_info_overflow, whose 2131296275 falls between the abc_ block and about.
 * Each field is a static final int set from a literal, so javac copies the value into every class
 * that reads it, and a changed value reaches only the callers that are recompiled.
 */
package com.pelvalia.ghafoori.labsc;

public final class StringRes {
    /**
     * The nineteen abc_ constants take the lowest values, 2131296256 through 2131296274, one apart
     * in declaration order.
     */
    public static final int abc_action_bar_home_description = 2131296256;
    public static final int abc_action_bar_home_description_format = 2131296257;
    public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
    public static final int abc_action_bar_up_description = 2131296259;
    public static final int abc_action_menu_overflow_description = 2131296260;
    public static final int abc_action_mode_done = 2131296261;
    public static final int abc_activity_chooser_view_see_all = 2131296262;
    public static final int abc_activitychooserview_choose_application = 2131296263;
    public static final int abc_capital_off = 2131296264;
    public static final int abc_capital_on = 2131296265;
    public static final int abc_search_hint = 2131296266;
    public static final int abc_searchview_description_clear = 2131296267;
    public static final int abc_searchview_description_query = 2131296268;
    public static final int abc_searchview_description_search = 2131296269;
    public static final int abc_searchview_description_submit = 2131296270;
    public static final int abc_searchview_description_voice = 2131296271;
    public static final int abc_shareactionprovider_share_with = 2131296272;
    public static final int abc_shareactionprovider_share_with_application = 2131296273;
    public static final int abc_toolbar_collapse_description = 2131296274;
    /**
     * Numbering resumes at 2131296276 here rather than 2131296275, because that value belongs to
     * status_bar_notification_info_overflow further down.
     */
    public static final int about = 2131296276;
    public static final int about1 = 2131296277;
    public static final int about2 = 2131296278;
    /**
     * IdRes declares a field with this same name but the value 2131689787. Both are plain int, so
     * the compiler accepts either where the other is meant, and only the class qualifier picks
     * one.
     */
    public static final int action_about_activity = 2131296279;
    /**
     * From here to action_teleg, every name except action_ksochiro_activity and
     * action_second_activity also exists in IdRes with a different value. For example,
     * IdRes.action_settings is 2131689791, while this class's action_settings is 2131296289.
     */
    public static final int action_delete = 2131296280;
    public static final int action_facebook = 2131296281;
    public static final int action_google_plus = 2131296282;
    public static final int action_guide_activity = 2131296283;
    public static final int action_ksochiro_activity = 2131296284;
    public static final int action_licenses = 2131296285;
    public static final int action_linkedin = 2131296286;

    public static final int action_searchable_activity = 2131296287;
    public static final int action_second_activity = 2131296288;
    public static final int action_settings = 2131296289;
    public static final int action_teleg = 2131296290;
    public static final int action_transition_activity = 2131296291;
    public static final int action_whatsapp = 2131296292;
    public static final int action_youtube = 2131296293;
    public static final int add_record = 2131296294;
    public static final int app_label = 2131296295;
    public static final int app_name = 2131296296;
    public static final int appbar_scrolling_view_behavior = 2131296297;
    public static final int btn_delete = 2131296298;
    /**
     * IdRes.btn_update is a separate constant, 2131689637; this one is 2131296299, and both are
     * int.
     */
    public static final int btn_update = 2131296299;
    public static final int buy = 2131296300;
    public static final int character_counter_pattern = 2131296301;
    public static final int default_file_name = 2131296302;
    public static final int define_AndroidIconics = 2131296303;
    public static final int define_FloatingActionButton = 2131296304;
    public static final int define_materialdrawer = 2131296305;
    public static final int define_materialize = 2131296306;
    public static final int delete_historic = 2131296307;
    public static final int dialog_action_cancel = 2131296308;
    public static final int dialog_action_no = 2131296309;
    public static final int dialog_action_ok = 2131296310;
    public static final int dialog_action_yes = 2131296311;
    public static final int dialog_file_delete = 2131296312;
    public static final int dialog_file_rename = 2131296313;
    public static final int dialog_text_delete = 2131296314;
    public static final int dialog_title_delete = 2131296315;
    public static final int dialog_title_licenses = 2131296316;
    public static final int dialog_title_options = 2131296317;
    public static final int dialog_title_rename = 2131296318;
    public static final int done_button = 2131296319;
    public static final int empty_list_text = 2131296320;
    public static final int enter_desc = 2131296321;
    public static final int enter_name = 2131296322;
    public static final int enter_title = 2131296323;
    public static final int export_records = 2131296324;
    public static final int guide = 2131296325;
    public static final int guide1 = 2131296326;
    public static final int guide2 = 2131296327;
    public static final int hello_blank_fragment = 2131296328;
    public static final int hello_world = 2131296329;
    public static final int kharid = 2131296330;
    /**
     * The AndroidIconics, materialdrawer and materialize library_ groups each have eleven
     * consecutive entries with the same suffixes in the same order, running from 2131296331 to
     * 2131296341, 2131296351 to 2131296361, and 2131296362 to 2131296372.
     */
    public static final int library_AndroidIconics_author = 2131296331;
    public static final int library_AndroidIconics_authorWebsite = 2131296332;
    public static final int library_AndroidIconics_isOpenSource = 2131296333;
    public static final int library_AndroidIconics_libraryDescription = 2131296334;
    public static final int library_AndroidIconics_libraryName = 2131296335;
    public static final int library_AndroidIconics_libraryVersion = 2131296336;
    public static final int library_AndroidIconics_libraryWebsite = 2131296337;
    public static final int library_AndroidIconics_licenseId = 2131296338;
    public static final int library_AndroidIconics_owner = 2131296339;
    public static final int library_AndroidIconics_repositoryLink = 2131296340;
    public static final int library_AndroidIconics_year = 2131296341;
    /**
     * This group has nine entries, 2131296342 through 2131296350, with no _owner or _year field,
     * unlike the other three library_ groups.
     */
    public static final int library_FloatingActionButton_author = 2131296342;
    public static final int library_FloatingActionButton_authorWebsite = 2131296343;
    public static final int library_FloatingActionButton_isOpenSource = 2131296344;
    public static final int library_FloatingActionButton_libraryDescription = 2131296345;
    public static final int library_FloatingActionButton_libraryName = 2131296346;
    public static final int library_FloatingActionButton_libraryVersion = 2131296347;
    public static final int library_FloatingActionButton_libraryWebsite = 2131296348;
    public static final int library_FloatingActionButton_licenseId = 2131296349;
    public static final int library_FloatingActionButton_repositoryLink = 2131296350;
    public static final int library_materialdrawer_author = 2131296351;
    public static final int library_materialdrawer_authorWebsite = 2131296352;
    public static final int library_materialdrawer_isOpenSource = 2131296353;
    public static final int library_materialdrawer_libraryDescription = 2131296354;
    public static final int library_materialdrawer_libraryName = 2131296355;
    public static final int library_materialdrawer_libraryVersion = 2131296356;
    public static final int library_materialdrawer_libraryWebsite = 2131296357;
    public static final int library_materialdrawer_licenseId = 2131296358;
    public static final int library_materialdrawer_owner = 2131296359;
    public static final int library_materialdrawer_repositoryLink = 2131296360;
    public static final int library_materialdrawer_year = 2131296361;
    public static final int library_materialize_author = 2131296362;
    public static final int library_materialize_authorWebsite = 2131296363;
    public static final int library_materialize_isOpenSource = 2131296364;
    public static final int library_materialize_libraryDescription = 2131296365;
    public static final int library_materialize_libraryName = 2131296366;
    public static final int library_materialize_libraryVersion = 2131296367;
    public static final int library_materialize_libraryWebsite = 2131296368;
    public static final int library_materialize_licenseId = 2131296369;
    public static final int library_materialize_owner = 2131296370;
    public static final int library_materialize_repositoryLink = 2131296371;
    public static final int library_materialize_year = 2131296372;
    /**
     * The six license_ constants take 2131296373 to 2131296378, pairing author, content and title
     * each with fab and tabs, in name order.
     */
    public static final int license_author_fab = 2131296373;
    public static final int license_author_tabs = 2131296374;
    public static final int license_content_fab = 2131296375;
    public static final int license_content_tabs = 2131296376;
    public static final int license_title_fab = 2131296377;
    public static final int license_title_tabs = 2131296378;
    /**
     * The material_drawer_ and navigation_drawer_ close/open pairs take 2131296379 to 2131296382,
     * with close below open in both pairs.
     */
    public static final int material_drawer_close = 2131296379;
    public static final int material_drawer_open = 2131296380;
    public static final int navigation_drawer_close = 2131296381;
    public static final int navigation_drawer_open = 2131296382;
    public static final int no_saved_recordings_message = 2131296383;
    public static final int notification_recording = 2131296384;
    public static final int pause_recording_button = 2131296385;
    public static final int record_in_progress = 2131296386;
    public static final int record_prompt = 2131296387;
    public static final int resume_recording_button = 2131296388;
    public static final int search_hint = 2131296389;
    public static final int searchable_activity = 2131296390;
    public static final int section_format = 2131296391;
    public static final int skip_button = 2131296392;
    /**
     * This is the only value lower than the one declared before it: 2131296275 follows
     * skip_button's 2131296392.
     */
    public static final int status_bar_notification_info_overflow = 2131296275;
    public static final int tab_title_record = 2131296393;
    public static final int tab_title_saved_recordings = 2131296394;
    /**
     * The fourteen title_activity_ constants run from 2131296395 to 2131296408 in declaration
     * order.
     */
    public static final int title_activity_about = 2131296395;
    public static final int title_activity_buy = 2131296396;
    public static final int title_activity_buy2 = 2131296397;
    public static final int title_activity_car = 2131296398;
    public static final int title_activity_detail = 2131296399;
    public static final int title_activity_developer = 2131296400;
    public static final int title_activity_favourite_list = 2131296401;
    public static final int title_activity_free = 2131296402;
    public static final int title_activity_guide = 2131296403;
    public static final int title_activity_intro = 2131296404;
    public static final int title_activity_ksochiro = 2131296405;
    public static final int title_activity_main2 = 2131296406;
    public static final int title_activity_second = 2131296407;
    public static final int title_activity_transition = 2131296408;
    /**
     * The four toast_ constants close the list, ending at 2131296412, the highest value in the
     * class.
     */
    public static final int toast_file_delete = 2131296409;
    public static final int toast_file_exists = 2131296410;
    public static final int toast_recording_finish = 2131296411;
    public static final int toast_recording_start = 2131296412;
}

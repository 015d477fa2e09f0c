/*
 * Six compile-time int constants whose values run from 2131558400 to 2131558405 without gaps,
 * although they are declared by name rather than by value.
 */
package com.pelvalia.ghafoori.labsc;

public final class IntegerRes {
    public static final int abc_config_activityDefaultDur = 2131558402;
    public static final int abc_config_activityShortDur = 2131558403;
    public static final int abc_max_action_buttons = 2131558400;
    public static final int cancel_button_image_alpha = 2131558404;
    public static final int design_snackbar_text_max_lines = 2131558401;
    public static final int status_bar_notification_info_maxnum = 2131558405;
}

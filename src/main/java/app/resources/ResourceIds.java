/*
 * Holds fixed int identifiers, one public constant per name, in a class that cannot be
 * instantiated. Names are listed alphabetically and their values rise in the same order, with runs
 * such as the abc_ and common_google_play_services_ groups using consecutive values. Because each
 * field is a static final int with a constant initializer, code that reads it gets the number
 * copied in at compile time, so changing a value here does not reach already-compiled callers
 * until they are rebuilt.
 */
package app.resources;

public final class ResourceIds {
    /**
     * Private and empty so no instance can be created; every member is static.
     */
    private ResourceIds() {
    }

    /**
     * The 27 abc_ entries take consecutive values from here through
     * abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 0x7f130014;
    public static final int abc_action_bar_up_description = 0x7f130015;
    public static final int abc_action_menu_overflow_description = 0x7f130016;
    public static final int abc_action_mode_done = 0x7f130017;
    public static final int abc_activity_chooser_view_see_all = 0x7f130018;
    public static final int abc_activitychooserview_choose_application = 0x7f130019;
    public static final int abc_capital_off = 0x7f13001a;
    public static final int abc_capital_on = 0x7f13001b;
    public static final int abc_menu_alt_shortcut_label = 0x7f13001c;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13001d;
    public static final int abc_menu_delete_shortcut_label = 0x7f13001e;
    public static final int abc_menu_enter_shortcut_label = 0x7f13001f;
    public static final int abc_menu_function_shortcut_label = 0x7f130020;
    public static final int abc_menu_meta_shortcut_label = 0x7f130021;
    public static final int abc_menu_shift_shortcut_label = 0x7f130022;
    public static final int abc_menu_space_shortcut_label = 0x7f130023;
    public static final int abc_menu_sym_shortcut_label = 0x7f130024;
    public static final int abc_prepend_shortcut_label = 0x7f130025;
    public static final int abc_search_hint = 0x7f130026;
    public static final int abc_searchview_description_clear = 0x7f130027;
    public static final int abc_searchview_description_query = 0x7f130028;
    public static final int abc_searchview_description_search = 0x7f130029;
    public static final int abc_searchview_description_submit = 0x7f13002a;
    public static final int abc_searchview_description_voice = 0x7f13002b;
    public static final int abc_shareactionprovider_share_with = 0x7f13002c;
    public static final int abc_shareactionprovider_share_with_application = 0x7f13002d;
    public static final int abc_toolbar_collapse_description = 0x7f13002e;
    /**
     * After the abc_ run the values jump, so this entry is not adjacent in value to its
     * neighbours.
     */
    public static final int androidx_startup = 0x7f13008d;
    /**
     * The 18 common_ entries below also take consecutive values, ending at
     * common_signin_button_text_long.
     */
    public static final int common_google_play_services_enable_button = 0x7f130106;
    public static final int common_google_play_services_enable_text = 0x7f130107;
    public static final int common_google_play_services_enable_title = 0x7f130108;
    public static final int common_google_play_services_install_button = 0x7f130109;
    public static final int common_google_play_services_install_text = 0x7f13010a;
    public static final int common_google_play_services_install_title = 0x7f13010b;
    public static final int common_google_play_services_notification_channel_name = 0x7f13010c;
    public static final int common_google_play_services_notification_ticker = 0x7f13010d;
    public static final int common_google_play_services_unknown_issue = 0x7f13010e;
    public static final int common_google_play_services_unsupported_text = 0x7f13010f;
    public static final int common_google_play_services_update_button = 0x7f130110;
    public static final int common_google_play_services_update_text = 0x7f130111;
    public static final int common_google_play_services_update_title = 0x7f130112;
    public static final int common_google_play_services_updating_text = 0x7f130113;
    public static final int common_google_play_services_wear_update_text = 0x7f130114;
    public static final int common_open_on_phone = 0x7f130115;
    public static final int common_signin_button_text = 0x7f130116;
    public static final int common_signin_button_text_long = 0x7f130117;
    /**
     * Stands alone between the common_ run and the notification_permission_ pair, with gaps in
     * value on both sides.
     */
    public static final int fcm_fallback_notification_channel_label = 0x7f1301a5;
    /**
     * This pair shares a prefix and takes two adjacent values.
     */
    public static final int notification_permission_name_for_title = 0x7f1302f1;
    public static final int notification_permission_settings_message = 0x7f1302f2;
    /**
     * The three permission_not_available_ entries are consecutive as well.
     */
    public static final int permission_not_available_message = 0x7f130333;
    public static final int permission_not_available_open_settings_option = 0x7f130334;
    public static final int permission_not_available_title = 0x7f130335;
    public static final int search_menu_title = 0x7f1303d1;
    /**
     * Holds the largest value in the class, matching its last place in alphabetical order.
     */
    public static final int status_bar_notification_info_overflow = 0x7f13041b;
}

/*
 * Holds named int view ids for drawer and header layouts as public static, non-final fields. A
 * private constructor stops instantiation.
 */
package com.quanerex.android.navigation;

public final class NavigationHeaderIds {

    /**
     * Fields are not in numeric order. The profile_drawer ids span 2131437857 to 2131437865, and
     * title at 2131437865 is listed before subtitle at 2131437862.
     */
    public static int profile_drawer_navigation_header_profile_picture = 2131437860;
    public static int profile_drawer_title = 2131437865;
    public static int profile_drawer_subtitle = 2131437862;
    public static int profile_drawer_indicator_loyalty = 2131437858;
    public static int profile_drawer_action_btn = 2131437857;
    public static int profile_drawer_text_container = 2131437864;
    public static int profile_drawer_subtitle_container = 2131437863;
    public static int profile_drawer_photo_container = 2131437861;
    public static int drawer_drawer_chevron = 2131432655;
    public static int header_avatar_right_icon = 2131433860;
    public static int header_avatar_layout = 2131433858;
    public static int header_avatar_image = 2131433857;
    /**
     * header_avatar_title (2131433865) and profile_drawer_title (2131437865) share a suffix but
     * not a value. Every field in this class holds a distinct number, so a given id matches at
     * most one name.
     */
    public static int header_avatar_title = 2131433865;
    public static int header_avatar_subtitle = 2131433862;
    public static int header_avatar_meli_plus_icon = 2131433859;
    public static int header_loyalty_avatar_layout = 2131433889;
    public static int header_loyalty_avatar_image = 2131433888;
    public static int header_loyalty_avatar_progressbar = 2131433891;
    public static int header_loyalty_avatar_level = 2131433890;
    public static int header_loyalty_avatar_title = 2131433893;
    public static int header_loyalty_avatar_right_icon = 2131433892;
    public static int header_loyalty_pill_layout = 2131433894;
    public static int iv_header_loyalty_pill = 2131434987;
    private NavigationHeaderIds() {
    }
}

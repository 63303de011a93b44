/*
 * Mirrors five R.color values as public static int fields with the same names, set once at class
 * initialization; being non-final, they are read at run time and any assignment is seen by every
 * later reader.
 */
package com.quanerex.android.singleplayer.prepaid;

public final class PrepaidColors {

    public static int prepaid_grey_border_contacts_avatar = R.color.prepaid_grey_border_contacts_avatar;
    public static int prepaid_grey_card = R.color.prepaid_grey_card;
    public static int prepaid_grey_stroke_location_card = R.color.prepaid_grey_stroke_location_card;
    public static int prepaid_list_separator = R.color.prepaid_list_separator;
    public static int prepaid_panel_separator = R.color.prepaid_panel_separator;

    private PrepaidColors() {
    }
}

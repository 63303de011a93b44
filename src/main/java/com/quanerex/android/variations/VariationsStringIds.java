/*
 * Holds four plural string ids as public static int fields, 2131820544 to 2131820560; the private
 * constructor blocks instances.
 */
package com.quanerex.android.variations;

/* Plural string resource ids. */
public final class VariationsStringIds {
    public static int andes_textfield_chars_left = 2131820544;
    public static int mtrl_badge_content_description = 2131820555;
    public static int var_quantity_availables = 2131820559;
    public static int var_quantity_options = 2131820560;

    private VariationsStringIds() {
    }
}

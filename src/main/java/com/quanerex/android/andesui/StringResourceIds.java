package com.quanerex.android.andesui;

public final class StringResourceIds {
    public static int andes_textfield_chars_left = 2131820544;
    /**
     * These two ids are not consecutive: 2131820544 and 2131820555 differ by 11.
     */
    public static int mtrl_badge_content_description = 2131820555;
    
    /** The box selector's accessibility tags, for an unselected item and for one in error. */
    public static int andes_box_selector_status_unselected = R.string.andes_box_selector_status_unselected;
    public static int andes_box_selector_error = R.string.andes_box_selector_error;

    private StringResourceIds() {
        super();
    }
}

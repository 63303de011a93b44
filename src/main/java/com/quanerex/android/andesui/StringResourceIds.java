/*
 * Holds two string resource ids as static, non-final ints; the private constructor blocks
 * instantiation.
 */
package com.quanerex.android.andesui;

public final class StringResourceIds {
    public static int andes_textfield_chars_left = 2131820544;
    public static int mtrl_badge_content_description = 2131820555;
    
    private StringResourceIds() {
        super();
    }
}

/*
 * Holds one int identifier per ui_sections style name as a public static field. The values run
 * consecutively in alphabetical field order, and the class has no behavior.
 */
package com.quanerex.android.ui_sections;

/**
 * The class is final with a private constructor, so it is used only through its static fields.
 */
public final class StyleResourceIds {

    private StyleResourceIds() {
    }

    /**
     * This field is not final, so it can be reassigned at run time and cannot serve as a switch
     * case label.
     */
    public static int ui_sections_AppTheme = 2132019323;

    public static int ui_sections_Modal_Animation = 2132019324;

    public static int ui_sections_Profile_Bold = 2132019325;

    public static int ui_sections_Profile_Regular = 2132019326;

    public static int ui_sections_Theme_MLTheme = 2132019327;

    public static int ui_sections_Theme_MLTheme_Row = 2132019328;

    public static int ui_sections_Theme_MLTheme_Row_Badge = 2132019329;

    public static int ui_sections_Theme_MLTheme_Row_CrossSelling = 2132019330;

    public static int ui_sections_Theme_MLTheme_Row_CrossSelling_Text = 2132019331;

    public static int ui_sections_Theme_MLTheme_Row_Simple = 2132019332;

    public static int ui_sections_Theme_MLTheme_Row_Simple_Icon = 2132019333;

    public static int ui_sections_Theme_MLTheme_Row_Simple_Text = 2132019334;

    public static int ui_sections_Theme_MLTheme_Row_Tag = 2132019335;

    public static int ui_sections_Theme_MLTheme_Row_TextAppearance = 2132019336;

    public static int ui_sections_Theme_Transparent = 2132019337;

    public static int ui_sections_header_avatar_subtitle = 2132019338;

    public static int ui_sections_header_avatar_title = 2132019339;
}

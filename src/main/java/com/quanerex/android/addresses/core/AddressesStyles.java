/*
 * Publishes integer identifiers for 24 named styles as non-final static fields behind a private
 * constructor. They cover two app bar titles, a base theme, and fonts in three variants (Bold,
 * Italic, Normal) by seven sizes. In name order the values are consecutive from 2132017154 to
 * 2132017177.
 */
package com.quanerex.android.addresses.core;

public final class AddressesStyles {
    public static int AddressesFont_Bold_XSmall = 2132017160;
    public static int AddressesAppBarTitle_Collapsed = 2132017154;
    /**
     * Sizes sort by name, not by magnitude. So Bold_Large is 2132017156, Bold_Medium is 2132017157
     * and Bold_Small is 2132017158, all ahead of Bold_XLarge at 2132017159.
     */
    public static int AddressesFont_Bold_Large = 2132017156;
    public static int AddressesFont_Italic_Large = 2132017163;
    public static int AddressesFont_Normal_Large = 2132017170;
    public static int AddressesFont_Bold_XLarge = 2132017159;
    public static int AddressesFont_Italic_XSmall = 2132017167;
    public static int AddressesFont_Bold_Small = 2132017158;
    public static int AddressesFont_Italic_Medium = 2132017164;
    public static int AddressesFont_Normal_XLarge = 2132017173;
    public static int AddressesFont_Normal_XSmall = 2132017174;
    public static int AddressesFont_Italic_XLarge = 2132017166;
    public static int AddressesFont_Normal_Medium = 2132017171;
    public static int AddressesFont_Bold_Medium = 2132017157;
    public static int AddressesFont_Italic_XXLarge = 2132017168;
    public static int AddressesFont_Normal_XXLarge = 2132017175;
    public static int AddressesFont_Normal_XXSmall = 2132017176;
    public static int AddressesFont_Bold_XXSmall = 2132017162;
    public static int AddressesFont_Normal_Small = 2132017172;
    public static int AddressesFont_Bold_XXLarge = 2132017161;
    public static int AddressesTheme_Base = 2132017177;
    public static int AddressesAppBarTitle_Expanded = 2132017155;
    public static int AddressesFont_Italic_Small = 2132017165;
    public static int AddressesFont_Italic_XXSmall = 2132017169;

    private AddressesStyles() {
    }
}

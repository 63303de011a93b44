/*
 * Holds a flat table of int style identifiers for the enrollment screens, one public static field
 * per style, which other code reads by name wherever a style id is needed.
 */
package com.quanerex.android.credits.merchant.enrollment;

/**
 * Nothing ties a field to its neighbours: declaration order does not follow numeric order, so code
 * should look styles up by field name and never by position or by arithmetic on the values.
 */
public final class EnrollmentStyles {
    /**
     * The fields are static but not final, so they are not compile-time constants: callers read
     * the current value at run time instead of having it inlined, and any code with access may
     * assign a new one.
     */
    public static int AnimationsSlide = 2132017389;
    public static int AnimationsSlideExit = 2132017390;
    public static int EnrollmentAppCompat = 2132017729;
    public static int EnrollmentCompat_WithAnimation = 2132017730;
    public static int EnrollmentCompat_WithAnimationExit = 2132017731;
    public static int EnrollmentIconImage = 2132017732;
    public static int EnrollmentLargeIconImage = 2132017733;
    public static int EnrollmentOpenMarket = 2132017734;
    public static int EnrollmentOptionCircle = 2132017735;
    public static int Enrollment_ProximaNova_Regular_Small = 2132017728;
    public static int ProximaNova_Bold_Semi = 2132017998;
    public static int ProximaNova_Bold_Semi_Large = 2132017999;
    public static int ProximaNova_Bold_Semi_Large_Black = 2132018000;
    public static int ProximaNova_Bold_Semi_Medium = 2132018001;
    public static int ProximaNova_Bold_Semi_Medium_Black = 2132018002;
    public static int ProximaNova_Bold_Semi_Small = 2132018003;
    public static int ProximaNova_Bold_Semi_Small_White = 2132018004;
    public static int ProximaNova_Bold_Semi_XLarge = 2132018005;
    public static int ProximaNova_Bold_Semi_XLarge_White = 2132018006;
    public static int ProximaNova_Bold_Semi_XXXLarge = 2132018007;
    public static int ProximaNova_Light = 2132018008;
    public static int ProximaNova_Medium = 2132018016;
    public static int ProximaNova_Regular = 2132018017;
    public static int ProximaNova_Regular_Medium = 2132018019;
    public static int ProximaNova_Regular_Small_Grey = 2132018021;
    public static int ProximaNova_Regular_XLarge = 2132018022;
    public static int ProximaNova_Regular_XSmall = 2132018023;
    public static int ProximaNova_Regular_XXSmall = 2132018025;
    public static int ProximaNova_Regular_XXSmall_Grey = 2132018026;
    public static int ProximaNova_Thin = 2132018027;
    public static int RowLightTextView = 2132018061;
    public static int RowRegularTextView_Big = 2132018062;
    public static int RowRegularTextView_Small = 2132018063;

    /**
     * Private and empty, so no code outside the class can create an instance; nothing here needs
     * instance state.
     */
    private EnrollmentStyles() {
    }
}

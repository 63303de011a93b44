/*
 * Holds 21 named public static int values that are non-final and reached only statically, since
 * the constructor is private. Unlike the other two groups, values rise in name order but not by
 * one each: BottomSheetDialogStyle is 2132017647 and BottomSheetModalStyle is 2132017649, and
 * other gaps are far larger.
 */
package com.quanerex.android.credits.ui_components.components;

public final class ComponentStyles {
    public static int Andes_Bold_Semi_XLarge = 2132017232;
    public static int BottomSheetDialogStyle = 2132017647;
    public static int BottomSheetModalStyle = 2132017649;
    public static int CreditsUIComponentsCompat = 2132017700;
    public static int CreditsUIComponentsCompat_AndesCustomThumbnail = 2132017701;
    public static int CreditsUIComponentsCompat_CustomThumbnailStyle = 2132017702;
    public static int CreditsUIComponentsCompat_ProgressBarHorizontal = 2132017703;
    public static int CreditsUIComponentsCompat_Transparent = 2132017704;
    public static int CreditsUiComponentsMilestoneTracker = 2132017705;
    public static int CreditsUiComponentsMilestoneTracker_Note = 2132017706;
    public static int CreditsUiComponentsMilestoneTracker_Text = 2132017707;
    public static int CreditsUiComponentsMilestoneTracker_Title = 2132017708;
    public static int MLFont_Bold_Semi_Small = 2132017846;
    public static int MLFont_Bold_Semi_XSmall = 2132017849;
    public static int MLFont_Regular_Body_Small = 2132017861;
    public static int OnboardingButtonsContainer = 2132017925;
    public static int ProximaNova_Regular_Small = 2132018020;
    public static int SummaryRowLight = 2132018117;
    public static int SummaryRowRegular = 2132018118;
    public static int SummaryRowSemibold = 2132018119;
    public static int UIComponentsTitle_Bold_Large = 2132018400;

    /**
     * Private and empty, blocking instantiation from outside.
     */
    private ComponentStyles() {
    }
}

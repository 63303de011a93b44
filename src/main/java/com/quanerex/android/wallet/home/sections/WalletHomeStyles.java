/*
 * Mirrors style resource ids from this package's R.style as static int fields. They can be used
 * wherever Android accepts a style or theme resource id. The static block assigns each field once
 * when the class is initialized, and the private constructor keeps the class from being
 * instantiated.
 */
package com.quanerex.android.wallet.home.sections;

public final class WalletHomeStyles
{
    /**
     * Each field is a bare id with no link to the style's contents. Changing a style's attributes
     * needs only the resource file. Renaming or deleting the style removes the R.style entry and
     * breaks the matching assignment below at compile time.
     */
    public static int wallet_home_andes_semibold;
    public static int wallet_home_sections_BaseBottomSheetDialog;
    public static int wallet_home_sections_BottomSheet;
    public static int wallet_home_sections_BottomSheetDialogTheme;
    public static int wallet_home_sections_Modal_Animation;
    public static int wallet_home_sections_Modal_Subtitle;
    public static int wallet_home_sections_Modal_Title;
    public static int wallet_home_sections_Sheet;
    public static int wallet_home_sections_Sheet_Animation;
    public static int wallet_home_sections_ad_carousel;
    public static int wallet_home_sections_ad_carousel_Footer;
    public static int wallet_home_sections_ad_carousel_Header;
    public static int wallet_home_sections_ad_carousel_Title;
    public static int wallet_home_sections_banking_row_borderless;
    public static int wallet_home_sections_carousel_Carousel_Footer;
    public static int wallet_home_sections_carousel_Carousel_Header;
    public static int wallet_home_sections_carousel_Carousel_Title;
    public static int wallet_home_sections_carousel_Tab_Title;
    public static int wallet_home_sections_secondary_actions_SecondaryActions;
    public static int wallet_home_sections_secondary_actions_SecondaryActions_Discount_Label;
    public static int wallet_home_sections_secondary_actions_SecondaryActions_See_More_Label;
    public static int wallet_home_sections_secondary_actions_SecondaryActions_Tab_Title;

    /**
     * Java runs this block on the first access to any field, before that read completes. Callers
     * never see the default 0, which Android treats as no resource.
     */
    static
    {
        // Each line copies one R.style constant, and the order carries no meaning. All 22 declared
        // fields receive a value.
        wallet_home_andes_semibold = R.style.wallet_home_andes_semibold;
        wallet_home_sections_BaseBottomSheetDialog = R.style.wallet_home_sections_BaseBottomSheetDialog;
        wallet_home_sections_BottomSheet = R.style.wallet_home_sections_BottomSheet;
        wallet_home_sections_BottomSheetDialogTheme = R.style.wallet_home_sections_BottomSheetDialogTheme;
        wallet_home_sections_Modal_Animation = R.style.wallet_home_sections_Modal_Animation;
        wallet_home_sections_Modal_Subtitle = R.style.wallet_home_sections_Modal_Subtitle;
        wallet_home_sections_Modal_Title = R.style.wallet_home_sections_Modal_Title;
        wallet_home_sections_Sheet = R.style.wallet_home_sections_Sheet;
        wallet_home_sections_Sheet_Animation = R.style.wallet_home_sections_Sheet_Animation;
        wallet_home_sections_ad_carousel = R.style.wallet_home_sections_ad_carousel;
        wallet_home_sections_ad_carousel_Footer = R.style.wallet_home_sections_ad_carousel_Footer;
        wallet_home_sections_ad_carousel_Header = R.style.wallet_home_sections_ad_carousel_Header;
        wallet_home_sections_ad_carousel_Title = R.style.wallet_home_sections_ad_carousel_Title;
        wallet_home_sections_banking_row_borderless = R.style.wallet_home_sections_banking_row_borderless;
        wallet_home_sections_carousel_Carousel_Footer = R.style.wallet_home_sections_carousel_Carousel_Footer;
        wallet_home_sections_carousel_Carousel_Header = R.style.wallet_home_sections_carousel_Carousel_Header;
        wallet_home_sections_carousel_Carousel_Title = R.style.wallet_home_sections_carousel_Carousel_Title;
        wallet_home_sections_carousel_Tab_Title = R.style.wallet_home_sections_carousel_Tab_Title;
        wallet_home_sections_secondary_actions_SecondaryActions = R.style.wallet_home_sections_secondary_actions_SecondaryActions;
        wallet_home_sections_secondary_actions_SecondaryActions_Discount_Label = R.style.wallet_home_sections_secondary_actions_SecondaryActions_Discount_Label;
        wallet_home_sections_secondary_actions_SecondaryActions_See_More_Label = R.style.wallet_home_sections_secondary_actions_SecondaryActions_See_More_Label;
        wallet_home_sections_secondary_actions_SecondaryActions_Tab_Title = R.style.wallet_home_sections_secondary_actions_SecondaryActions_Tab_Title;
    }

    /**
     * Prevents instances.
     */
    private WalletHomeStyles()
    {
    }
}

/*
 * Holds the integer style and theme ids of the login module, used to theme activities and to style
 * buttons, dialogs, tabs, form elements and text. All fields are public static and non-final, like
 * those in the layout and string holders. The private constructor keeps the class from being
 * instantiated, so it serves only as a namespace for these ids.
 */
package com.quanerex.android.mercadopago_login.login;

/**
 * Style resource ids of the login module.
 */
public final class LoginStyleResources {

    public static int mercadopago_login_login_AppTheme = 2132019047;
    public static int mercadopago_login_login_ButtomThemeDisableAllCaps = 2132019048;
    public static int mercadopago_login_login_DrawerArrowToggle = 2132019049;
    public static int mercadopago_login_login_LoginActivityTheme = 2132019050;
    public static int mercadopago_login_login_LoginButton = 2132019051;
    /**
     * An entry that extends an earlier name with an underscore and a further part, such as
     * LoginButton_Login and LoginButton_Register, sits next to the shorter name it extends, which
     * keeps related styles together in the listing.
     */
    public static int mercadopago_login_login_LoginButton_Login = 2132019052;
    public static int mercadopago_login_login_LoginButton_Register = 2132019053;
    public static int mercadopago_login_login_SimpleModalDialog = 2132019054;
    public static int mercadopago_login_login_SimpleModalDialog_ListSelector = 2132019055;
    public static int mercadopago_login_login_SimpleModalDialog_ListSelector_Dialog = 2132019056;
    /**
     * The SimpleModalDialog names branch into ListSelector, LocationSelector and Modal groups,
     * each with its own sub-entries down to this one.
     */
    public static int mercadopago_login_login_SimpleModalDialog_ListSelector_Dialog_Item = 2132019057;
    public static int mercadopago_login_login_SimpleModalDialog_LocationSelector = 2132019058;
    public static int mercadopago_login_login_SimpleModalDialog_LocationSelector_Dialog = 2132019059;
    public static int mercadopago_login_login_SimpleModalDialog_LocationSelector_DialogCommon = 2132019060;
    public static int mercadopago_login_login_SimpleModalDialog_Modal = 2132019061;
    public static int mercadopago_login_login_SimpleModalDialog_Modal_List = 2132019062;
    public static int mercadopago_login_login_SimpleModalDialog_Modal_Title = 2132019063;
    public static int mercadopago_login_login_StatusBarTransparentTheme = 2132019064;
    public static int mercadopago_login_login_TabLayoutStyle = 2132019065;
    public static int mercadopago_login_login_TabLayoutTextStyle = 2132019066;
    public static int mercadopago_login_login_Theme_Transparent = 2132019067;
    /**
     * The feedback_message_style entries are a base name followed by its TitleTop and onBottom
     * variants.
     */
    public static int mercadopago_login_login_feedback_message_style = 2132019068;
    public static int mercadopago_login_login_feedback_message_style_TitleTop = 2132019069;
    public static int mercadopago_login_login_feedback_message_style_onBottom = 2132019070;
    public static int mercadopago_login_login_form_button = 2132019071;
    public static int mercadopago_login_login_form_field = 2132019072;
    public static int mercadopago_login_login_form_title = 2132019073;
    public static int mercadopago_login_login_gone_label = 2132019074;
    public static int mercadopago_login_login_heading = 2132019075;
    public static int mercadopago_login_login_site_selection_title = 2132019076;
    public static int mercadopago_login_login_social_button = 2132019077;
    public static int mercadopago_login_login_stories_subheading = 2132019078;
    public static int mercadopago_login_login_terms = 2132019079;

    // Private constructor, prevents instantiation
    private LoginStyleResources() {}
}

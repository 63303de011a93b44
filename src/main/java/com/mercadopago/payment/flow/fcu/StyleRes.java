/*
 * Holds style resource ids as static int fields on a final class that cannot be instantiated. Code
 * reads a field by name and passes its value on wherever a style id is expected. The fields are
 * public, static and not final, so they are shared state: any code can reassign one at run time,
 * and every reader afterwards sees the new value. Being non-final, they are also not compile-time
 * constants.
 */
package com.mercadopago.payment.flow.fcu;

/**
 * <p>
 * The StyleRes holds the ids of the style resources used by this module.
 *
 */
public final class StyleRes {
    /**
     * The private constructor leaves the class with no instances, so the fields are reached only
     * through the class name.
     */
    private StyleRes() {
        //not called
    }

    /**
     * Every value is a plain int, so the compiler cannot catch a field from here being passed
     * where a layout, animation or string id is expected. Because the fields are not final, they
     * cannot be used as case labels in a switch.
     */
    public static int bbpos_update_notification_view_title = 2132018691;
    public static int bbpos_update_notification_view_subtitle = 2132018690;
    public static int close_register_ftu = 2132018769;
    /**
     * Fields named as themes and fields named as text styles share the same int type here. Nothing
     * in the code tells them apart, so the caller must pick the one that matches the API it hands
     * the value to.
     */
    public static int WhiteActionBarActivityTheme = 2132018406;
    public static int point_navigation_toolbar = 2132019179;
    public static int point_toolbar_title = 2132019182;
    public static int bold_title = 2132018710;
    public static int text_light_xl = 2132019266;
    public static int title = 2132019296;
    public static int body = 2132018709;
    public static int drawer_2 = 2132018895;
    public static int list_text = 2132019010;
    public static int tablayout_text_style = 2132019263;
    public static int sub_title_mgm = 2132019260;
    public static int search_text = 2132019237;
    public static int cft_promotions = 2132018768;
    public static int cft = 2132018767;
    public static int lista = 2132019013;
    public static int TransparentStatusBarActivityTheme = 2132018388;
    public static int AnimationsSlide = 2132017389;
    public static int MPRadioButton = 2132017887;
    public static int select_product_variants_title = 2132019250;
    public static int pos_detail_operations = 2132019224;
    /**
     * The Button entries form a family whose names add one underscore-separated part per level.
     * Each is still a separate id, and nothing here links one to another.
     */
    public static int Button = 2132017654;
    public static int Button_Action = 2132017655;
    public static int Button_Action_Primary = 2132017656;
    public static int Button_Action_Primary_Point = 2132017657;
    public static int Button_Action_Secondary = 2132017658;
    public static int ButtonLine = 2132017662;
    public static int payment_flow_fcu_custom_tips_value_percentage = 2132019164;
    /**
     * The MLFont_Bold_Semi entries vary only by their size suffix. They are declared in the order
     * XXLarge, XLarge, Large, Medium, Small, XSmall, which is not the order of their values.
     */
    public static int MLFont_Bold_Semi_XXLarge = 2132017850;
    public static int MLFont_Bold_Semi_XLarge = 2132017848;
    public static int MLFont_Bold_Semi_Large = 2132017844;
    public static int MLFont_Bold_Semi_Medium = 2132017845;
    public static int MLFont_Bold_Semi_Small = 2132017846;
    public static int MLFont_Bold_Semi_XSmall = 2132017849;
    public static int MLFont_chooser_device_title = 2132017870;
    public static int ImageCroppingActivityStyle = 2132017819;
    public static int AppCustom = 2132017393;
    public static int AppCustomTheme = 2132017394;
    public static int big_text = 2132018696;
    public static int ButtomThemeDisableAllCaps = 2132017653;
    public static int MultiStateButtonText = 2132017918;
    public static int delete_dialog_text = 2132018799;
    public static int CoreTranslucentStatusBarStyle = 2132017699;
    public static int DrawerArrowToggle = 2132017725;
    public static int drawer = 2132018894;
    public static int permision_camera_title = 2132019175;
    public static int permision_camera_detail = 2132019174;
    public static int close_register_warning_text = 2132018770;
    public static int InstallmentsRecycler = 2132017822;
    public static int sub_title = 2132019259;
    public static int title_confirm = 2132019298;
    public static int title_confirm_qr = 2132019299;
    public static int BubbleText = 2132017652;
    public static int subtitle_regular = 2132019261;
    public static int calculadora_tablet_landscape = 2132018725;
    public static int calculadora = 2132018724;
    public static int pre_order_title = 2132019225;
    public static int item_initials = 2132018991;
    public static int item_title = 2132018992;
    public static int item_description = 2132018988;
    public static int item_fields_count = 2132018990;
    public static int item_fields = 2132018989;
    public static int item_title_regular_color = 2132018993;
    public static int select_color_text = 2132019249;
    public static int sell_section_row = 2132019251;
    public static int pos_cash_item = 2132019223;
    public static int point_reservation_title = 2132019181;
    public static int label_text = 2132019002;
    public static int dialog_title = 2132018800;
    public static int point_information_Dialog_Animation = 2132019177;
    public static int point_information_dialog_Title = 2132019178;
    public static int number_1 = 2132019153;
    public static int number_2 = 2132019154;
    public static int number_3 = 2132019155;
    public static int number_large = 2132019156;
    public static int capital = 2132018727;
    public static int shield_title = 2132019254;
    public static int fcu_tablayout_style = 2132018906;
    public static int CoreSlideVerticalDialogAnimation = 2132017698;
    public static int CoreAnimationsSlide = 2132017693;
    public static int id_focus = 2132018918;
    public static int CoreActionsListDialogTheme = 2132017691;
    public static int CoreAppCompatAlertDialogStyle = 2132017694;
    public static int CoreAppTheme = 2132017695;
    public static int CoreCustomPointPageIndicator = 2132017696;
    public static int CoreDrawerArrowStyle = 2132017697;
    public static int CoreAlternativeDrawerArrowStyle = 2132017692;
    public static int Discount_RadioButton_Text = 2132017723;
    public static int PointPosCashAmount = 2132017952;
    public static int PointPriceInputTextAppearance = 2132017953;
    public static int cents_5 = 2132018766;
    public static int bank_title = 2132018687;
    public static int cancel_modal = 2132018726;
    public static int payment_flow_fcu_card_type_text = 2132019163;
    public static int core_form_input = 2132018785;
    public static int payment_flow_fcu_full_screen_dialog = 2132019165;
}

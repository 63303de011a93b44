/*
 * Holds styleable definitions: each int[] lists attribute ids, and the int fields that follow it
 * are positions into that array. A field named Group_attr gives the slot of attr within the Group
 * array. Checked group by group, each group's indexes cover exactly 0 to the array length minus
 * one. Entries with no initializer take Java's default of 0. All fields are public, static and
 * non-final, so they can be reassigned at run time.
 */
package com.mercadopago.payment.flow.fcu;

/**
 * <p>
 * The StyleableRes holds the definition of an styleable id.
 *
 */
public final class StyleableRes {
    private StyleableRes() {
        //not called
    }

    /**
     * The three entries map by position: isProviderAnimation is 0, progressColor is 1 and stroke
     * is 2. Reordering the array without renumbering these fields would make each name select
     * another attribute's id.
     */
    public static int[] PointProgress = {2130970567, 2130971023, 2130971367};
    public static int PointProgress_progressColor = 1;
    public static int PointProgress_stroke = 2;
    /**
     * No initializer, so this field holds 0 and points at the first entry of PointProgress.
     */
    public static int PointProgress_isProviderAnimation;
    public static int[] SplitButton = {2130970528, 2130971447};
    public static int SplitButton_text = 1;
    public static int SplitButton_image;
    public static int[] DeviceSelectButton = {2130970277, 2130970278};
    public static int DeviceSelectButton_deviceName = 1;
    public static int DeviceSelectButton_deviceImage;
    public static int[] AmountView = {2130970141, 2130970440, 2130971308};
    public static int AmountView_fontSize = 1;
    public static int AmountView_site = 2;
    public static int AmountView_config;
    public static int[] AmountEditText = {2130968702, 2130970924};
    public static int AmountEditText_observer = 1;
    public static int AmountEditText_acceptsDecimals;
    public static int[] FormTextView = {2130968616, 2130968617};
    public static int FormTextView_FormTextView_textColor = 1;
    public static int FormTextView_FormTextView_textAppearance;
    public static int[] QrCard = {2130971097, 2130971098, 2130971099};
    /**
     * Declared before its siblings but with no initializer, so it is 0. Together with qrKind 1 and
     * qrTitle 2, it covers all three QrCard entries.
     */
    public static int QrCard_qrData;
    public static int QrCard_qrKind = 1;
    public static int QrCard_qrTitle = 2;
    public static int[] PointAnimatedProgressButton = {2130969937};
    public static int PointAnimatedProgressButton_buttonText;
    public static int[] Check = {2130970033, 2130970034};
    public static int Check_check_color;
    public static int Check_check_stroke = 1;
    /**
     * Seven entries, indexed 0 to 6. pointPageIndicatorStyle takes the default 0, and the six vpi
     * fields run from 1 to 6.
     */
    public static int[] ViewPagerIndicator = {2130970985, 2130971658, 2130971659, 2130971660, 2130971661, 2130971662,
            2130971663};
    public static int ViewPagerIndicator_pointPageIndicatorStyle;
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 1;
    public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 2;
    public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 3;
    public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
    public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 5;
    public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 6;
    public static int[] expandableLayout = {2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769};
    public static int expandableLayout_ael_defaultChildIndex;
    public static int expandableLayout_ael_defaultPosition = 1;
    public static int expandableLayout_ael_duration = 2;
    public static int expandableLayout_ael_expanded = 3;
    public static int expandableLayout_ael_interpolator = 4;
    public static int expandableLayout_ael_orientation = 5;
    public static int[] PointDigitsEditText = {2130970287};
    public static int PointDigitsEditText_digit_qty;
    public static int[] AspectRatioCardView = {2130970837, 2130971116};
    public static int AspectRatioCardView_maxSideSize;
    public static int AspectRatioCardView_ratio = 1;
    public static int[] RowItem = {2130970270, 2130970271, 2130970290, 2130971281, 2130971525};
    public static int RowItem_description;
    public static int RowItem_descriptionTextSize = 1;
    public static int RowItem_displayNewLabel = 2;
    public static int RowItem_showDividerLine = 3;
    public static int RowItem_title = 4;
    /**
     * Nine entries, so the valid indexes are 0 to 8. Declaration order does not follow index
     * order: android_background, declared first, is 1, while android_orientation, declared after
     * it, defaults to 0. The indexes come from each field's value, not from its place in the
     * source.
     */
    public static int[] PointPageIndicator = {16842948, 16842964, 2130970020, 2130970404, 2130970949, 2130971110,
            2130971329, 2130971369, 2130971371};
    public static int PointPageIndicator_android_background = 1;
    public static int PointPageIndicator_android_orientation;
    public static int PointPageIndicator_centered_point = 2;
    public static int PointPageIndicator_fillColor_point = 3;
    public static int PointPageIndicator_pageColor_point = 4;
    public static int PointPageIndicator_radius_point = 5;
    public static int PointPageIndicator_snap_point = 6;
    public static int PointPageIndicator_strokeColor_point = 7;
    public static int PointPageIndicator_strokeWidth_point = 8;
    public static int[] CoreCustomToast = {2130970170, 2130970171, 2130970172};
    public static int CoreCustomToast_core_toast_arrow;
    public static int CoreCustomToast_core_toast_background = 1;
    public static int CoreCustomToast_core_toast_text = 2;
}

/*
 * Groups int view identifiers as static fields of a final holder that cannot be instantiated. The
 * binding classes pass these ids to ViewBindings.findChildViewById to find child views. When a
 * view is absent, the id goes to Resources.getResourceName to build the error message. Each value
 * must therefore equal the id that the inflated layout gives that view.
 */
package com.quanerex.android.px.pmselector;

public final class ViewIds {

    /**
     * If a value no longer matches the id in the layout, the lookup in the matching bind method
     * returns null, and bind throws instead of returning a binding.
     */
    public static int app_bar = 2131428626;

    public static int footer_container = 2131433455;

    public static int header_subtitle = 2131433907;

    public static int header_title = 2131433909;

    public static int home_activity = 2131433990;

    public static int home_container = 2131433992;

    public static int ic_chevron = 2131434090;

    public static int new_payment_icon_background = 2131436633;

    public static int new_payment_icon_container = 2131436634;

    public static int new_payment_list = 2131436635;

    public static int new_payment_method_icon = 2131436637;

    public static int new_payment_subtitle = 2131436638;

    public static int new_payment_title = 2131436639;

    public static int payment_method_icon = 2131437201;

    public static int payment_method_icon_background = 2131437202;

    public static int payment_method_icon_container = 2131437203;

    public static int payment_method_list = 2131437219;

    public static int payment_method_pan_number = 2131437222;

    public static int payment_method_radio_button = 2131437223;

    public static int payment_method_subtitles = 2131437228;

    public static int payment_method_title = 2131437229;

    public static int primary_button = 2131437781;

    public static int px_pmselectorSpace = 2131438190;

    /**
     * ActivityHomeBinding.bind looks up all four guideline ids and throws if any of them is
     * missing, so a layout must keep these views for the home binding to succeed.
     */
    public static int px_pmselector_guide_line_central = 2131438191;

    public static int px_pmselector_guide_line_end = 2131438192;

    public static int px_pmselector_guide_line_footer = 2131438193;

    public static int px_pmselector_guide_line_start = 2131438194;

    public static int screen_container = 2131439347;

    public static int scroll_view = 2131439363;

    /**
     * ButtonCtaBinding.bind looks up primary_button before secondary_button. That order decides
     * which id appears in the error when both are missing.
     */
    public static int secondary_button = 2131439491;

    public static int skeleton = 2131439879;

    public static int skeleton_button = 2131439932;

    public static int skeleton_button_layout = 2131439933;

    public static int skeleton_list = 2131439941;

    public static int skeleton_list_layout = 2131439942;

    public static int skeleton_subtitle = 2131439949;

    public static int skeleton_subtitle_layout = 2131439950;

    public static int skeleton_title = 2131439952;

    public static int skeleton_title_layout = 2131439954;

    public static int title_toolbar_static = 2131440838;

    public static int toolbar = 2131440868;

    public static int toolbar_error = 2131440875;

    public static int toolbar_layout = 2131440879;

    /**
     * The constructor is private and empty, which blocks instantiation; the fields are reached
     * only through the class.
     */
    private ViewIds() {
    }
}

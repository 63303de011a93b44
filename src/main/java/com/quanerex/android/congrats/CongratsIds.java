/*
 * Collects the view id constants from the generated R class into a static holder, so screens can
 * look up toolbars, text views, containers, buttons and loaders through findViewById using one
 * class. The ids come from the layout XML, and a lookup returns null when the inflated layout has
 * no view with that id. Several layouts may reuse one id.
 */
package com.quanerex.android.congrats;

public final class CongratsIds {

    private CongratsIds() {
        //private constructor, to keep from being instantiated
    }

    /**
     * Each value is read from R.id when the class is first initialized, and each field name
     * repeats its R.id name exactly. Renaming an id in XML therefore needs the matching field
     * renamed here as well, or this line stops compiling.
     */
    public static int amount_paid_group = R.id.amount_paid_group;
    public static int andes_text_view_instruction_title = R.id.andes_text_view_instruction_title;
    public static int andes_textfield_code = R.id.andes_textfield_code;
    public static int appBar = R.id.appBar;
    public static int barcode = R.id.barcode;
    public static int button_copy = R.id.button_copy;
    public static int button_flow_info = R.id.button_flow_info;
    public static int button_test = R.id.button_test;
    public static int code = R.id.code;
    public static int container = R.id.container;
    public static int containerFlowInfo = R.id.containerFlowInfo;
    public static int feedback_screen_loader = R.id.feedback_screen_loader;
    public static int flowInfoDescription = R.id.flowInfoDescription;
    public static int flowInfoIcon = R.id.flowInfoIcon;
    public static int flowInfoTitle = R.id.flowInfoTitle;
    public static int flow_info_link = R.id.flow_info_link;
    public static int helpDescription = R.id.helpDescription;
    public static int helpTitle = R.id.helpTitle;
    public static int icon_container = R.id.icon_container;
    public static int instruction_tittle = R.id.instruction_tittle;
    public static int item_divider = R.id.item_divider;
    public static int labelCode = R.id.labelCode;
    public static int linear = R.id.linear;
    public static int linear_container = R.id.linear_container;
    public static int paymentInfoContainer = R.id.paymentInfoContainer;
    public static int paymentInfoImage = R.id.paymentInfoImage;
    public static int paymentInfoSubTitle = R.id.paymentInfoSubTitle;
    public static int paymentInfoTittle = R.id.paymentInfoTittle;
    public static int progress = R.id.progress;
    public static int progressLayout = R.id.progressLayout;
    public static int second_linear = R.id.second_linear;
    public static int second_row_linear = R.id.second_row_linear;
    public static int security_code = R.id.security_code;
    public static int termsAndConditions = R.id.termsAndConditions;
    public static int termsAndConditionsWebView = R.id.termsAndConditionsWebView;
    public static int thumbnail = R.id.thumbnail;
    public static int title = R.id.title;
    public static int toolbar = R.id.toolbar;
    public static int txt_count = R.id.txt_count;
    public static int txt_label_auto_return = R.id.txt_label_auto_return;
    public static int txt_title = R.id.txt_title;
    public static int view_reveal = R.id.view_reveal;
}

/*
 * Holds integer view identifiers for the card form screens. They cover the app bars and back
 * controls, the card container and drawer, input fields for number, name, expiry, CVV and
 * identification, issuer lists, progress and web view states, and the card scanning screen with
 * its pills, frame guidelines and toolbar.
 */
package com.quanerex.android.cardform;

public final class id {
    public static int appBar = 2131428624;
    public static int app_bar_web_view = 2131428629;
    public static int back = 2131428722;
    public static int back_button = 2131428727;
    public static int buttonContainer = 2131429863;
    public static int buttonProgress = 2131429871;
    public static int button_select = 2131429924;
    public static int cardContainer = 2131430008;
    public static int cardDrawer = 2131430013;
    public static int cardFormInputField = 2131430020;
    public static int cardFormLabelInputField = 2131430021;
    /**
     * Card form loading views and the web view.
     */
    public static int card_form_loading_progress = 2131430115;
    public static int card_form_pb_loading = 2131430116;
    public static int card_form_tte_loading = 2131430117;
    public static int card_form_web = 2131430118;
    public static int cardformNestedscrollview = 2131430221;
    /**
     * Views for the CVV help panel: help, image, layout and title.
     */
    public static int cardform_cvv_help = 2131430222;
    public static int cardform_cvv_help_imageview = 2131430223;
    public static int cardform_cvv_help_layout = 2131430224;
    public static int cardform_cvv_help_title = 2131430225;
    public static int constraintContent = 2131431189;
    public static int container = 2131431298;
    public static int container_card_form_card = 2131431359;
    public static int cvvCodeEditText = 2131431712;
    /**
     * Progress state views: description, close, fragment container and title are spread across
     * this list.
     */
    public static int description_progress_state = 2131432057;
    public static int dropdownIssuers = 2131432675;
    public static int expirationEditText = 2131433121;
    public static int from_to_image = 2131433593;
    public static int go_to_image = 2131433733;
    public static int identificationEditText = 2131434151;
    public static int identificationText = 2131434152;
    public static int included_progress = 2131434348;
    public static int inputViewPager = 2131434420;
    public static int issuerList = 2131434777;
    public static int linear_icon_container = 2131435390;
    public static int main = 2131435878;
    public static int nameCardEditText = 2131436568;
    public static int next = 2131436649;
    public static int numberCardEditText = 2131436802;
    public static int pill_text = 2131437352;
    public static int progress = 2131437878;
    public static int progress_state = 2131437914;
    public static int progress_state_close = 2131437915;
    public static int progress_state_fragment_container = 2131437916;
    public static int retry_button = 2131438947;
    public static int rootCardForm = 2131439035;
    /**
     * Parts of the card scanning screen: pills, container, error, frame with its top and bottom
     * guidelines, loading, title, toolbar and a traditional button.
     */
    public static int scan_card_basic_pill = 2131439251;
    public static int scan_card_container = 2131439252;
    public static int scan_card_error_content = 2131439253;
    public static int scan_card_frame = 2131439254;
    public static int scan_card_frame_bottom_guideline = 2131439255;
    public static int scan_card_frame_top_guideline = 2131439256;
    public static int scan_card_layout = 2131439257;
    public static int scan_card_loading = 2131439258;
    public static int scan_card_progress_pill = 2131439259;
    public static int scan_card_progress_pill_container = 2131439260;
    public static int scan_card_title = 2131439261;
    public static int scan_card_toolbar = 2131439262;
    public static int scan_card_traditional_button = 2131439263;
    public static int startAnim = 2131440117;
    public static int title = 2131440766;
    public static int title_progress_state = 2131440826;
    /**
     * Same value as the toolbar field in the business_config_ui id holder, so both names point to
     * one view id.
     */
    public static int toolbar = 2131440868;
    public static int web_view = 2131442004;
    public static int web_view_fragment_container = 2131442005;

    private id() {
    }
}

/*
 * Holds named int identifiers for the offline-first texts each field names, such as titles,
 * tooltips and accessibility labels. The private constructor keeps the class from being
 * instantiated, so it is used only through its static fields.
 */
package com.quanerex.android.transfers_components.offlinefirst;

public final class OfflineFirstStrings {
    /**
     * These fields are public static but not final. Callers read the current value at each access,
     * and a reassignment anywhere changes it for every reader.
     */
    public static int transfers_components_offlinefirst_all_contacts = 2131958688;
    public static int transfers_components_offlinefirst_back_button_accessibility_text = 2131958689;
    /**
     * Values are not in numeric order. For example, the torch tooltip holds 2131958705 while the
     * permission tooltip listed after it holds 2131958704, so look up each identifier by field
     * name.
     */
    public static int transfers_components_offlinefirst_scanner_torch_tooltip = 2131958705;
    public static int transfers_components_offlinefirst_scanner_permission_tooltip = 2131958704;
    public static int transfers_components_offlinefirst_scanner_code_qr_tooltip = 2131958698;
    public static int transfers_components_offlinefirst_scanner_activate_camera_tooltip = 2131958697;
    public static int transfers_components_offlinefirst_scanner_latam_to_pix_torch_tooltip = 2131958703;
    public static int transfers_components_offlinefirst_scanner_latam_to_pix_code_qr_tooltip = 2131958702;
    public static int transfers_components_offlinefirst_scanner_latam_bottom_sheet_title = 2131958701;
    public static int transfers_components_offlinefirst_scanner_latam_bottom_sheet_input_accessibility_text = 2131958700;
    public static int transfers_components_offlinefirst_scanner_latam_bottom_sheet_description = 2131958699;
    public static int transfers_components_offlinefirst_error_message = 2131958690;
    public static int transfers_components_offlinefirst_faq_button_accessibility_text = 2131958691;
    public static int transfers_components_offlinefirst_key_manager_title = 2131958692;
    public static int transfers_components_offlinefirst_pix_home_title = 2131958696;
    public static int transfers_components_offlinefirst_pix_home_subtitle = 2131958695;
    public static int transfers_components_offlinefirst_make_pix_title = 2131958694;
    public static int transfers_components_offlinefirst_make_pix_placeholder = 2131958693;

    /**
     * The private constructor blocks instantiation, so callers only read the static fields.
     */
    private OfflineFirstStrings() {
    }
}

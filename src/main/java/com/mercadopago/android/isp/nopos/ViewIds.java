/*
 * Maps view names to fixed integer ids used to look up views in inflated layouts, as
 * QrActivityPaymentBinding does with qr_content_container and qr_feedback_view.
 */
package com.mercadopago.android.isp.nopos;

public final class ViewIds {
    private ViewIds() {}

    public static int pix_logo = 2131437399;
    public static int point_guideline2 = 2131437536;
    public static int qr_card = 2131438209;
    public static int qr_feedback_view = 2131438222;
    public static int btContinue = 2131429760;
    public static int tvFtuQrTitle = 2131441152;
    public static int tvFtuQrDescription = 2131441151;
    public static int btnGetQrKit = 2131429789;
    /**
     * tvFtuQrtitle and tvFtuQrTitle differ only in letter case and hold different ids, so the
     * exact spelling decides which view is meant.
     */
    public static int tvFtuQrtitle = 2131441153;
    public static int progress_view = 2131437917;
    public static int content_view = 2131431449;
    public static int qr_ftu_image = 2131438224;
    public static int logo_spacer = 2131435602;
    public static int qr_content = 2131438211;
    public static int qr_content_container = 2131438212;
    public static int image_qr = 2131434223;
    public static int text_title_qr = 2131440593;
    public static int image_container = 2131434212;
    public static int cancel_payment = 2131429981;
    public static int mp_logo = 2131436449;

}

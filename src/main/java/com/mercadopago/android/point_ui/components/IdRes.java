package com.mercadopago.android.point_ui.components;

/**
 * The view ids the point_ui components look up, one static int per name, read through the class
 * name. Each field holds the id of the view that plays that part in the component's layout.
 */
public final class IdRes {

    /**
     * You should not instantiate {@link IdRes}
     */
    private IdRes() {
    }

    // pointui_component_bank_promotions_option: the name shown in place of a missing image, the
    // amount, the description and the image.
    public static int bank_promotions_option_title_text = R.id.bankPromotionsName;

    public static int bank_promotions_option_amount_text = R.id.bankPromotionsTitle;

    public static int bank_promotions_option_description_text = R.id.bankPromotionsSubtitle;

    public static int bank_promotions_option_image = R.id.bankPromotionsImage;

    // pointui_component_row_installments
    public static int pointui_row_installments_installments = R.id.installments_textView;

    public static int pointui_row_installments_amount = R.id.installmentAmount_textView;

    public static int pointui_row_installments_additional_info = R.id.additionalInfo_badgePill;

    public static int pointui_row_installments_detail = R.id.detail_textView;

    public static int pointui_row_installments_additional_layout = R.id.additionalContainer;
}

/*
 * Maps layout names to integer resource identifiers; each binding class in the databinding package
 * passes one of these to LayoutInflater.inflate.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin;

public final class LayoutIds {
    /**
     * Each value must name an existing layout resource, or LayoutInflater.inflate throws
     * Resources.NotFoundException. The entries run consecutively up to 2131625471, one per layout.
     */
    public static int credits_fe_consumer_admin_and_admin_installment_selection = 2131625460;
    public static int credits_fe_consumer_admin_and_admin_installment_selection_footer = 2131625461;
    public static int credits_fe_consumer_admin_and_admin_installment_selection_section = 2131625462;
    public static int credits_fe_consumer_admin_and_admin_installment_selection_section_header = 2131625463;
    public static int credits_fe_consumer_admin_and_admin_installment_selection_section_item = 2131625464;
    public static int credits_fe_consumer_admin_and_admin_installment_selection_sections_message = 2131625465;
    public static int credits_fe_consumer_admin_and_admin_payment_footer = 2131625466;
    public static int credits_fe_consumer_admin_and_admin_payment_selection = 2131625467;
    public static int credits_fe_consumer_admin_and_admin_payment_selection_section = 2131625468;
    public static int credits_fe_consumer_admin_and_admin_payment_selection_section_header = 2131625469;
    public static int credits_fe_consumer_admin_and_admin_payment_selection_section_item = 2131625470;
    public static int credits_fe_consumer_admin_and_admin_payment_selection_sections_message = 2131625471;

    /**
     * Not instantiable; the class only holds static values.
     */
    private LayoutIds() {
    }
}

/*
 * Copies two R.layout ids into non-final static fields, so callers read them at class
 * initialization rather than getting them inlined as constants.
 */
package com.quanerex.android.credits_fe_cs_short_loan_and.shortloan;

public final class ShortLoanResources {
    public static int credits_fe_cs_short_loan_and_short_loan_activity_asimple_feature = R.layout.credits_fe_cs_short_loan_and_short_loan_activity_asimple_feature;
    public static int credits_fe_cs_short_loan_and_short_loan_amount_button_view = R.layout.credits_fe_cs_short_loan_and_short_loan_amount_button_view;

    private ShortLoanResources() {
    }
}

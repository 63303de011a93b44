/*
 * Lazy value supplier for the result screen, where the construction code picks what invoke()
 * returns: 0 and 1 look up the primary and secondary AndesButton, and any other value delegates to
 * ResultViewModel.invokePay.
 */
package com.quanerex.android.singleplayer.billpayments.result;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

import kotlin.jvm.functions.Function0;

public final class ResultLazyProvider implements Function0 {

    // Selects which value invoke() provides.
    public final int i;
    /**
     * Cast to ResultActivity for codes 0 and 1 and to ResultViewModel otherwise, so a mismatched
     * pair fails with ClassCastException.
     */
    public final Object obj;

    public ResultLazyProvider(Object obj, int i) {
        this.i = i;
        this.obj = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.obj;
        switch (this.i) {
            case 0:
                return (AndesButton) ((ResultActivity) obj).findViewById(BillPaymentsViewIds.billpayment_result_primary_button);
            case 1:
                return (AndesButton) ((ResultActivity) obj).findViewById(BillPaymentsViewIds.billpayment_result_secondary_button);
            default:
                return ResultViewModel.invokePay((ResultViewModel) obj);
        }
    }
}

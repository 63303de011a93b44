/*
 * Pairs a list of daily entries, each an amount and a label, with one call-to-action from the
 * balance response types. The list is stored as given, without copying.
 */
package com.mercadopago.mpactivities.dto;

import com.mercadopago.balance.dto.BalanceWrapperResponse;

import java.util.ArrayList;

public class MoneyAvailabilityDailyWrapperResponse {
    public final ArrayList<MoneyAvailabilityDailyDetail> detail;
    public final BalanceWrapperResponse.BalanceAction callToAction;

    public MoneyAvailabilityDailyWrapperResponse(ArrayList<MoneyAvailabilityDailyDetail> detail,
        BalanceWrapperResponse.BalanceAction callToAction) {
        this.detail = detail;
        this.callToAction = callToAction;
    }

    /**
     * One entry of the list; both fields are final and set only in the constructor.
     */
    public static class MoneyAvailabilityDailyDetail {
        public final BalanceWrapperResponse.BalanceAmount amount;
        public final String label;

        public MoneyAvailabilityDailyDetail(BalanceWrapperResponse.BalanceAmount amount, String label) {
            this.amount = amount;
            this.label = label;
        }
    }
}

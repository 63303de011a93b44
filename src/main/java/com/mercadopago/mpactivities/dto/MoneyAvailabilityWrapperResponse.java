/*
 * Groups money availability by month and then by day. The wrapper holds the month list and a
 * last-update string, each month holds a name and its day entries, and each day entry holds an
 * amount, a date range and a label. Lists are stored as given rather than copied.
 */
package com.mercadopago.mpactivities.dto;

import com.mercadopago.balance.dto.BalanceWrapperResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class MoneyAvailabilityWrapperResponse {
    public final ArrayList<MoneyAvailabilityByMonth> moneyAvailabilityByMonth;
    public final String lastUpdateString;

    public MoneyAvailabilityWrapperResponse(ArrayList<MoneyAvailabilityByMonth> moneyAvailabilityByMonth,
        String lastUpdateString) {
        this.moneyAvailabilityByMonth = moneyAvailabilityByMonth;
        this.lastUpdateString = lastUpdateString;
    }

    public static class MoneyAvailabilityByMonth implements Serializable {
        public final String name;
        public final ArrayList<MoneyAvailabilityByDay> moneyAvailabilityByDay;

        public MoneyAvailabilityByMonth(final String name, final ArrayList<MoneyAvailabilityByDay> moneyAvailabilityByDay) {
            this.name = name;
            this.moneyAvailabilityByDay = moneyAvailabilityByDay;
        }
    }

    /**
     * The constructor keeps the dateFrom and dateTo references, so these mutable Date objects are
     * shared with the caller.
     */
    public static class MoneyAvailabilityByDay implements Serializable {
        public final BalanceWrapperResponse.BalanceAmount amount;
        public final Date dateFrom;
        public final Date dateTo;
        public final String label;

        public MoneyAvailabilityByDay(BalanceWrapperResponse.BalanceAmount amount, Date dateFrom, Date dateTo,
            String label) {
            this.amount = amount;
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
            this.label = label;
        }
    }
}

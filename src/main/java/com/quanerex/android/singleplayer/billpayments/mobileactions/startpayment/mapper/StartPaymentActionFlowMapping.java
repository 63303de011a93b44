/*
 * Builds, once when the class loads, a lookup table from each StartPaymentActionFlow constant's
 * ordinal to a case number from 1 to 4, so a switch over the flow can branch on plain ints.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper;

import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionFlow;

public abstract class StartPaymentActionFlowMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$mobileactions$startpayment$domain$StartPaymentActionFlow;

    static {
        // Sized by values().length so every ordinal indexes inside the array; any constant not
        // assigned below keeps the default 0, which matches no case.
        int[] mapping = new int[StartPaymentActionFlow.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant at runtime
        // leaves only that slot at 0 and the other entries are still filled.
        try {
            mapping[StartPaymentActionFlow.WITHBILL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[StartPaymentActionFlow.WITHOUTBILL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[StartPaymentActionFlow.BARCODE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[StartPaymentActionFlow.RESUME.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$mercadolibre$android$singleplayer$billpayments$mobileactions$startpayment$domain$StartPaymentActionFlow = mapping;
    }
}

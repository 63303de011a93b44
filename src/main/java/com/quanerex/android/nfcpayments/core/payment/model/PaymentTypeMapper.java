/*
 * Translates the app's CPSPaymentType into the SDK's PaymentType through a fixed three-entry map
 * built once at class load, so toPaymentType is a plain lookup.
 */
package com.quanerex.android.nfcpayments.core.payment.model;

import com.welrotec.mfs.mwsdk.dcm.PaymentType;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Payment type map to convert CPSPaymentType to PaymentType
 */
public final class PaymentTypeMapper {

    @NotNull
    public static final PaymentTypeMapper INSTANCE = new PaymentTypeMapper();

    @NotNull
    private static final Map<CPSPaymentType, PaymentType> map = MapsKt.mapOf(
            TuplesKt.to(CPSPaymentType.CONTACTLESS, PaymentType.CONTACTLESS),
            TuplesKt.to(CPSPaymentType.DSRP, PaymentType.DSRP),
            TuplesKt.to(CPSPaymentType.QR, PaymentType.QR));

    private PaymentTypeMapper() {
    }

    public static PaymentType toPaymentType(CPSPaymentType paymentType) {
        // A null argument or any constant not in the map yields null, so callers must handle a
        // missing mapping.
        return map.get(paymentType);
    }
}

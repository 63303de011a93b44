/*
 * Supplies, as JSON built once at class initialization with the lenient Gson from GsonProvider,
 * the default action list for the error where a debit card is used but credit is not available. It
 * opens a feedback screen by deep link.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors;

import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDataDTO;

import kotlin.collections.CollectionsKt;

public abstract class DebitNotCreditDefaultValues {

    /**
     * A one-element JSON array whose only action is the deep link, with the error type given in
     * its query string.
     */
    public static final String debitNotCreditJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new DeeplinkActionDTO(
                    // Kotlin default-arguments constructor: mask 2 keeps the second parameter's default
                    new DeeplinkActionDataDTO(
                        "mercadopago://nfc-payments/andes-feedback?type=debit_not_credit_available",
                        false,
                        2,
                        null
                    )
                )
            )
        );
}

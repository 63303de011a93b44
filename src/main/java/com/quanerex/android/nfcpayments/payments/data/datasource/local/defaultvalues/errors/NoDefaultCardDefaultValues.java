/*
 * Supplies, as JSON built once at class initialization with the lenient Gson from GsonProvider,
 * the default action list for a missing default card, built from a check action that carries two
 * deep links.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors;

import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.CheckNoDefaultCardActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.CheckNoDefaultCardActionDataDTO;

import kotlin.collections.CollectionsKt;

public abstract class NoDefaultCardDefaultValues {

    /**
     * A one-element JSON array; the check action's data holds an onboarding link first and a hub
     * link second, both tagged with the payment flow.
     */
    public static final String noDefaultCardJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new CheckNoDefaultCardActionDTO(
                    new CheckNoDefaultCardActionDataDTO(
                        "mercadopago://nfc-payments/onboarding?from=nfc_payment_flow",
                        "mercadopago://nfc-payments/hub?from=nfc_payment_flow"
                    )
                )
            )
        );
}

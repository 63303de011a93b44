/*
 * Supplies, as JSON built once at class initialization with the lenient Gson from GsonProvider,
 * the default error action list that sends the user back to the payments hub, tagged as coming
 * from the payment flow.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors;

import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDataDTO;

import kotlin.collections.CollectionsKt;

public abstract class HubErrorDefaultValues {

    /**
     * A one-element JSON array holding a deep-link action; its target is identical to the redirect
     * constant in the sibling hub-redirect class.
     */
    public static final String hubJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new DeeplinkActionDTO(
                    // Kotlin default-arguments constructor: mask 2 keeps the second parameter's default
                    new DeeplinkActionDataDTO(
                        "mercadopago://nfc-payments/hub?from=nfc_payment_flow",
                        false,
                        2,
                        null
                    )
                )
            )
        );
}

/*
 * Supplies, as JSON built once at class initialization with the lenient Gson from GsonProvider, a
 * default action list that redirects to the payments hub, marking the payment flow as the origin.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors;

import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDataDTO;

import kotlin.collections.CollectionsKt;

public abstract class HubRedirectDefaultValues {

    /**
     * Produces the same JSON as the hub error constant; they are separate fields, so changing one
     * leaves the other as it is.
     */
    public static final String hubRedirectJson = GsonProvider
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

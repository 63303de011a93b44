/*
 * Supplies, as JSON built once at class initialization with the lenient Gson from GsonProvider, a
 * default error action list that opens the wallets hub.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors;

import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDataDTO;

import kotlin.collections.CollectionsKt;

public abstract class WalletsHubDefaultValues {

    /**
     * Differs from the tap-flow hub constant only by adding the payment-flow origin to the deep
     * link's query string.
     */
    public static final String walletsHubJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new DeeplinkActionDTO(
                    // Kotlin default-arguments constructor: mask 2 keeps the second parameter's default
                    new DeeplinkActionDataDTO(
                        "mercadopago://cards-nfc-wallets/hub?from=nfc_payment_flow",
                        false,
                        2,
                        null
                    )
                )
            )
        );
}

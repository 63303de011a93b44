/*
 * Supplies, as JSON built once at class initialization with the lenient Gson from GsonProvider, a
 * default action list asking for a service restart.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.errors;

import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.RestartServiceActionDTO;

import kotlin.collections.CollectionsKt;

public abstract class RestartServiceDefaultValues {

    /**
     * The action has no data, so the one-element array carries only what its no-argument
     * constructor sets.
     */
    public static final String restartServiceJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new RestartServiceActionDTO()
            )
        );
}

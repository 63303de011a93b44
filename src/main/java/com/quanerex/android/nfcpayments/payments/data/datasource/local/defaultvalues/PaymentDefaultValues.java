/*
 * Holds one default action list as JSON, built once at class initialization with the lenient Gson
 * from GsonProvider. It records a screen view for the payment path and carries no navigation.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues;

import com.quanerex.android.nfcpayments.core.utils.tracker.MelidataTrack;
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel;
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackType;
import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.TrackingActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.TrackingActionDataDTO;

import kotlin.collections.CollectionsKt;

public abstract class PaymentDefaultValues {

    /**
     * A one-element JSON array with a VIEW track; the three nullable track arguments are passed as
     * null, so no extra data is attached.
     */
    public static final String paymentJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new TrackingActionDTO(
                    new TrackingActionDataDTO(
                        new TrackModel(
                            new MelidataTrack(
                                "/cards/nfc/payment",
                                null,
                                null,
                                null
                            ),
                            TrackType.VIEW
                        )
                    )
                )
            )
        );
}

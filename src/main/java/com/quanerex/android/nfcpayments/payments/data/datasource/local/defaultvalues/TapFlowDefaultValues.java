/*
 * Builds three default action lists as JSON strings for steps of the tap flow, each serialized
 * once at class initialization with the lenient Gson from GsonProvider. Two of them only record a
 * screen view, one for the point-of-sale contact step and one for the congrats step. The third
 * only deep-links to the wallets hub. Each list has one element, so each string is a one-element
 * JSON array.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues;

import com.quanerex.android.nfcpayments.core.utils.tracker.MelidataTrack;
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel;
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackType;
import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDataDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.TrackingActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.TrackingActionDataDTO;

import kotlin.collections.CollectionsKt;

public abstract class TapFlowDefaultValues {

    /**
     * Only a VIEW track for the point-of-sale contact path, with no extra data, so reading it
     * changes no screen.
     */
    public static final String posContactJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new TrackingActionDTO(
                    new TrackingActionDataDTO(
                        new TrackModel(
                            new MelidataTrack(
                                "/cards/nfc/payment/pos_contact",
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

    /**
     * Same shape as the contact track but on the congrats path; keep both in step if the track
     * model changes.
     */
    public static final String congratsJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new TrackingActionDTO(
                    new TrackingActionDataDTO(
                        new TrackModel(
                            new MelidataTrack(
                                "/cards/nfc/payment/congrats",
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

    /**
     * A deep link to the wallets hub with no tracking, so opening the hub from here sends no
     * event.
     */
    public static final String hubJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new DeeplinkActionDTO(
                    // Kotlin default-arguments constructor: mask 2 keeps the second parameter's default
                    new DeeplinkActionDataDTO(
                        "mercadopago://cards-nfc-wallets/hub",
                        false,
                        2,
                        null
                    )
                )
            )
        );
}

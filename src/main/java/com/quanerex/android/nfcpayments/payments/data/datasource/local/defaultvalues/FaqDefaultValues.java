/*
 * Builds two JSON strings of default actions once, when the class is initialized, by serializing
 * lists of action DTOs with the lenient Gson from GsonProvider. One string holds a lone finish
 * action. The other pairs a deep link to an in-app help webview with a tracking event for the same
 * tap. Callers read ready-made JSON instead of building the DTOs themselves. Any exception thrown
 * while serializing here surfaces as an ExceptionInInitializerError on first use of the class.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues;

import com.quanerex.android.nfcpayments.core.utils.tracker.MelidataTrack;
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel;
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackType;
import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.DeeplinkActionDataDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.FinishActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.TrackingActionDTO;
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.types.TrackingActionDataDTO;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Abstract and with only static constants, so it cannot be instantiated directly and serves only
 * as a holder.
 */
public abstract class FaqDefaultValues {

    /**
     * Serializes to a one-element JSON array; the finish action uses its no-argument constructor,
     * so its fields are whatever that constructor sets.
     */
    public static final String finishActionJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(new FinishActionDTO())
        );

    /**
     * Array order follows list order: the deep-link action comes first, then a tracking EVENT on
     * the tap path whose data map carries action set to faq, with both middle track arguments left
     * null.
     */
    public static final String faqActionsJson = GsonProvider
        .createLenientGson()
        .toJson(
            CollectionsKt.listOf(
                new DeeplinkActionDTO(
                    // Kotlin default-arguments constructor: mask 2 keeps the second parameter's default
                    new DeeplinkActionDataDTO(
                        "mercadopago://webview?title=Ajuda&url=https%3A%2F%2Fwww.wallet-help.example%2Fajuda%2F19640&back_style=cross&back_action=close",
                        false,
                        2,
                        null
                    )
                ),
                new TrackingActionDTO(
                    new TrackingActionDataDTO(
                        new TrackModel(
                            new MelidataTrack(
                                "/cards/nfc/payment/tap",
                                null,
                                null,
                                MapsKt.mapOf(TuplesKt.to("action", "faq"))
                            ),
                            TrackType.EVENT
                        )
                    )
                )
            )
        );
}

/*
 * Supplies Compose previews with three payment methods that share the same title and a trailing
 * null, each holding a detail list with a single description. Two descriptions are masked card
 * numbers and one is account money. The sequence is built at field initialisation and returned
 * as-is by getValues, and getCount counts it through the interface default.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Proveedor de datos para previews de métodos de pago.
 */
public final class PaymentMethodPreviewProvider implements PreviewParameterProvider<TransferCheckoutRyCResponse.PaymentMethod> {

    /**
     * Each detail list comes from listOf with exactly one entry, so every preview value has one
     * detail line of text.
     */
    public final Sequence<TransferCheckoutRyCResponse.PaymentMethod> paymentMethods = SequencesKt.sequenceOf(
            new TransferCheckoutRyCResponse.PaymentMethod(
                    "Pagás con",
                    CollectionsKt.listOf(new TransferCheckoutRyCResponse.Detail("Visa ****1234")),
                    null
            ),
            new TransferCheckoutRyCResponse.PaymentMethod(
                    "Pagás con",
                    CollectionsKt.listOf(new TransferCheckoutRyCResponse.Detail("Mastercard ****5678")),
                    null
            ),
            new TransferCheckoutRyCResponse.PaymentMethod(
                    "Pagás con",
                    CollectionsKt.listOf(new TransferCheckoutRyCResponse.Detail("Dinero en cuenta")),
                    null
            )
    );

    @Override
    public final int getCount() {
        // Default count over the sequence from getValues, giving 3.
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    public final Sequence<TransferCheckoutRyCResponse.PaymentMethod> getValues() {
        return paymentMethods;
    }
}

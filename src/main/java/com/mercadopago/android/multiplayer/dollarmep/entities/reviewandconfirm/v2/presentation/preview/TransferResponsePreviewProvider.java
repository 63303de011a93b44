/*
 * Builds two complete review-and-confirm responses for Compose previews of the whole screen. Each
 * combines pieces that the other providers supply separately: a screen title, a collector card,
 * and a body card holding amount, payment method and calendar message. The constructor fills the
 * sequence once, getValues returns it, and getCount counts it through the interface default. The
 * two entries pair a mid amount with card payment and an instant-credit message, and the largest
 * amount with account money and a 24-hour message, so both ends appear in full-screen context.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Proveedor de datos para previews completos.
 */
public final class TransferResponsePreviewProvider implements PreviewParameterProvider<TransferCheckoutRyCResponse> {

    /**
     * Final and set once in the constructor, so each getValues call yields the same two responses
     * in the same order.
     */
    public final Sequence<TransferCheckoutRyCResponse> responses;

    /**
     * In both entries the second, fifth, sixth and seventh response arguments are null. Only the
     * title, collector card and body card carry data.
     */
    public TransferResponsePreviewProvider() {
        // Icons here use the kind string "text" with the initials as value.
        // CollectorCardPreviewProvider uses the kind "initials" for the same names.
        responses = SequencesKt.sequenceOf(
                new TransferCheckoutRyCResponse(
                        new TransferCheckoutRyCResponse.Screen("Revisá y confirmá"),
                        null,
                        new TransferCheckoutRyCResponse.CollectorCard(
                                new TransferCheckoutRyCResponse.Header(
                                        null,
                                        "Juan Pérez González",
                                        "Alias: juan.santander",
                                        "Banco Santander",
                                        null,
                                        new TransferCheckoutRyCResponse.Icon("JP", "text", null, null, null),
                                        null
                                )
                        ),
                        new TransferCheckoutRyCResponse.BodyCard(
                                new TransferCheckoutRyCResponse.Amount("Vas a transferir", "$ 1.500,00", null, null, null),
                                new TransferCheckoutRyCResponse.PaymentMethod(
                                        "Pagás con",
                                        CollectionsKt.listOf(new TransferCheckoutRyCResponse.Detail("Visa ****1234")),
                                        null
                                ),
                                new TransferCheckoutRyCResponse.Calendar(
                                        "",
                                        null,
                                        null,
                                        "La transferencia se acreditará al instante.",
                                        null
                                )
                        ),
                        null,
                        null,
                        null
                ),
                new TransferCheckoutRyCResponse(
                        new TransferCheckoutRyCResponse.Screen("Revisá y confirmá"),
                        null,
                        new TransferCheckoutRyCResponse.CollectorCard(
                                new TransferCheckoutRyCResponse.Header(
                                        null,
                                        "María Fernanda de los Ángeles Rodríguez",
                                        "Alias: maria.nacion",
                                        "Banco de la Nación Argentina",
                                        null,
                                        new TransferCheckoutRyCResponse.Icon("MF", "text", null, null, null),
                                        null
                                )
                        ),
                        new TransferCheckoutRyCResponse.BodyCard(
                                new TransferCheckoutRyCResponse.Amount("Vas a transferir", "$ 999.999,99", null, null, null),
                                new TransferCheckoutRyCResponse.PaymentMethod(
                                        "Pagás con",
                                        CollectionsKt.listOf(new TransferCheckoutRyCResponse.Detail("Dinero en cuenta")),
                                        null
                                ),
                                new TransferCheckoutRyCResponse.Calendar(
                                        "",
                                        null,
                                        null,
                                        "La transferencia se acreditará en 24 horas hábiles.",
                                        null
                                )
                        ),
                        null,
                        null,
                        null
                )
        );
    }

    @Override
    public final int getCount() {
        // Interface default counts the sequence, giving 2.
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    public final Sequence<TransferCheckoutRyCResponse> getValues() {
        // Returns the stored sequence itself; a sequence from sequenceOf can be iterated more than
        // once, so it can be counted and then enumerated.
        return responses;
    }
}

/*
 * Supplies Compose previews with four collector cards, each wrapping one header, built once in the
 * constructor and returned unchanged by getValues. The cards differ in how long the name is,
 * whether the two text lines after the name are present or null, and which kind string the icon
 * carries, so one preview function can be checked against each of these layout variants. getCount
 * counts the same sequence through the interface default.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Proveedor de datos para previews de tarjetas.
 */
public final class CollectorCardPreviewProvider implements PreviewParameterProvider<TransferCheckoutRyCResponse.CollectorCard> {

    /**
     * Assigned only in the constructor; being final, every call to getValues returns this same
     * sequence object.
     */
    public final Sequence<TransferCheckoutRyCResponse.CollectorCard> collectorCards;

    /**
     * Builds the whole sequence eagerly with no arguments, so the values already exist when the
     * preview tooling asks for them.
     */
    public CollectorCardPreviewProvider() {
        // Each element becomes one preview, in this order. The first two cards carry initials
        // icons and both text lines filled. The last two set those lines to null and switch the
        // icon kind to "odr" and "url", covering a card with only a name.
        collectorCards = SequencesKt.sequenceOf(
                new TransferCheckoutRyCResponse.CollectorCard(
                        new TransferCheckoutRyCResponse.Header(
                                null,
                                "Juan Pérez González",
                                "Alias: juan.santander",
                                "Banco Santander",
                                null,
                                new TransferCheckoutRyCResponse.Icon("JP", "initials", null, null, null),
                                null
                        )
                ),
                new TransferCheckoutRyCResponse.CollectorCard(
                        new TransferCheckoutRyCResponse.Header(
                                null,
                                "María Fernanda de los Ángeles Rodríguez",
                                "Alias: maria.nacion",
                                "Banco de la Nación Argentina",
                                null,
                                new TransferCheckoutRyCResponse.Icon("MF", "initials", null, null, null),
                                null
                        )
                ),

                new TransferCheckoutRyCResponse.CollectorCard(
                        new TransferCheckoutRyCResponse.Header(
                                null,
                                "Carlos López",
                                null,
                                null,
                                null,
                                new TransferCheckoutRyCResponse.Icon("credit_card_hd_mp_logo", "odr", null, null, null),
                                null
                        )
                ),

                new TransferCheckoutRyCResponse.CollectorCard(
                        new TransferCheckoutRyCResponse.Header(
                                null,
                                "Lucía Torres",
                                null,
                                null,
                                null,
                                new TransferCheckoutRyCResponse.Icon("https://static.example/green_check.png", "url", null, null, null),
                                null
                        )
                )
        );
    }

    @Override
    public final int getCount() {
        // Interface default counts the sequence returned by getValues, so this yields 4.
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    public final Sequence<TransferCheckoutRyCResponse.CollectorCard> getValues() {
        return collectorCards;
    }
}

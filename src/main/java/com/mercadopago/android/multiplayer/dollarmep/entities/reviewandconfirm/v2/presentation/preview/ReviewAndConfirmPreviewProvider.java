/*
 * Supplies Compose previews with two ready-made ReviewAndConfirmUiState values, each wrapping a
 * hand-built ReviewAndConfirmResponse for a money transfer. The constructor builds both responses,
 * wraps them in states and stores them in a sequence. getValues returns that sequence, and
 * getCount counts it through the interface default. Nothing is fetched, so every text and amount
 * the screen shows comes from the literals here.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse;
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse;
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmUiState;

import java.math.BigDecimal;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Preview provider with sample review-and-confirm states for Compose layouts.
 */
public final class ReviewAndConfirmPreviewProvider implements PreviewParameterProvider<ReviewAndConfirmUiState> {

    /**
     * Set once in the constructor and never reassigned; it holds state1 then state2, and previews
     * are listed in that order.
     */
    public final Sequence<ReviewAndConfirmUiState> previews;

    public ReviewAndConfirmPreviewProvider() {
        // The first sample is a 1500.00 transfer paid by card, with a note about instant crediting
        // and several optional parts left null. The BigDecimal amount and the formatted string "$
        // 1.500,00" are separate literals, so changing one does not update the other.
        ReviewAndConfirmResponse response1 = new ReviewAndConfirmResponse(
            "transfer_money",
            new BigDecimal("1500.00"),
            new TransferCheckoutRyCResponse(
                new TransferCheckoutRyCResponse.Screen("Revisá y confirmá"),
                null,
                new TransferCheckoutRyCResponse.CollectorCard(
                    new TransferCheckoutRyCResponse.Header(null, "Juan Pérez González", "Alias: juan.santander", "Banco Santander", null, new TransferCheckoutRyCResponse.Icon("JP", "initials", null, null, null), null)
                ),
                new TransferCheckoutRyCResponse.BodyCard(
                    new TransferCheckoutRyCResponse.Amount("Vas a transferir", "$ 1.500,00", null, null, null),
                    new TransferCheckoutRyCResponse.PaymentMethod("Pagás con", CollectionsKt.listOf(new TransferCheckoutRyCResponse.Detail("Visa ****1234")), null),
                    new TransferCheckoutRyCResponse.Calendar("", null, null, "La transferencia se acreditará al instante.", null)
                ),
                new TransferCheckoutRyCResponse.ContinueButton("Transferir", "Transfiriendo..."),
                null,
                null
            )
        );

        // The last three arguments are the same in both states, so the two previews differ only in
        // their responses.
        ReviewAndConfirmUiState state1 = new ReviewAndConfirmUiState(response1, 0f, false, false);

        // The second sample differs by a much larger amount (999999.99), longer name and bank
        // texts, account money as the payment method, a null calendar and other button labels.
        ReviewAndConfirmResponse response2 = new ReviewAndConfirmResponse(
            "transfer_money",
            new BigDecimal("999999.99"),
            new TransferCheckoutRyCResponse(
                new TransferCheckoutRyCResponse.Screen("Revisá y confirmá"),
                null,
                new TransferCheckoutRyCResponse.CollectorCard(
                    new TransferCheckoutRyCResponse.Header(null, "María Fernanda de los Ángeles Rodríguez", "Alias: maria.nacion", "Banco de la Nación Argentina", null, new TransferCheckoutRyCResponse.Icon("MF", "initials", null, null, null), null)
                ),
                new TransferCheckoutRyCResponse.BodyCard(
                    new TransferCheckoutRyCResponse.Amount("Vas a transferir", "$ 999.999,99", null, null, null),
                    new TransferCheckoutRyCResponse.PaymentMethod("Pagás con", CollectionsKt.listOf(new TransferCheckoutRyCResponse.Detail("Dinero en cuenta")), null),
                    null
                ),
                new TransferCheckoutRyCResponse.ContinueButton("Confirmar transferencia", "Procesando..."),
                null,
                null
            )
        );

        ReviewAndConfirmUiState state2 = new ReviewAndConfirmUiState(response2, 0f, false, false);

        previews = SequencesKt.sequenceOf(state1, state2);
    }

    @Override
    public final int getCount() {
        // The interface default counts the values sequence, so this yields 2 for the two states
        // above.
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    public final Sequence<ReviewAndConfirmUiState> getValues() {
        return previews;
    }
}

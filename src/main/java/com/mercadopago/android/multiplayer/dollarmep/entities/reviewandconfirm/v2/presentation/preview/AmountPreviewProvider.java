/*
 * Feeds Compose previews three fixed amount entries that share one label and differ only in the
 * formatted value, growing from two digits to six plus cents, so one preview can be checked
 * against widening text. getValues hands out the single sequence built at field initialisation,
 * and getCount derives its number from that sequence.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.mercadopago.android.multiplayer.dollarmep.dto.TransferCheckoutRyCResponse;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Proveedor de datos para previews de montos.
 */
public final class AmountPreviewProvider implements PreviewParameterProvider<TransferCheckoutRyCResponse.Amount> {

    public final Sequence<TransferCheckoutRyCResponse.Amount> amounts = SequencesKt.sequenceOf(
            new TransferCheckoutRyCResponse.Amount("Vas a transferir", "$ 50,00", null, null, null),
            new TransferCheckoutRyCResponse.Amount("Vas a transferir", "$ 1.500,00", null, null, null),
            new TransferCheckoutRyCResponse.Amount("Vas a transferir", "$ 999.999,99", null, null, null)
    );

    @Override
    public final int getCount() {
        // Falls back to the interface default, which counts the sequence from getValues, giving 3
        // here.
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    public final Sequence<TransferCheckoutRyCResponse.Amount> getValues() {
        return amounts;
    }
}

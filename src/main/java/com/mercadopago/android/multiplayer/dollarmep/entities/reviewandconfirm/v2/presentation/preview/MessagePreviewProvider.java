/*
 * Provides three plain-text messages for Compose previews, ranging from one short sentence to a
 * longer two-sentence text, so wrapping of the message block can be checked. getValues returns the
 * fixed sequence, and getCount counts it.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Proveedor de datos para previews de mensajes de calendario.
 */
public final class MessagePreviewProvider implements PreviewParameterProvider<String> {

    public final Sequence<String> messages = SequencesKt.sequenceOf(
            "La transferencia se acreditará al instante.",
            "La transferencia se acreditará al instante. Podés cancelarla hasta que el destinatario la acepte.",
            "Importante: El monto máximo es de $100.000 por día."
    );

    @Override
    public final int getCount() {
        // The interface default counts the sequence, giving 3.
        return PreviewParameterProvider.super.getCount();
    }

    @Override
    public final Sequence<String> getValues() {
        return messages;
    }
}

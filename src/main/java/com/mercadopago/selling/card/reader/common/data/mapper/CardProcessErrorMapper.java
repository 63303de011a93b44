/*
 * Builds a table indexed by CardProcessError ordinal that numbers six card-read errors 1 to 6 in
 * the order listed; any other error keeps 0.
 */
package com.mercadopago.selling.card.reader.common.data.mapper;

import com.mercadopago.selling.data.domain.model.cardreader.CardProcessError;

/**
 * Switch indices for {@link CardProcessError}.
 */
public abstract class CardProcessErrorMapper {
    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$cardreader$CardProcessError;

    static {
        // Sized from values() so every constant has a slot. For example, CARD_READ_NO_CARD's
        // ordinal slot receives 5, while an unlisted constant's slot stays 0.
        int[] indices = new int[CardProcessError.values().length];
        // A NoSuchFieldError from a constant missing at run time is caught, so the remaining
        // mappings still load and the missing one stays 0.
        try {
            indices[CardProcessError.CARD_READ_PIN_REJECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CardProcessError.CARD_READ_DECLINED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CardProcessError.CARD_READ_PIN_TIME_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CardProcessError.CARD_READ_USER_CANCELLED_TRANSACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CardProcessError.CARD_READ_NO_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CardProcessError.CARD_READ_UNEXPECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$selling$data$domain$model$cardreader$CardProcessError = indices;
    }
}

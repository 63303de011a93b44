/*
 * Builds a lookup table, once at class initialization, from each CardProcessError constant's
 * ordinal to a fixed case number from 1 to 6, so code can switch on those numbers. The static
 * block fills a local array and stores it in the public field only after every entry is set.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.viewmodel;

import com.mercadopago.selling.data.domain.model.cardreader.CardProcessError;

/**
 * Switch table over CardProcessError ordinals.
 */
public abstract class CardProcessErrorMapper {
    public static final int[] $SwitchMap$com$mercadopago$selling$data$domain$model$cardreader$CardProcessError;

    static {
        // Sized by the enum's constant count at run time, so every ordinal not assigned below
        // keeps the value 0.
        int[] map = new int[CardProcessError.values().length];
        try {
            map[CardProcessError.CARD_READ_PIN_REJECTION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CardProcessError.CARD_READ_DECLINED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CardProcessError.CARD_READ_PIN_TIME_OUT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CardProcessError.CARD_READ_USER_CANCELLED_TRANSACTION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CardProcessError.CARD_READ_NO_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[CardProcessError.CARD_READ_UNEXPECTED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$selling$data$domain$model$cardreader$CardProcessError = map;
    }
}

/*
 * Fills a table once, during class initialization, giving nine destinations the case numbers 1 to
 * 9.
 */
package com.mercadopago.selling.destinationsimpl;

import com.mercadopago.selling.destinations.domain.Destination;

/**
 * Maps {@link Destination} ordinals to the case indices used when switching over destinations.
 */
public abstract class DestinationOrdinalMap {
    /**
     * Entries for destinations not listed below stay 0, matching no numbered case.
     */
    public static final int[] $SwitchMap$com$mercadopago$selling$destinations$domain$Destination;

    static {
        // Sized from the enum present at run time, so any ordinal is a valid index.
        int[] ordinals = new int[Destination.values().length];
        // Each assignment is guarded separately, so a constant absent from Destination at run time
        // leaves only its own slot at 0 instead of failing class initialization.
        try {
            ordinals[Destination.CONGRATS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Destination.SIGNATURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Destination.CARD_VALIDATION_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Destination.DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Destination.SELECT_INSTALLMENTS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Destination.SELECT_BANK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Destination.SELECT_CURRENCY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Destination.ENTER_PIN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Destination.DYNAMIC_FINANCING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot has been filled.
        $SwitchMap$com$mercadopago$selling$destinations$domain$Destination = ordinals;
    }
}

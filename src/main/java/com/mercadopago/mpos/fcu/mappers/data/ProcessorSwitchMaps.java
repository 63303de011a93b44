/*
 * Builds int tables once, at class initialization, so that switch statements over enums can use
 * them. Each table maps an enum constant's ordinal to a small case number, and constants that are
 * not listed keep 0. Every assignment sits in its own try block that catches NoSuchFieldError. An
 * enum loaded at run time without one of these constants then only skips that entry and does not
 * fail class initialization. Only the Processor table is kept in a field. ReadingMethod,
 * PaymentCardType and AppIdDevice tables are filled the same way.
 */
package com.mercadopago.mpos.fcu.mappers.data;

import com.mercadopago.point.pos.data.AppId;
import com.mercadopago.point.pos.data.PaymentCardType;
import com.mercadopago.point.pos.data.Processor;
import com.mercadopago.point.pos.reader.ReadingMethod;

public abstract class ProcessorSwitchMaps {
    /**
     * Indexed by Processor.ordinal(). Holds 1 for PRISMA through 8 for BANORTE, in the order
     * assigned below, and 0 for any other constant. Example: GETNET_DIRECT yields 5.
     */
    public static final int[] $SwitchMap$com$mercadopago$point$pos$data$Processor;

    static {
        // Sized from values().length at run time, so every ordinal of the loaded enum is a valid
        // index even if the enum has gained constants.
        int[] processorMap = new int[Processor.values().length];
        // The empty catch lets a missing constant be skipped instead of aborting the static
        // initializer.
        try {
            processorMap[Processor.PRISMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            processorMap[Processor.STONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            processorMap[Processor.REDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            processorMap[Processor.GETNET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            processorMap[Processor.GETNET_DIRECT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            processorMap[Processor.GENOVA.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            processorMap[Processor.SODEXO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            processorMap[Processor.BANORTE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry has been attempted.
        $SwitchMap$com$mercadopago$point$pos$data$Processor = processorMap;
        // ReadingMethod gets cases 1 to 5, CHIP through UNKNOWN.
        int[] readingMethodMap = new int[ReadingMethod.values().length];
        try {
            readingMethodMap[ReadingMethod.CHIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            readingMethodMap[ReadingMethod.SWIPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            readingMethodMap[ReadingMethod.NFC_SWIPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            readingMethodMap[ReadingMethod.NFC_CHIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            readingMethodMap[ReadingMethod.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // PaymentCardType gets cases 1 to 9, VISA through SODEXO. Debit variants such as DEBVISA
        // have their own numbers, separate from their credit brands.
        int[] cardTypeMap = new int[PaymentCardType.values().length];
        try {
            cardTypeMap[PaymentCardType.VISA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypeMap[PaymentCardType.MASTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypeMap[PaymentCardType.DEBMASTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypeMap[PaymentCardType.DEBVISA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypeMap[PaymentCardType.AMEX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypeMap[PaymentCardType.ELO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypeMap[PaymentCardType.DEBELO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypeMap[PaymentCardType.HIPERCARD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cardTypeMap[PaymentCardType.SODEXO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Only NEWLAND (1) and BBPOS (2) are numbered. Any other AppIdDevice keeps 0.
        int[] deviceMap = new int[AppId.AppIdDevice.values().length];
        try {
            deviceMap[AppId.AppIdDevice.NEWLAND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceMap[AppId.AppIdDevice.BBPOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Builds a lookup table, indexed by ContactData ordinal, that turns enum constants into switch
 * case numbers.
 */
package com.mercadopago.android.mpcontacts.core.utils;

/**
 * Maps ContactData ordinals to switch case indices.
 */
public abstract class ContactDataOrdinals {
    /**
     * EMAIL maps to 1 and PHONE_NUMBER to 2; every other ordinal keeps the default 0.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$mpcontacts$core$utils$ContactData;

    static {
        int[] indices = new int[ContactData.values().length];
        // Catching NoSuchFieldError lets the table still build when the enum lacks a constant at
        // run time.
        try {
            indices[ContactData.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ContactData.PHONE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$mpcontacts$core$utils$ContactData = indices;
    }
}

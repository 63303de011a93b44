/*
 * Keeps a table, indexed by ContactData ordinal, that a switch over ContactData uses to pick its
 * case.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local;

import com.mercadopago.android.mpcontacts.core.utils.ContactData;

/**
 * Maps ContactData ordinals to switch case indices.
 */
public abstract class ContactDataLocalOrdinals {
    /**
     * The first constant set below gets case 1 and ALL_FM case 2; every other ordinal stays 0, the
     * no-match value.
     */
    public static final int[] $SwitchMap$com$mercadopago$android$mpcontacts$core$utils$ContactData;

    static {
        int[] indices = new int[ContactData.values().length];
        // Each assignment has its own try, so if the enum lacks a constant at run time, only that
        // entry is skipped.
        try {
            indices[ContactData.MERCADO_PAGO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[ContactData.ALL_FM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$mpcontacts$core$utils$ContactData = indices;
    }
}

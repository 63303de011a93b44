/*
 * Four dialog actions, each with a fixed integer code from 3001 to 3004 returned by getValue.
 */
package com.mercadopago.payment.flow.fcu.utils.informationdialog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TypeAction {
    CANCEL(3001),
    CHOOSER_DEVICE(3002),
    RESET_FLOW(3003),
    TRY_AGAIN(3004);

    /**
     * Built once from values() and returned unchanged by getEntries.
     */
    private static final EnumEntries<TypeAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    TypeAction(final int value) {
        this.value = value;
    }

    public static EnumEntries<TypeAction> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return value;
    }
}

/*
 * Holds the two confirm outcomes, each with a lowercase status string ("error", "success") that
 * differs from name(). The constants are also cached once as an EnumEntries list.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.ryc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConfirmStatus {
    ERROR("error"),
    SUCCESS("success");

    private final String status;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ConfirmStatus(String status) {
        this.status = status;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getStatus() {
        return this.status;
    }
}

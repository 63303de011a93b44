/*
 * Defines four status constants, each with a status string equal to its constant name. As a
 * result, getStatus() and name() return the same text, for example "NETWORK_ERROR".
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.delay;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckRycStatus {
    SUCCESS("SUCCESS"),
    PENDING("PENDING"),
    ERROR("ERROR"),
    NETWORK_ERROR("NETWORK_ERROR");

    private final String status;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    CheckRycStatus(String status) {
        this.status = status;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getStatus() {
        return this.status;
    }
}

/*
 * Four store types, plus a single static Companion instance created at class load.
 */
package com.quanerex.android.cashout.domain.models.hub;

public enum StoreTypeDomain {
    PIX,
    TECBAN,
    REDBANC,
    EXPRESS;

    public static final StoreTypeDomainCompanion Companion = new StoreTypeDomainCompanion(null);
}

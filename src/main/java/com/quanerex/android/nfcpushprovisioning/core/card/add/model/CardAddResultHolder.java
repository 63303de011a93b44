/*
 * Keeps one AddCardResult in a static field shared by the whole process: setResult overwrites it,
 * and getResult returns the last value stored, or null if nothing was set.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.add.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the latest add-card result.
 */
public final class CardAddResultHolder {

    @Nullable
    private static AddCardResult result;
    @NotNull
    public static final CardAddResultHolder INSTANCE = new CardAddResultHolder();

    private CardAddResultHolder() {
    }

    public static AddCardResult getResult() {
        return result;
    }

    public static void setResult(final AddCardResult value) {
        result = value;
    }
}

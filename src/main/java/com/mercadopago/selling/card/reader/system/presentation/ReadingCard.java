/*
 * Card-reading state holding one flag, isChip; two instances are equal exactly when their flags
 * match.
 */
package com.mercadopago.selling.card.reader.system.presentation;

import org.jetbrains.annotations.NotNull;

public final class ReadingCard implements CardReadState {
    public final boolean isChip;

    public ReadingCard(boolean isChip) {
        this.isChip = isChip;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, true giving 1231 and false 1237, so the
        // hash agrees with equals.
        return isChip ? 1231 : 1237;
    }


    @Override
    @NotNull
    public String toString() {
        return "ReadingCard(isChip=" + isChip + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReadingCard)) return false;
        ReadingCard other = (ReadingCard) obj;
        return isChip == other.isChip;
    }
}

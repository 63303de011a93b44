/*
 * Card-reader event carrying a position number; unlike the singleton events, separate instances
 * with the same position compare equal.
 */
package com.mercadopago.selling.data.domain.model.cardreader;

import org.jetbrains.annotations.NotNull;

public final class PinEntered implements CardReaderEvent {
    private final int position;

    public PinEntered(int position) {
        this.position = position;
    }

    public final int getPosition() {
        return this.position;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints, for example, OnPINEntered(position=3), a label that differs from the class name.
        return "OnPINEntered(position=" + this.position + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PinEntered)) {
            return false;
        }
        object = (PinEntered)object;
        return this.position == ((PinEntered)object).position;
    }

    @Override
    public final int hashCode() {
        // Returns the position itself, so 3 hashes to 3, which agrees with equals because equal
        // events share a position.
        return this.position;
    }
}

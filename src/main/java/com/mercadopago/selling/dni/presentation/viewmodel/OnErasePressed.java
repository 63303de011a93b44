/*
 * DniKeyEvent carrying a single int, codeLength. equals compares only that field and hashCode is
 * Integer.hashCode of it, so two events built with the same length are equal and hash alike. For
 * example, two OnErasePressed(4) objects are equal. toString renders OnErasePressed(codeLength=4).
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class OnErasePressed implements DniKeyEvent {
    public final int codeLength;

    public OnErasePressed(int codeLength) {
        this.codeLength = codeLength;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.codeLength);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnErasePressed)) {
            return false;
        }

        OnErasePressed onErasePressed = (OnErasePressed) obj;
        if (this.codeLength != onErasePressed.codeLength) {
            return false;
        }

        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnErasePressed(codeLength=" + this.codeLength + ')';
    }
}

/*
 * DniInputEvent carrying a single typed char, key. equals and hashCode depend only on key, so new
 * ValueEntered('7') equals any other ValueEntered('7') and they hash alike. toString prints
 * ValueEntered(key=7).
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class ValueEntered implements DniInputEvent {
    public final char key;

    public ValueEntered(char key) {
        this.key = key;
    }

    @Override
    public int hashCode() {
        return Character.hashCode(this.key);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueEntered)) {
            return false;
        }

        ValueEntered valueEntered = (ValueEntered) obj;
        if (this.key != valueEntered.key) {
            return false;
        }

        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "ValueEntered(key=" + this.key + ')';
    }
}

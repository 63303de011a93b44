/*
 * Singleton DniState with value-style overrides. toString returns "Error" and hashCode returns a
 * fixed constant. equals accepts any DniError, so equal objects always share the same hash, and
 * comparisons work even by type.
 */
package com.mercadopago.selling.dni.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class DniError implements DniState {
    public static final DniError INSTANCE = new DniError();

    private DniError() {
    }

    @Override
    @NotNull
    public String toString() {
        return "Error";
    }

    @Override
    public int hashCode() {
        return -80127478;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof DniError;
    }
}

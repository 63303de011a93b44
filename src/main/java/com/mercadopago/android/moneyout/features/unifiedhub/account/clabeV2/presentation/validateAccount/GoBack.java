package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount;

import org.jetbrains.annotations.NotNull;

/**
 * Action with no state. Every GoBack is equal to every other, so equality depends only on the
 * type.
 */
public final class GoBack implements ValidateAccountAction {

    // The single instance is created on class load but not kept in a field.
    static {
        new GoBack();
    }

    private GoBack() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoBack)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return -66193193;
    }

    @NotNull
    @Override
    public String toString() {
        return "GoBack";
    }
}

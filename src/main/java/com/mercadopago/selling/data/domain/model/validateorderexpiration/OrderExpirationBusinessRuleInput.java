/*
 * Holds one nullable IntegrationMode that cannot change, and derives equals, hashCode and toString
 * from that field alone.
 */
package com.mercadopago.selling.data.domain.model.validateorderexpiration;

import com.mercadopago.selling.data.domain.model.IntegrationMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderExpirationBusinessRuleInput {
    @Nullable
    private final IntegrationMode integrationMode;

    public OrderExpirationBusinessRuleInput(
            @Nullable IntegrationMode integrationMode
    ) {
        this.integrationMode = integrationMode;
    }

    public final IntegrationMode getIntegrationMode() {
        return this.integrationMode;
    }

    /**
     * Returns true for the same reference and false for null or any other type. Otherwise it
     * returns true only when both modes are the identical reference, which includes both being
     * null.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OrderExpirationBusinessRuleInput) {
                OrderExpirationBusinessRuleInput that = (OrderExpirationBusinessRuleInput)other;
                if (this.integrationMode == that.integrationMode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A null mode hashes to 0; otherwise the mode's own hash is used unchanged.
     */
    public int hashCode() {
        return this.integrationMode == null ? 0 : this.integrationMode.hashCode();
    }

    @NotNull
    public String toString() {
        return "OrderExpirationBusinessRuleInput(integrationMode=" + this.integrationMode + ")";
    }
}

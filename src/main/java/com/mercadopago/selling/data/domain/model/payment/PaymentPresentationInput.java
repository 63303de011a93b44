/*
 * Wraps one nullable IntegrationMode as a value that cannot change, and bases equals, hashCode and
 * toString on that single field.
 */
package com.mercadopago.selling.data.domain.model.payment;

import com.mercadopago.selling.data.domain.model.IntegrationMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentPresentationInput {
    @Nullable
    private final IntegrationMode integrationMode;

    public PaymentPresentationInput(@Nullable IntegrationMode integrationMode) {
        this.integrationMode = integrationMode;
    }

    public final IntegrationMode getIntegrationMode() {
        return integrationMode;
    }

    /**
     * The labeled block sets isEqual to true only when other is a PaymentPresentationInput whose
     * mode is the identical reference, including both being null. Every other path falls through
     * to false, and a null other fails instanceof.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            boolean isEqual;
            compare: {
                if (other instanceof PaymentPresentationInput) {
                    PaymentPresentationInput that = (PaymentPresentationInput)other;
                    if (this.integrationMode == that.integrationMode) {
                        isEqual = true;
                        break compare;
                    }
                }

                isEqual = false;
            }

            if (!isEqual) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null mode hashes to 0, so all instances without a mode share one hash, matching equals,
     * which treats them as equal.
     */
    public int hashCode() {
        return this.integrationMode == null ? 0 : this.integrationMode.hashCode();
    }

    @NotNull
    public String toString() {
        return "PaymentPresentationInput(integrationMode=" + integrationMode + ")";
    }
}

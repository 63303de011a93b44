/*
 * Immutable event holding one long duration. Equality, hash code and text form all come from that
 * single value.
 */
package com.mercadopago.selling.voucher.payment.presentation;

import org.jetbrains.annotations.NotNull;

public final class ViewDestroy implements PaymentPresentationEvent {

    public final long totalDuration;

    public ViewDestroy(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    @Override
    public final int hashCode() {
        long j = this.totalDuration;
        // Folds the high 32 bits into the low ones. For example, 5L gives 5, and 1L<<32 gives 1
        // after the int cast.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("ViewDestroy(totalDuration=");
        builder.append(this.totalDuration);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this works as an exact-type check; null also fails it.
        if (!(other instanceof ViewDestroy)) {
            return false;
        }
        ViewDestroy viewDestroy = (ViewDestroy) other;
        return this.totalDuration == viewDestroy.totalDuration;
    }
}

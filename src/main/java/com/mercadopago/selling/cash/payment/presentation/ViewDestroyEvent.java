/*
 * Cash payment state carrying a total duration as a long. Equality, hashing and text output are
 * all based on that single field.
 */
package com.mercadopago.selling.cash.payment.presentation;

import org.jetbrains.annotations.NotNull;

public final class ViewDestroyEvent implements CashPaymentState {

  public final long totalDuration;

  public ViewDestroyEvent(long totalDuration) {
    this.totalDuration = totalDuration;
  }

  @Override
  public final int hashCode() {
    final long temp0 = this.totalDuration;
    // Folds the high 32 bits into the low 32 bits before truncating to int, so 5 hashes to 5 and
    // 4294967296 (2^32) hashes to 1.
    return (int) (temp0 ^ temp0 >>> 32);
  }


  @Override
  @NotNull
  public String toString() {
    return "ViewDestroy(totalDuration=" + this.totalDuration + ")";
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ViewDestroyEvent)) return false;
    ViewDestroyEvent other = (ViewDestroyEvent) obj;
    return this.totalDuration == other.totalDuration;
  }
}

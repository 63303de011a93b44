/*
 * Wraps one VendingPaymentResponse in a public final field that is set once.
 */
package com.quanerex.android.instore.vending.payment.entities;

public class PrimaryPaymentResponseHolder {
   public final VendingPaymentResponse response;

   public PrimaryPaymentResponseHolder(VendingPaymentResponse response) {
      this.response = response;
   }
}

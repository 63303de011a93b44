/*
 * Empty class with no fields or methods beyond the implicit constructor.
 */
package com.quanerex.android.instore.vending.payment;

public class PaymentFlowState2 {
}

/*
 * Empty class; it keeps no state and offers only the default constructor.
 */
package com.quanerex.android.instore.vending.payment;

public class PaymentStateHolder {
}

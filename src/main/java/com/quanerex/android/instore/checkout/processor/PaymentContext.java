/*
 * An empty type with no fields or methods, taken by PaymentCommand as its helper.
 */
package com.quanerex.android.instore.checkout.processor;

public class PaymentContext {
}

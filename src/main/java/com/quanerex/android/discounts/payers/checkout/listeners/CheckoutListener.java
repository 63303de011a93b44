/*
 * Declares an interface without methods, so any class can implement it.
 */
package com.quanerex.android.discounts.payers.checkout.listeners;

public interface CheckoutListener {

}

/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.quanerex.android.discounts.payers.checkout.di;

public final class CheckoutDependencies {

}

/*
 * Declares an empty interface that asks nothing of its implementers.
 */
package com.quanerex.android.discounts.payers.confirmShipping.interactor;

public interface ShippingInteractor {

}

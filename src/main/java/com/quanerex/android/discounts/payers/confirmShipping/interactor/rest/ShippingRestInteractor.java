/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.quanerex.android.discounts.payers.confirmShipping.interactor.rest;

public interface ShippingRestInteractor {

}

/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.quanerex.android.discounts.payers.addresses.interactor;

public interface AddressesInteractor {
}

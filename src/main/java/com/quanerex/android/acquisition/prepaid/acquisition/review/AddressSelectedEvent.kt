/*
 * Wraps one Address as an event; a plain class, so equality is by identity.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.review

import com.quanerex.android.acquisition.prepaid.acquisition.model.Address

class AddressSelectedEvent(val selectedAddress: Address)

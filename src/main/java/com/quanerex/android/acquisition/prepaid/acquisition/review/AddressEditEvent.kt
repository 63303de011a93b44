/*
 * Wraps one Address as an event, with value-based data-class equality.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.review

import com.quanerex.android.acquisition.prepaid.acquisition.model.Address

data class AddressEditEvent(
    val editedAddress: Address,
)

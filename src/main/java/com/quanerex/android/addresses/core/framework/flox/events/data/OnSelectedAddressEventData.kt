/*
 * Serializable wrapper for a selected address, where the address itself may be null.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class OnSelectedAddressEventData(val address: AddressData?) : Serializable

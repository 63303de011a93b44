/*
 * Serializable payload that pairs an AddressData with an initial brick id. Extras may be null, and
 * so may their values.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class FinishAddressesFormFlowEventData(
    val initialBrickId: String,
    val address: AddressData,
    val extras: Map<String, Any?>?
) : Serializable

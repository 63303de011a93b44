/*
 * Sealed serializable base for list-flow completion payloads. The type parameter fixes which
 * address model each subtype carries.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty
import java.io.Serializable

/**
 * The source value picks the subtype: "form" gives an AddressModel and "list" gives an
 * AddressData.
 */
@SubtypeMappings(
    value = [
        SubtypeMapping(name = "form", value = FinishedAddressesListFlowFromFormEventData::class),
        SubtypeMapping(name = "list", value = FinishedAddressesListFlowFromListEventData::class)
    ]
)
@TypeProperty(property = "source")
internal sealed class FinishAddressesListFlowEventData<T>(
    val address: T,
    val extras: Map<String, Any?>?,
    val source: String?
) : Serializable

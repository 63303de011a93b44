package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.definitions.CartDefinition
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty

/**
 * Defines a base class for all the type of events that can be handled by this library.
 */
@TypeProperty(defaultImpl = CartEventsDTO::class, property = "type")
@SubtypeMappings(
    SubtypeMapping(name = "request", value = RequestEventDTO::class),
    SubtypeMapping(name = "redirect", value = RedirectEventDTO::class),
)
/**
 * The "type" property chooses the subclass when reading: "request" maps to RequestEventDTO and
 * "redirect" to RedirectEventDTO; any other or missing value falls to the declared defaultImpl.
 */
@Model
abstract class CartEventsDTO : Parcelable {
    /**
     * An identifier of the event
     */
    abstract val id: String?

    /**
     * The data carried by the event.
     */
    abstract val eventData: CartDefinition
}

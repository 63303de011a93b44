/*
 * Base type for cart components. It is deserialized by its "type" property into the button,
 * stepper, label or round_stepper subclass, with this class given as the default implementation.
 * Each subclass turns itself into an AddToCartDefinition through getComponentData.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty

@SubtypeMappings(
    SubtypeMapping(name = "button", value = ButtonComponentDTO::class),
    SubtypeMapping(name = "stepper", value = StepperComponentDTO::class),
    SubtypeMapping(name = "label", value = LabelComponentDTO::class),
    SubtypeMapping(name = "round_stepper", value = RoundButtonStepperComponentDTO::class)
)
@TypeProperty(property = "type", defaultImpl = CartComponentDTO::class)
@Model
internal abstract class CartComponentDTO : Parcelable {

    /**
     * Defaults to "unknown" unless a subclass overrides it.
     */
    open val type: String = "unknown"

    abstract fun getComponentData(): AddToCartDefinition
}

/*
 * Describes a round stepper button for the add-to-cart flow, made of optional button properties
 * and an optional quantity range. writeToParcel stores each nested object behind its own presence
 * flag, properties first and range second. The private constructor reads them back in that order
 * through each type's CREATOR. getComponentData turns the DTO into AddToCartRoundButtonStepperData
 * and fills in defaults where properties are missing.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_face.B4
import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartDefaults
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartRoundButtonStepperData
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * For each direction, the event falls back from the specific event to the shared event, then to
 * ADD for increment or REMOVE for decrement. With only event set, both buttons send it. With no
 * properties at all, the style is AddToCartDefaults.DEFAULT_BUTTON_SHAPE.
 */
@Model
data class RoundButtonStepperComponentDTO(
    val properties: PropertiesRoundButtonStepperDTO? = null,
    val quantityConditionRange: QuantityConditionRangeDTO? = null
) : CartComponentDTO(), Parcelable {

    // region Parcelable Implementation

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PropertiesRoundButtonStepperDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else QuantityConditionRangeDTO.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            properties.writeToParcel(dest, flags)
        }
        // Swapping this block with the properties block would make the reader parse range data as
        // properties.
        if (quantityConditionRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quantityConditionRange.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RoundButtonStepperComponentDTO> {
        override fun createFromParcel(parcel: Parcel) = RoundButtonStepperComponentDTO(parcel)

        override fun newArray(size: Int): Array<RoundButtonStepperComponentDTO?> = arrayOfNulls(size)
    }

    // endregion

    override fun getComponentData(): AddToCartDefinition =
        AddToCartRoundButtonStepperData(
            properties?.incrementEvent ?: properties?.event ?: AddToCartAction.ADD,
            properties?.decrementEvent ?: properties?.event ?: AddToCartAction.REMOVE,
            properties?.style ?: AddToCartDefaults.DEFAULT_BUTTON_SHAPE,
            properties?.accessibilityIncrement,
            properties?.accessibilityDecrement,
            properties?.accessibility,
            properties?.accessibilityAction,
            B4.d(quantityConditionRange)
        )
}

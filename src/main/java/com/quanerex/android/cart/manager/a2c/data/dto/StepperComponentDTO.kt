/*
 * Converts optional stepper settings into an AddToCartStepper domain definition, filling in
 * default events and style when values are absent. It also writes itself to a Parcel and reads
 * itself back. writeToParcel and createFromParcel must share one layout: a presence int and then
 * the body for properties, followed by the same pair for quantityConditionRange. Reading in any
 * other order would misalign every later field.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_face.B4
import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartDefaults
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartStepper
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartAction
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StepperComponentDTO(
    val properties: PropertiesStepperDTO? = null,
    val quantityConditionRange: QuantityConditionRangeDTO? = null
) : CartComponentDTO(), Parcelable {

    /**
     * When properties is null, increment falls back to ADD, decrement falls back to REMOVE and
     * style falls back to DEFAULT_BUTTON_SHAPE. All four accessibility texts then stay null.
     */
    override fun getComponentData(): AddToCartDefinition {
        val incrementEvent = properties?.incrementEvent ?: AddToCartAction.ADD
        val decrementEvent = properties?.decrementEvent ?: AddToCartAction.REMOVE
        val qtyRange = B4.d(quantityConditionRange)
        val style = properties?.style ?: AddToCartDefaults.DEFAULT_BUTTON_SHAPE
        val accessibility = properties?.accessibility
        val accessibilityAction = properties?.accessibilityAction
        val accessibilityIncrement = properties?.accessibilityIncrement
        val accessibilityDecrement = properties?.accessibilityDecrement

        // The arguments are positional, so their order must match AddToCartStepper's constructor.
        // Style comes before the increment and decrement labels, and qtyRange sits between those
        // labels and the general accessibility values.
        return AddToCartStepper(
            incrementEvent,
            decrementEvent,
            style,
            accessibilityIncrement,
            accessibilityDecrement,
            qtyRange,
            accessibility,
            accessibilityAction
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Cada campo opcional va precedido de una marca de presencia (0/1)
        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested DTO writes its fields inline right after the flag, so its reader must
            // consume exactly what it wrote here.
            properties.writeToParcel(dest, flags)
        }

        if (quantityConditionRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quantityConditionRange.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StepperComponentDTO> {
        override fun createFromParcel(parcel: Parcel): StepperComponentDTO {
            return StepperComponentDTO(
                properties = if (parcel.readInt() == 0) {
                    null
                } else {
                    PropertiesStepperDTO.CREATOR.createFromParcel(parcel)
                },
                quantityConditionRange = if (parcel.readInt() == 0) {
                    null
                } else {
                    QuantityConditionRangeDTO.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<StepperComponentDTO?> {
            return arrayOfNulls(size)
        }
    }
}

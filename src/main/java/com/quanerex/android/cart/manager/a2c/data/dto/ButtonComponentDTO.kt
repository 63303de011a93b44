/*
 * Holds a button component's optional properties and quantity condition range, and turns them into
 * an AddToCartButtonData with default values for anything missing. It also writes itself to a
 * Parcel and is rebuilt from one. In the parcel, each field is written as a presence flag: 1
 * followed by the nested object, or 0 for null, in declaration order. writeToParcel and
 * createFromParcel must therefore keep the same sequence.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_face.B4
import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartDefaults
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartButtonData
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ButtonComponentDTO(
    val properties: PropertiesButtonDTO? = null,
    val quantityConditionRange: QuantityConditionRangeDTO? = null
) : CartComponentDTO(), Parcelable {

    /**
     * Missing properties fall back as follows: texts become empty strings, and hierarchy, action
     * and style take AddToCartDefaults values. The icon stays null when absent.
     */
    override fun getComponentData(): AddToCartDefinition =
        AddToCartButtonData(
            text = properties?.text ?: "",
            hierarchy = properties?.hierarchy ?: AddToCartDefaults.DEFAULT_HIERARCHY,
            action = properties?.event ?: AddToCartDefaults.DEFAULT_ACTION,
            style = properties?.style ?: AddToCartDefaults.DEFAULT_BUTTON_STYLE,
            accessibilityText = properties?.accessibility ?: "",
            accessibilityAction = properties?.accessibilityAction ?: "",
            quantityConditionRangeData = B4.d(quantityConditionRange),
            icon = properties?.icon
        )

    /** PARCELABLE IMPLEMENTATION **/

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator reads this flag back before deciding whether a nested PropertiesButtonDTO
        // follows.
        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            properties.writeToParcel(dest, flags)
        }
        if (quantityConditionRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quantityConditionRange.writeToParcel(dest, flags)
        }
    }

    internal class ButtonComponentDTOCreator : Parcelable.Creator<ButtonComponentDTO> {
        override fun createFromParcel(parcel: Parcel): ButtonComponentDTO {
            // Arguments are evaluated left to right, so the first flag read belongs to properties
            // and the second to quantityConditionRange, matching writeToParcel.
            return ButtonComponentDTO(
                if (parcel.readInt() == 0) null else PropertiesButtonDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QuantityConditionRangeDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ButtonComponentDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonComponentDTO> = ButtonComponentDTOCreator()
    }
}

/*
 * Carries a label component's optional properties and quantity range, turns them into an
 * AddToCartLabelData with default styling for anything absent, and flattens itself to and from a
 * Parcel. createFromParcel must read the two presence-flagged children in exactly the order
 * writeToParcel writes them, properties first, so that each flag lines up with its child.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_face.B4
import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartDefaults
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartLabelData
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LabelComponentDTO(val properties: PropertiesLabelDTO? = null, val quantityConditionRange: QuantityConditionRangeDTO? = null) :
    CartComponentDTO() {

    /**
     * Each missing property falls back on its own: with properties null, text becomes empty,
     * color, font weight and style take the AddToCartDefaults values and textSize becomes 13,
     * while a properties object carrying only textSize 16 keeps 16 and defaults the rest.
     */
    override fun getComponentData(): AddToCartDefinition =
        AddToCartLabelData(
            text = properties?.text.orEmpty(),
            color = properties?.color ?: AddToCartDefaults.DEFAULT_TEXT_COLOR,
            fontWeight = properties?.resolveFontWeight() ?: AddToCartDefaults.DEFAULT_FONT_WEIGHT,
            textStyle = properties?.resolveStyle() ?: AddToCartDefaults.DEFAULT_TEXT_STYLE,
            range = B4.d(quantityConditionRange),
            textSize = properties?.textSize ?: 13
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable child is preceded by a presence flag (0 = absent, 1 = present).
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

    internal companion object CREATOR : Parcelable.Creator<LabelComponentDTO> {
        /**
         * A zero flag yields null without consuming any further data; any other flag hands the
         * bytes that follow to that child's CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): LabelComponentDTO {
            return LabelComponentDTO(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PropertiesLabelDTO.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    QuantityConditionRangeDTO.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<LabelComponentDTO?> = arrayOfNulls(size)
    }
}

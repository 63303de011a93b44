/*
 * Base row model whose concrete class is chosen by the "ui_type" key during deserialization. The
 * value installment_selector_base_row_component maps to SimulatorRowComponent. For parceling, the
 * type string is written first, then the payload through writeValue.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.ClassSubtypes
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.TypeKey

@Model
@TypeKey("ui_type")
@ClassSubtypes(ClassSubtypes.Subtype(SimulatorRowComponent::class, "installment_selector_base_row_component"))
open class RowBaseComponent<E>(private val uiType: String, private val data: E) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uiType)
        // writeValue stores a type tag before the value, so readValue can rebuild the value
        // without knowing E. The payload must be a type Parcel supports.
        parcel.writeValue(data)
    }

    class RowBaseComponentCreator : Parcelable.Creator<RowBaseComponent<*>> {

        override fun createFromParcel(parcel: Parcel): RowBaseComponent<*> {
            // Always rebuilds a plain RowBaseComponent, never a subtype, with the payload typed as
            // Any.
            return RowBaseComponent(parcel.readString(), parcel.readValue(Any::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<RowBaseComponent<*>?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = RowBaseComponentCreator()
    }
}

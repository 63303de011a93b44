/*
 * Parcelable model for typed input, made of a title, its actions and the expected input type.
 */
package com.quanerex.android.shipping_places_ui.places.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.mlkit_vision_common.n0

class ManualInput(
    val title: String,
    val actions: List<Action>,
    val inputType: InputType
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // Each element from the returned iterator is written with writeParcelable, which also
        // records its class, so each Action subclass keeps its own layout.
        val iterator = n0.n(actions, out)
        while (iterator.hasNext()) {
            out.writeParcelable(iterator.next() as Parcelable, flags)
        }
        out.writeString(inputType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class InputType {
        NUMERIC,
        TEXT,
        NONE
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManualInput> = ManualInputCreator()
    }
}

/*
 * Base for parcelable list entries holding a selection flag, display text and position. Only index
 * is written to and read from the parcel here, so subclasses must handle text and selected
 * themselves after calling super.
 */
package com.quanerex.android.remedies.components.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@KeepName
@Model
abstract class ListElement : Parcelable {
    var selected: Boolean = false
    var text: String? = null
    var index: Int = 0

    constructor()

    constructor(parcel: Parcel) {
        index = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }
}

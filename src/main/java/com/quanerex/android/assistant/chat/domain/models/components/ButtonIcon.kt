/*
 * Wraps a single icon id and parcels it as one string; ButtonComponent writes it inline after its
 * presence flag rather than through writeParcelable.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonIcon(
    val id: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonIcon> = ButtonIconCreator()
    }
}

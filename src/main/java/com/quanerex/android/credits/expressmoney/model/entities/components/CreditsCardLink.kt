/*
 * Holds the optional fields of a UI component tagged with the ui type credits_card_link and lets
 * Android pass it inside a Parcel. writeToParcel writes the six fields in declaration order.
 * CREATOR.createFromParcel reads them back in that same order through the constructor's positional
 * arguments, so adding, removing or reordering a field means changing both sides together.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "credits_card_link")
data class CreditsCardLink (
    val title: String? = null,
    val link: String? = null,
    val body: String? = null,
    val action: Action? = null,
    val icon: AndesThumbnailModel? = null,
    val withPadding: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(this@CreditsCardLink.title)
            writeString(this@CreditsCardLink.link)
            writeString(this@CreditsCardLink.body)
            writeParcelable(this@CreditsCardLink.action, flags)
            // The icon goes through Java serialization rather than as a Parcelable, and the
            // reading side restores its type with a cast.
            writeSerializable(this@CreditsCardLink.icon)
            // Nullable boolean: presence flag followed by the value
            val withPadding = this@CreditsCardLink.withPadding
            if (withPadding == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (withPadding) 1 else 0)
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<CreditsCardLink> {
        /**
         * Constructor arguments are evaluated left to right, so each block consumes the next value
         * in write order. For example, a withPadding of false was written as 1 then 0: the first
         * readInt is nonzero, and the second gives false.
         */
        override fun createFromParcel(parcel: Parcel): CreditsCardLink? = CreditsCardLink(
            with (parcel) {
                readString()
            },
            with (parcel) {
                readString()
            },
            with (parcel) {
                readString()
            },
            with (parcel) {
                readParcelable(CreditsCardLink::class.java.classLoader)
            },
            with (parcel) {
                readSerializable() as AndesThumbnailModel?
            },
            with (parcel) {
                if (readInt() == 0) null else readInt() != 0
            })
        override fun newArray(size: Int): Array<CreditsCardLink?> = arrayOfNulls(size)
    }
}

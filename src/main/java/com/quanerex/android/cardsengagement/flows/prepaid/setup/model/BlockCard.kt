/*
 * Carries two body texts, a button Link and a submit label, and makes them Parcelable so they can
 * be written to and rebuilt from a Parcel; writeToParcel and CREATOR must handle the fields in one
 * shared order.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
@Suppress("ParcelCreator")
class BlockCard(
    @SerializedName("body_primary")
    val bodyPrimary: String,
    @SerializedName("body_secondary")
    val bodySecondary: String?,
    val button: Link,
    @SerializedName("submit_label")
    val submitLabel: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes bodyPrimary, bodySecondary, button and submitLabel in that order; the button's three
     * strings go inline through Link.writeToParcel with no marker, so createFromParcel must read
     * them at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bodyPrimary)
            writeString(bodySecondary)
            button.writeToParcel(this, flags)
            writeString(submitLabel)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockCard> = object : Parcelable.Creator<BlockCard> {
            override fun createFromParcel(parcel: Parcel): BlockCard {
                with(parcel) {
                    // Reads the fields back in write order and hands the Link in the middle to
                    // Link.CREATOR; the !! asserts the values written from the non-null fields,
                    // while bodySecondary may stay null.
                    return BlockCard(
                        readString()!!,
                        readString(),
                        Link.CREATOR.createFromParcel(parcel),
                        readString()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<BlockCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}

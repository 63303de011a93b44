/*
 * Holds a feedback card component whose "props" JSON key is mapped onto a nested property object,
 * and converts it into an Android Parcel and back. The outer writeToParcel writes type, track and
 * a presence flag, then hands the rest to the nested property's own writeToParcel. Each CREATOR
 * reads values back in exactly the order they were written, so a change on either side must be
 * made on the other as well.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.RemoteTrack

@Keep
@Model
data class CardFeedbackComponent(
    override val type: String? = null,
    override val track: RemoteTrack? = null,
    @SerializedName("props") val property: CardFeedbackProperty? = null
) : RemoteComponentEntity(type, track), Parcelable {

    /**
     * Parcel layout is the type string, the serialized track, an int flag (0 means absent, 1 means
     * present), and then the property's four strings when the flag is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeSerializable(track)

        // The flag is what tells the reader whether property data follows, so a null property is
        // kept distinct from a property whose four strings are all null.
        if (property == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The property is written inline rather than through writeParcelable, so no class name
            // goes into the parcel and the reader has to call CardFeedbackProperty.CREATOR
            // directly.
            property.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    @Model
    data class CardFeedbackProperty(
        val icon: String? = null,
        val type: String? = null,
        var title: String? = null,
        val subtitle: String? = null
    ) : Parcelable {

        /**
         * The order icon, type, title, subtitle must match the constructor argument order in
         * createFromParcel; all four are strings, so a swap would not fail, it would only mislabel
         * the data.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(icon)
            dest.writeString(type)
            dest.writeString(title)
            dest.writeString(subtitle)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardFeedbackProperty> =
                object : Parcelable.Creator<CardFeedbackProperty> {
                    override fun createFromParcel(parcel: Parcel): CardFeedbackProperty {
                        return CardFeedbackProperty(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<CardFeedbackProperty?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardFeedbackComponent> =
            object : Parcelable.Creator<CardFeedbackComponent> {
                override fun createFromParcel(parcel: Parcel): CardFeedbackComponent {
                    // For example, a parcel holding a type, a track and flag 0 produces a
                    // component whose property is null, and nothing further is read.
                    return CardFeedbackComponent(
                        parcel.readString(),
                        parcel.readSerializable() as RemoteTrack?,
                        if (parcel.readInt() == 0) null else CardFeedbackProperty.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<CardFeedbackComponent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

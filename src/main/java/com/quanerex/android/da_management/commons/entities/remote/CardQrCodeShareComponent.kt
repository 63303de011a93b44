/*
 * Holds a QR share card component that carries a list of nested child components and a "props"
 * object with a QR key, and converts it into an Android Parcel and back. writeToParcel writes
 * type, track, a flagged and counted child list, then a flagged property. The CREATOR reads those
 * values in the same sequence, rebuilding each child by its stored class. Both methods must keep
 * the same order.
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
data class CardQrCodeShareComponent(
    override val type: String? = null,
    override val track: RemoteTrack? = null,
    val components: List<RemoteComponentEntity>? = null,
    @SerializedName("props") val property: CardQrCodeShareProperty? = null
) : RemoteComponentEntity(type, track), Parcelable {

    /**
     * Parcel layout is type, track, the list flag, the list size and each child, then the property
     * flag and the property string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeSerializable(track)

        // A null list writes only 0. An empty list writes 1 and then size 0, so the reader
        // rebuilds an empty list rather than null.
        if (components == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(components.size)
            for (component in components) {
                // writeParcelable stores each element's concrete class name, which lets the reader
                // rebuild mixed RemoteComponentEntity subtypes; the cast requires every element to
                // implement Parcelable.
                dest.writeParcelable(component as Parcelable, flags)
            }
        }

        if (property == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            property.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    @Model
    data class CardQrCodeShareProperty(
        @SerializedName("key_qr_info") val keyQr: String? = null
    ) : Parcelable {

        /**
         * Only the QR key string is written, and it is read back by the single readString in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(keyQr)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardQrCodeShareProperty> =
                object : Parcelable.Creator<CardQrCodeShareProperty> {
                    override fun createFromParcel(parcel: Parcel): CardQrCodeShareProperty {
                        return CardQrCodeShareProperty(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<CardQrCodeShareProperty?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardQrCodeShareComponent> =
            object : Parcelable.Creator<CardQrCodeShareComponent> {
                override fun createFromParcel(parcel: Parcel): CardQrCodeShareComponent {
                    return CardQrCodeShareComponent(
                        parcel.readString(),
                        parcel.readSerializable() as RemoteTrack?,
                        when (parcel.readInt()) {
                            0 -> null
                            else -> {
                                // The size presizes the list and drives the repeat loop. For
                                // example, flag 1 with size 2 reads exactly two parcelables before
                                // moving on to the property flag.
                                val size = parcel.readInt()
                                ArrayList<RemoteComponentEntity>(size).apply {
                                    repeat(size) {
                                        add(
                                            parcel.readParcelable<Parcelable>(
                                                CardQrCodeShareComponent::class.java.classLoader
                                            ) as RemoteComponentEntity
                                        )
                                    }
                                }
                            }
                        },
                        when (parcel.readInt()) {
                            0 -> null
                            else -> CardQrCodeShareProperty.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<CardQrCodeShareComponent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

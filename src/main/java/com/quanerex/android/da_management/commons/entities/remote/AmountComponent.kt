/*
 * AmountComponent is a remote component that pairs the inherited type and track with optional
 * amount-entry properties, and it serializes itself to a Parcel by hand. It writes the type as a
 * string and the track through Java serialization. The properties follow behind a presence flag
 * and use the nested AmountProperty's own parcel code, so one Parcel holds both objects inline.
 * The component's constructor and writeToParcel must keep the same field order, and so must the
 * nested class's pair, or later fields are read from the wrong offsets.
 */
package com.quanerex.android.da_management.commons.entities.remote

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.RemoteTrack

@Model
@Keep
data class AmountComponent(
    override val type: String,
    override val track: RemoteTrack? = null,
    @SerializedName("props")
    val property: AmountProperty? = null
) : RemoteComponentEntity(type, track), Parcelable {
    /**
     * Type is non-null and always written, so the !! holds for parcels that writeToParcel
     * produced. The serializable read is cast back to RemoteTrack?, and a null track comes back as
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as RemoteTrack?,
        parcel.readInt().takeIf { it != 0 }?.let { AmountProperty.CREATOR.createFromParcel(parcel) }
    )

    /**
     * The property flag lets the constructor choose between null and AmountProperty.CREATOR, which
     * then reads the nested fields straight from this parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeSerializable(track)
        if (property == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            property.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmountComponent> {
            override fun createFromParcel(parcel: Parcel): AmountComponent {
                return AmountComponent(parcel)
            }

            override fun newArray(size: Int): Array<AmountComponent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * initialValue defaults to 0.0 when the constructor is called without it. It stays nullable,
     * so an explicit null, or a null restored from a parcel, remains null rather than 0.0.
     */
    @Keep
    @Model
    data class AmountProperty(
        @SerializedName("initial_value")
        val initialValue: Double? = 0.0,
        val max: Double? = null,
        @SerializedName("currency_symbol")
        val currencySymbol: String? = null,
        @SerializedName("decimal_places")
        val decimalPlaces: Int? = null,
        val suffixText: String? = null,
        @SerializedName("error_text")
        val errorText: String? = null,
        @SerializedName("normal_text")
        val normalText: String? = null,
        @SerializedName("entry_mode")
        val entryMode: String? = null,
        @SerializedName("accessibilityDescription")
        val accessibilityDescription: String? = null
    ) : Parcelable {
        /**
         * Arguments are positional, so their order must follow writeToParcel. For example,
         * initialValue 10.5, a null max and decimalPlaces 2 read as flag 1 then 10.5, flag 0, a
         * string, then flag 1 then 2, and the five strings follow.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * The three numeric fields cannot be written as null directly, so each gets a 0/1 flag
         * before its value. The strings are written plainly because writeString accepts null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (initialValue == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(initialValue)
            }
            if (max == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(max)
            }
            parcel.writeString(currencySymbol)
            if (decimalPlaces == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(decimalPlaces)
            }
            parcel.writeString(suffixText)
            parcel.writeString(errorText)
            parcel.writeString(normalText)
            parcel.writeString(entryMode)
            parcel.writeString(accessibilityDescription)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AmountProperty> {
                override fun createFromParcel(parcel: Parcel): AmountProperty {
                    return AmountProperty(parcel)
                }

                override fun newArray(size: Int): Array<AmountProperty?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

/*
 * Describes one selectable payment option (method id, type id, optional display info and the
 * action to run) and writes it to and reads it from an Android Parcel by hand. OptionMethodBM
 * writes its two ids, then a presence flag and DisplayInfo, then Action. DisplayInfo and Action
 * each write their own fields, and each CREATOR reads them back in exactly that order, so writers
 * and readers must change together. Nullable nested objects are written as 1 followed by the
 * payload, or as a single 0, and the reader calls the nested CREATOR only after it reads a
 * non-zero flag.
 */
package com.mercadopago.android.px.internal.features.one_tap.add_new_card.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.px.model.internal.Text

internal data class OptionMethodBM(
    val paymentMethodId: String,
    val paymentTypeId: String,
    val displayInfo: DisplayInfo?,
    val action: Action
) : Parcelable {
    data class Action(val type: Type, val target: String?) : Parcelable {
        /**
         * The SerializedName values are the JSON strings Gson maps to each constant, but parceling
         * uses the constant name instead, so renaming a constant changes the parcel format while
         * the JSON stays the same.
         */
        enum class Type {
            @SerializedName("standard")
            STANDARD,

            @SerializedName("webpay_tbk")
            WEB_PAY,

            @SerializedName("deeplink")
            DEEPLINK,

            @SerializedName("tte")
            TTE,

            @SerializedName("more_options")
            MORE_OPTIONS
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the constant name, e.g. "WEB_PAY" rather than "webpay_tbk", because the
            // reader rebuilds the type with Type.valueOf, which matches names only.
            dest.writeString(type.name)
            dest.writeString(target)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Action> {
                // The first string is non-null because writeToParcel always writes type.name, so
                // the !! holds for parcels written by this class, while target may come back null.
                override fun createFromParcel(source: Parcel) =
                    Action(Type.valueOf(source.readString()!!), source.readString())

                override fun newArray(size: Int) = arrayOfNulls<Action>(size)
            }
        }
    }

    data class DisplayInfo(
        val imageUrl: String?,
        val title: Text?,
        val description: Text?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(imageUrl)
            // Each Text is written as 1 plus its payload when present or as a single 0 when null,
            // and the reader tests this int before calling Text.CREATOR.
            title?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)

            description?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DisplayInfo> {
                override fun createFromParcel(source: Parcel) =
                    DisplayInfo(
                        source.readString(),
                        if (source.readInt() == 0) null else Text.CREATOR.createFromParcel(source),
                        // 0 in case description is null
                        if (source.readInt() == 0) null else Text.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int) = arrayOfNulls<DisplayInfo>(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentMethodId)
        dest.writeString(paymentTypeId)
        // Writes flag 1 plus the DisplayInfo fields, or 0 alone. Action follows with no flag
        // because the property is non-nullable.
        displayInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        action.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptionMethodBM> {
            // Reads in write order: both ids (written from non-null properties, hence the !!),
            // then the DisplayInfo flag and payload, then Action.
            override fun createFromParcel(source: Parcel) = OptionMethodBM(
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else DisplayInfo.CREATOR.createFromParcel(source),
                Action.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int) = arrayOfNulls<OptionMethodBM>(size)
        }
    }
}

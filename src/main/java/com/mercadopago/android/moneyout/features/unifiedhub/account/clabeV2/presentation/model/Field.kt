/*
 * Holds one form field: its editable value, description and label, its validations, accepted
 * options, tooltip and validation card. It makes the field Parcelable by writing each property in
 * a fixed order. Nullable lists are encoded as a presence flag, a size and then the elements.
 * Nullable single objects are encoded as a flag followed by the object. Nested types write and
 * read themselves through their own writeToParcel and CREATOR, so this class depends on them
 * keeping their own read and write orders in step.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Field(
    var value: String? = null,
    var description: String? = null,
    val validations: List<Validation>?,
    var label: String?,
    val helper: String?,
    val placeholder: String?,
    val acceptedOptions: List<AcceptedOption>?,
    val acceptedOptionsLeft: List<AcceptedOption>?,
    val tooltip: Tooltip?,
    val validationCard: ValidationCard?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Field> = object : Parcelable.Creator<Field> {
            // Reads in the order writeToParcel writes: value, description, validations, label,
            // helper, placeholder, acceptedOptions, acceptedOptionsLeft, tooltip, validationCard.
            // Moving any read or write on only one side shifts every later value.
            override fun createFromParcel(parcel: Parcel) = Field(
                parcel.readString(), // value
                parcel.readString(), // description
                parcel.let {
                    // A 0 flag means the list was null. Otherwise a size follows, and that many
                    // entries are read. An empty list arrives as 1, 0 and comes back as an empty
                    // ArrayList, not null.
                    if (it.readInt() == 0) null else {
                        val size = it.readInt()
                        ArrayList<Validation>(size).apply {
                            var data = 0
                            while (data != size) {
                                add(Validation.CREATOR.createFromParcel(it))
                                data++
                            }
                        }
                    }
                },
                parcel.readString(), // label
                parcel.readString(), // helper
                parcel.readString(), // placeholder
                parcel.let {
                    if (it.readInt() == 0) null else {
                        val size = it.readInt()
                        ArrayList<AcceptedOption>(size).apply {
                            var data = 0
                            while (data != size) {
                                add(AcceptedOption.CREATOR.createFromParcel(it))
                                data++
                            }
                        }
                    }
                },
                parcel.let {
                    // acceptedOptionsLeft uses the same flag-and-size layout as acceptedOptions
                    // and is read after it.
                    if (it.readInt() == 0) null else {
                        val size = it.readInt()
                        ArrayList<AcceptedOption>(size).apply {
                            var data = 0
                            while (data != size) {
                                add(AcceptedOption.CREATOR.createFromParcel(it))
                                data++
                            }
                        }
                    }
                },
                parcel.let {
                    // Tooltip and ValidationCard are single objects, so they carry only a presence
                    // flag and no size.
                    if (it.readInt() == 0) {
                        null
                    } else {
                        Tooltip.CREATOR.createFromParcel(it)
                    }
                },
                parcel.let {
                    if (it.readInt() == 0) {
                        null
                    } else {
                        ValidationCard.CREATOR.createFromParcel(it)
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Field>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(description)
        dest.run {
            validations?.let {
                writeInt(1)
                writeInt(it.size)
                // Two validations are written as 1, 2 followed by the two entries' own data; a
                // null list is written as a single 0.
                it.forEach { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
        dest.writeString(label)
        dest.writeString(helper)
        dest.writeString(placeholder)
        dest.run {
            acceptedOptions?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
        dest.run {
            acceptedOptionsLeft?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
        }
        dest.run {
            // Because tooltip is a val, this null check smart-casts it, so the else branch can
            // call writeToParcel without a safe call.
            if (tooltip == null) {
                writeInt(0)
            } else {
                writeInt(1)
                tooltip.writeToParcel(this, flags)
            }
        }
        dest.run {
            if (validationCard == null) {
                writeInt(0)
            } else {
                writeInt(1)
                validationCard.writeToParcel(this, flags)
            }
        }
    }
}

/*
 * Lists the kinds of amount rules, each paired with a short string value, and parcels a constant
 * by its enum name so it can be rebuilt on the other side.
 */
package com.quanerex.android.cashout.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class ValidationType(val value: String) : Parcelable {

    MIN_AMOUNT("min"),
    MAX_AMOUNT("max"),
    EMPTY_AMOUNT("empty"),
    MULTIPLES_OF_AMOUNT("multiples_of");

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constant's name is written, not its value string, so CREATOR can restore it with
        // valueOf. A string matching no constant makes valueOf throw IllegalArgumentException, and
        // a null string fails the !! check.
        dest.writeString(name)
    }
    companion object {
        @JvmField
        val CREATOR: Creator<ValidationType> = object : Creator<ValidationType> {
            override fun createFromParcel(parcel: Parcel): ValidationType {
                return valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<ValidationType?> {
                return arrayOfNulls(size)
            }
        }
    }
}

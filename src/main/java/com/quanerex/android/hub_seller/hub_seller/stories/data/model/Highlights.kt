/*
 * Pairs a list of words with one color string, as a value passed through Java serialization or an
 * Android Parcel. Equality and the hash cover both fields.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Highlights(
    val words: List<String>,
    val color: String
) : Serializable, Parcelable {

    override fun toString() = "Highlights(words=$words, color=$color)"

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
       if (javaClass != other?.javaClass) return false

       other as Highlights

        if (words != other.words) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = words.hashCode()
        // The list hash folds in each word in order, so the same words in another order usually
        // give a different hash, and List equality treats them as unequal.
        result = 31 * result + color.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The word list is written first and the color second, matching createStringArrayList
            // and then readString in CREATOR.
            writeStringList(words)
            writeString(color)
        }
    }

    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Highlights> {
                override fun createFromParcel(parcel: Parcel) = Highlights(
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Highlights>(size)
            }
    }
}

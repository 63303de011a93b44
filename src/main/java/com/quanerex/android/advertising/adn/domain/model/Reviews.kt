/*
 * Carries a float rating average and an int total, and round-trips both through an Android Parcel
 * via CREATOR.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Reviews(
    val ratingAverage: Float,
    val total: Int
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here, float then int, fixes the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(ratingAverage)
        dest.writeInt(total)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reviews> = ReviewsCreator()
    }

    class ReviewsCreator : Parcelable.Creator<Reviews> {
        override fun createFromParcel(source: Parcel): Reviews {
            // Reading int before float would reinterpret the bytes and give wrong values, not an
            // error.
            return Reviews(source.readFloat(), source.readInt())
        }

        override fun newArray(size: Int): Array<Reviews?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Defines the three shapes a sales content block can take, as a sealed hierarchy whose cases each
 * supply their own Parcel layout and creator. Sales writes a case with writeParcelable, which
 * records the concrete class so that class's CREATOR is found on reading. In every case,
 * writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.quanerex.android.seller_home_section.sales.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
sealed class Content : Parcelable, Serializable {

    @Model
    data class Empty(
        val text: String
    ) : Content() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            /**
             * Java serialization compares this value when reading a stored object, so changing it
             * makes earlier serialized data unreadable.
             */
            private const val serialVersionUID = 1L
            @JvmField
            val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
                // A null string read from the parcel becomes empty text rather than failing the
                // non-null field.
                override fun createFromParcel(parcel: Parcel): Empty = Empty(parcel.readString() ?: "")

                override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
            }
        }
    }

    @Model
    data class Error(
        val text: String,
        val icon: String
    ) : Content() {

        /**
         * Text is written before icon, and the creator reads them in that order; changing the
         * order on only one side would swap the two values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            private const val serialVersionUID = 1L
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error =
                    Error(parcel.readString() ?: "", parcel.readString() ?: "")

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }

    @Model
    data class Normal(
        val title: Title,
        val amount: String,
        val thumbnail: Thumbnail,
        val date: String
    ) : Content() {

        /**
         * Title and thumbnail are written inline with no class marker or null flag, so the creator
         * calls their CREATORs directly at the same positions. Adding a field to Title or
         * Thumbnail shifts amount and date unless both sides change.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            title.writeToParcel(dest, flags)
            dest.writeString(amount)
            thumbnail.writeToParcel(dest, flags)
            dest.writeString(date)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            private const val serialVersionUID = 1L
            @JvmField
            val CREATOR: Parcelable.Creator<Normal> = object : Parcelable.Creator<Normal> {
                override fun createFromParcel(parcel: Parcel): Normal =
                    Normal(
                        Title.CREATOR.createFromParcel(parcel),
                        parcel.readString() ?: "",
                        Thumbnail.CREATOR.createFromParcel(parcel),
                        parcel.readString() ?: ""
                    )

                override fun newArray(size: Int): Array<Normal?> = arrayOfNulls(size)
            }
        }
    }
}

package com.quanerex.android.instore.framework.model.qr.ui

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage
import java.io.Serializable

@Model
data class ISUiConfiguration(
    val message: ISMessage?,
) : Serializable, Parcelable {

    /** Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     * @return an integer bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    override fun describeContents() = 0

    /** Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags
     * Additional flags about how the object should be written. May be 0 or
     *              Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable can write a null message, and createFromParcel reads it back as null.
        // Any field added here must be written and read in the same order.
        dest.writeSerializable(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ISUiConfiguration> = ISUiConfigurationCreator()
    }

    /**
     * Creates instances of [ISUiConfiguration] from a Parcel.
     */
    class ISUiConfigurationCreator : Parcelable.Creator<ISUiConfiguration> {
        /** Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * writeToParcel().
         * @param parcel The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): ISUiConfiguration {
            // Reads back the single value that writeToParcel wrote. The nullable cast keeps an
            // absent message as null.
            return ISUiConfiguration(parcel.readSerializable() as ISMessage?)
        }

        /** Create a new array of the Parcelable class.
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry initialized to null.
         */
        override fun newArray(size: Int): Array<ISUiConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}

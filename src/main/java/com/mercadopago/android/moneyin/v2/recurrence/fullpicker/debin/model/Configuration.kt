package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

/**
 * Configuration Data Class
 *
 * @property minDate Date String
 * @property maxDate Date String
 * @property startWeek Start day of the week
 * @property minDateTimestamp Minimum date in milliseconds
 * @property maxDateTimestamp Maximum date in milliseconds
 * @property toleranceMinutes Int
 * @property increaseDate Boolean
 */
@Generated
@Keep
data class Configuration(
    val minDate: String?,
    val maxDate: String?,
    @SerializedName("start_week_day")
    val startWeek: String?,
    @SerializedName(value = "min_date_in_millis", alternate = ["min_datetime_in_millis"])
    val minDateTimestamp: Long?,
    @SerializedName(value = "max_date_in_millis", alternate = ["max_datetime_in_millis"])
    val maxDateTimestamp: Long?,
    @SerializedName("tolerance_minutes")
    val toleranceMinutes: Int?,
    val increaseDate: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Configuration> = ConfigurationCreator()
    }

    class ConfigurationCreator : Parcelable.Creator<Configuration> {
        override fun newArray(size: Int): Array<Configuration?> =
            arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel) = Configuration(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(minDate)
        dest.writeString(maxDate)
        dest.writeString(startWeek)
        if (minDateTimestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(minDateTimestamp)
        }

        if (maxDateTimestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(maxDateTimestamp)
        }

        if (toleranceMinutes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(toleranceMinutes)
        }

        if (increaseDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (increaseDate) 1 else 0)
        }
    }
}

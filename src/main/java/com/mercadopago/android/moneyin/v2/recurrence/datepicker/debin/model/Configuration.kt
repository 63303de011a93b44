package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class Configuration(
    val minDate: String?,
    val maxDate: String?,
    @SerializedName("start_week_day") val startWeek: String?,
    @SerializedName("min_date_in_millis", alternate = ["min_datetime_in_millis"]) val minDateTimestamp: Long?,
    @SerializedName("max_date_in_millis", alternate = ["max_datetime_in_millis"]) val maxDateTimestamp: Long?,
    @SerializedName("tolerance_minutes") val toleranceMinutes: Int?,
    val increaseDate: Boolean?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(minDate)
        dest.writeString(maxDate)
        dest.writeString(startWeek)
        // Each nullable value is preceded by 1 when present and written as a lone 0 when null
        minDateTimestamp?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        maxDateTimestamp?.let { dest.writeInt(1); dest.writeLong(it) } ?: dest.writeInt(0)
        toleranceMinutes?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        increaseDate?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
    }
    companion object CREATOR : Parcelable.Creator<Configuration> {
        override fun createFromParcel(parcel: Parcel): Configuration {
            return Configuration(parcel)
        }

        override fun newArray(size: Int): Array<Configuration?> {
            return arrayOfNulls(size)
        }
    }

}

package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Keep
@Generated
data class MonthlyPickerCalendarConfigurationApiModel(
    @SerializedName("min_date_in_millis", alternate = ["min_datetime_in_millis"])
    val minDateInMillis: Long?,
    @SerializedName("max_date_in_millis", alternate = ["max_datetime_in_millis"])
    val maxDateInMillis: Long?,
    @SerializedName("tolerance_minutes")
    val toleranceMinutes: Int?,
    val increaseDate: Boolean?,
    val message: MonthlyPickerMessageApiModel
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minDateInMillis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(minDateInMillis)
        }
        if (maxDateInMillis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(maxDateInMillis)
        }
        if (toleranceMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(toleranceMinutes)
        }
        if (increaseDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (increaseDate) 1 else 0)
        }
        message.writeToParcel(parcel, flags)
    }

    class CalendarConfigurationCreator : Parcelable.Creator<MonthlyPickerCalendarConfigurationApiModel> {
        override fun createFromParcel(parcel: Parcel) = MonthlyPickerCalendarConfigurationApiModel(
            minDateInMillis = if (parcel.readInt() == 0) null else parcel.readLong(),
            maxDateInMillis = if (parcel.readInt() == 0) null else parcel.readLong(),
            toleranceMinutes = if (parcel.readInt() == 0) null else parcel.readInt(),
            increaseDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            message = MonthlyPickerMessageApiModel.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<MonthlyPickerCalendarConfigurationApiModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyPickerCalendarConfigurationApiModel> = CalendarConfigurationCreator()
    }
}

package com.quanerex.android.transferscheckout.commons.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated
import com.quanerex.android.transferscheckout.commons.utils.extensions.isToday
import com.quanerex.android.transferscheckout.commons.utils.extensions.parseCalendar
import java.util.Calendar

@Generated
@Keep
@Model
data class CalendarContext(

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("excluded_days")
    val excludedDays: String? = null,

    @SerializedName("show_night_schedule_alert")
    val showNightScheduleAlert: Boolean? = null,

    @SerializedName("frequency")
    val frequency: String? = null
) {
    val dateCalendar: Calendar?
        get() = date?.parseCalendar("yyyy-MM-dd")

    val isToday: Boolean?
        get() = dateCalendar?.isToday()
}

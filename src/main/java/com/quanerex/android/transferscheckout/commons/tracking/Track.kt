package com.quanerex.android.transferscheckout.commons.tracking

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.Generated
import kotlinx.parcelize.Parcelize

@Keep
@Generated
@Model
@Parcelize
data class Track(

    val type: Type? = null,

    val category: String? = null,

    @SerializedName(value = "action", alternate = ["path"])
    val action: String? = null,

    val extraData: HashMap<String, String>? = null,

    val fragmentData: String? = null,

    val trackers: List<TrackerType>? = null,

) : Parcelable {
    enum class Type {
        VIEW, EVENT, APP;

        companion object
    }

    enum class TrackerType {
        MELI_DATA;

        companion object
    }
}

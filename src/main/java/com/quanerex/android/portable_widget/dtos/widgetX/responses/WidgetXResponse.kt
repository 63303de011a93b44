/*
 * Models a response with a user id, a pending flag, a list of sections and a root user id, with
 * Gson mapping the snake_case JSON keys. writeToParcel and CREATOR.createFromParcel share one
 * positional layout: userId, flagged hasPending, flagged size-prefixed sections, then rootUserId.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.widgetX.data.section.SectionData

@Model
data class WidgetXResponse(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("has_pendings")
    val hasPending: Boolean? = false,
    val sections: List<SectionData>? = null,
    @SerializedName("root_user_id")
    val rootUserId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        if (hasPending == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // So false writes 1 then 0, true writes 1 then 1, and null writes just 0.
            dest.writeInt(if (hasPending) 1 else 0)
        }
        if (sections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count tells the reader how many SectionData records follow. An empty list writes
            // 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(sections.size)
            sections.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(rootUserId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetXResponse> = object : Parcelable.Creator<WidgetXResponse> {
            override fun createFromParcel(parcel: Parcel): WidgetXResponse {
                val userId = parcel.readString()
                // The value int is read only when the flag is nonzero, which matches the one or
                // two ints written above.
                val hasPending = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                var sections: ArrayList<SectionData>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<SectionData>(size)
                    repeat(size) { list.add(SectionData.CREATOR.createFromParcel(parcel)) }
                    sections = list
                }
                val rootUserId = parcel.readString()
                return WidgetXResponse(userId, hasPending, sections, rootUserId)
            }

            override fun newArray(size: Int): Array<WidgetXResponse?> = arrayOfNulls(size)
        }
    }
}

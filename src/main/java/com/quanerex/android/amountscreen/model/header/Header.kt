/*
 * Holds the data for one screen header, copies it through an Android Parcel by hand, and builds a
 * map of tracking values from it. The CREATOR's createFromParcel and writeToParcel must read and
 * write the fields in the same order. Each nullable nested object is preceded by an int flag, 1
 * for present and 0 for null, and the icon list also carries its size. The type enum travels as
 * its name and is rebuilt with valueOf. Icons and collectorInfo use their own parcel and tracking
 * code.
 */
package com.quanerex.android.amountscreen.model.header

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.amountscreen.integration.model.header.collectorinfo.CollectorInfo
import com.quanerex.android.amountscreen.model.TextContent
import com.quanerex.android.amountscreen.model.obfuscatePII
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class Header(
    val title: String? = null,
    val type: HeaderType = HeaderType.FLOW,
    val taskTitle: String,
    val taskSubtitle: String? = null,
    val taskSubtitleContent: TextContent? = null,
    val taskCaption: TextContent? = null,
    val icons: List<Icon>? = null,
    val showRegulation: Boolean = false,
    val collectorInfo: CollectorInfo? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
            // Reads fields in exactly the order writeToParcel writes them, so reordering either
            // side shifts every later read. The !! on the type and taskTitle strings throws if the
            // parcel holds null there.
            override fun createFromParcel(parcel: Parcel): Header =
                Header(
                    title = parcel.readString(),
                    type = HeaderType.valueOf(parcel.readString()!!),
                    taskTitle = parcel.readString()!!,
                    taskSubtitle = parcel.readString(),
                    taskSubtitleContent = if (parcel.readInt() == 0) null else parcelableCreator<TextContent>().createFromParcel(parcel),
                    taskCaption = if (parcel.readInt() == 0) null else parcelableCreator<TextContent>().createFromParcel(parcel),
                    icons = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // With two icons the parcel holds flag 1, size 2, then two Icon records
                        // read by Icon.CREATOR.
                        val size = parcel.readInt()
                        ArrayList<Icon>(size).apply {
                            repeat(size) { add(Icon.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    showRegulation = parcel.readInt() != 0,
                    collectorInfo = if (parcel.readInt() != 0) {
                        CollectorInfo.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }
    }

    fun getTrackingData(): Map<String, Any> {
        val tracking = mutableMapOf<String, Any>()
        title?.let {tracking["title"] = it }
        tracking["type"] = type.name
        tracking["task_title"] = taskTitle.obfuscatePII()
        taskSubtitle?.let {tracking["task_subtitle"] = it.obfuscatePII() }
        icons?.let { tracking["icons"] = it.map { icon -> icon.getTrackingData() } }
        tracking["show_regulation"] = showRegulation
        collectorInfo?.let {tracking["collector_info"] = it.getTrackingData() }

        return tracking
    }

    /**
     * The write order here is the read order that CREATOR depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(type.name)
        dest.writeString(taskTitle)
        dest.writeString(taskSubtitle)

        if (taskSubtitleContent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            taskSubtitleContent.writeToParcel(dest, flags)
        }
        if (taskCaption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            taskCaption.writeToParcel(dest, flags)
        }
        if (icons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icons.size)
            icons.forEach { it.writeToParcel(dest, flags) }
        }
        // A Boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (showRegulation) 1 else 0)

        // The run branch only fires when collectorInfo is null, because the let block returns
        // Unit, which is non-null.
        collectorInfo?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0
}

/*
 * Represents one row of an account-switching list. It implements Row, so its id, type, action,
 * accessibility and getData can be reached through that interface. Its Parcel layout differs from
 * SectionData: the id, then the payload, then the action flag and fields, then the type, then the
 * accessibility flag and fields. The creator mirrors this order exactly, and changing the order on
 * one side only would misread the stream. getData maps "switch" to Switch and "simple" to Simple
 * through SectionParser.convert, and gives null for anything else.
 */
package com.quanerex.android.portable_widget.dtos.v2

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.sections.Row
import com.quanerex.android.portable_widget.dtos.v2.sections.simple.Simple
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.Switch
import com.quanerex.android.portable_widget.utils.SectionParser

@StabilityInferred(parameters = 0)
@Model
data class SwitchAccountData(
    override val id: String? = null,
    val data: Any? = null,
    override val action: ActionData? = null,
    override val type: String? = null,
    override val accessibility: Accessibility? = null
) : Parcelable, Row {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Here the payload is written second, before the type, unlike in SectionData.
        dest.writeValue(data)
        action?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The type comes after the action's fields, so when an action is present, all of
        // ActionData's fields must be consumed before the type string can be read.
        dest.writeString(type)
        accessibility?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    /**
     * The getter runs convert again on every access, because nothing is cached.
     */
    override val getData: Parcelable?
        get() = SectionParser.run {
            when (type) {
                "switch" -> convert(Switch::class.java, data)
                "simple" -> convert(Simple::class.java, data)
                else -> null
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchAccountData> = SwitchAccountDataCreator()
    }

    /**
     * The positional arguments follow the declaration order, which here is also the order used by
     * writeToParcel.
     */
    class SwitchAccountDataCreator : Parcelable.Creator<SwitchAccountData> {
        override fun createFromParcel(parcel: Parcel) = SwitchAccountData(
            parcel.readString(),
            parcel.readValue(SwitchAccountData::class.java.classLoader),
            if (parcel.readInt() == 0) null else ActionData.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Accessibility.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<SwitchAccountData>(size)
    }
}

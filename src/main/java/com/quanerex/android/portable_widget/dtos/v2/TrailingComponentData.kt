/*
 * Carries a trailing component whose type string decides how its untyped data is read, along with
 * optional action and accessibility data. It moves across an Android Parcel. writeToParcel and
 * createFromParcel must keep the same order: type, then data, then an int flag before each
 * optional nested object, where 0 means null.
 */
package com.quanerex.android.portable_widget.dtos.v2

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.Icon
import com.quanerex.android.portable_widget.utils.SectionParser

@Model
data class TrailingComponentData(
    val type: String? = null,
    val data: Any? = null,
    val action: ActionData? = null,
    val accessibility: Accessibility? = null
): Parcelable {

    /**
     * Converts data only when type is "icon", through SectionParser.convert. Any other type,
     * including null, returns null.
     */
    fun getTrailingComponentData(): Icon? {
        var convertedData: Icon? = null
        when(type) {
            "icon" -> convertedData = SectionParser.convert(Icon::class.java, data) as Icon?
        }
        return convertedData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // writeValue tags the value with its runtime kind, so data must be a type Parcel supports;
        // the creator reads it back with this class's loader.
        dest.writeValue(data)
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        if (accessibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accessibility.writeToParcel(dest, flags)
        }
    }

    class TrailingComponentDataCreator : Parcelable.Creator<TrailingComponentData> {
        /**
         * Reads fields in the order writeToParcel wrote them. Reading one out of order would shift
         * every value after it.
         */
        override fun createFromParcel(parcel: Parcel): TrailingComponentData {
            return TrailingComponentData(
                parcel.readString(),
                parcel.readValue(TrailingComponentData::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ActionData.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Accessibility.CREATOR.createFromParcel(parcel)
                })
        }

        override fun newArray(size: Int): Array<TrailingComponentData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when it
         * unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrailingComponentData> = TrailingComponentDataCreator()
    }
}

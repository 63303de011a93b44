/*
 * Describes one row in a switch-account section. Its payload is kept as untyped data and turned
 * into a concrete row model on demand, according to type. The object is either built by Gson or
 * read from a Parcel. writeToParcel and the creator must handle the fields in the same sequence:
 * id, data, action flag and body, type, then accessibility flag and body. getGetData, from
 * RowInterface, gives callers the typed payload without their knowing which model it holds.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.section.switch_account

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.widgetX.data.action.ActionData
import com.quanerex.android.portable_widget.dtos.widgetX.data.section.RowInterface
import com.quanerex.android.portable_widget.dtos.widgetX.data.section.fixed.simple.Simple
import com.quanerex.android.portable_widget.utils.WidgetDataConverter

@Model
data class SwitchAccountSectionData(
    override val id: String? = null,
    val data: Any? = null,
    override val action: ActionData? = null,
    override val type: String? = null,
    override val accessibility: Accessibility? = null,
): RowInterface, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // data is written as a generic value, so it must be a type Parcel.writeValue can marshal,
        // such as a map, list, string or number; otherwise the write throws.
        parcel.writeValue(data)
        if (action == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            action.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        if(accessibility == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            accessibility.writeToParcel(parcel, flags)
        }
    }

    /**
     * Picks the target class from type: "switch" converts data to SwitchAccountRowData and
     * "simple" converts it to Simple, both through WidgetDataConverter. A null or any other type
     * yields null. No result is cached, so the conversion runs again on every call.
     */
    override fun getGetData(): Any? {
        return when (type) {
            "switch" -> WidgetDataConverter.convert(SwitchAccountRowData::class.java,this.data)
            "simple" -> WidgetDataConverter.convert(Simple::class.java,this.data)
            else -> null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchAccountSectionData> =
            SwitchAccountSectionDataCreator()
    }
    class SwitchAccountSectionDataCreator : Parcelable.Creator<SwitchAccountSectionData> {
        override fun createFromParcel(parcel: Parcel): SwitchAccountSectionData {
            return SwitchAccountSectionData(
                parcel.readString(),
                parcel.readValue(SwitchAccountSectionData::class.java.classLoader),
                if (parcel.readInt() == 0) null else ActionData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if(parcel.readInt() == 0) null else Accessibility.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SwitchAccountSectionData?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Carries an action's id, type and untyped payload through Android Parcels. The payload can be
 * read as a typed model through the actionData property it inherits from BaseActionData.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.action

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionData(
    override val id: String? = null,
    override val type: String? = null,
    override val data: Any? = null
) : BaseActionData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        // writeValue stores the payload's runtime type along with its value, so readValue can
        // rebuild it without knowing the type in advance.
        dest.writeValue(data)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<ActionData> = ActionDataCreator()
    }

    class ActionDataCreator : Parcelable.Creator<ActionData> {

        override fun createFromParcel(parcel: Parcel): ActionData {
            // The reads must follow writeToParcel's order exactly: two strings, then the tagged
            // value, resolved with this class's loader.
            return ActionData(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(ActionData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ActionData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an action as an id, a type tag and an untyped payload, and carries it across Android
 * Parcels. writeToParcel writes the three fields in a fixed order, and the nested creator reads
 * them back in that same order, so the two must be changed together. The actionData getter chooses
 * a target class from the type tag and passes it, with the payload, to SectionParser.convert; a
 * null or unrecognised type gives null.
 */
package com.quanerex.android.portable_widget.dtos.v2

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import com.quanerex.android.portable_widget.dtos.v2.actions.Logout
import com.quanerex.android.portable_widget.dtos.v2.actions.Push
import com.quanerex.android.portable_widget.dtos.v2.actions.SwitchAction
import com.quanerex.android.portable_widget.dtos.v2.actions.Unlink
import com.quanerex.android.portable_widget.utils.SectionParser

@StabilityInferred(parameters = 0)
@Model
data class ActionData(
    val id: String? = null,
    val type: String? = null,
    val data: Any? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(id)
        dest.writeString(type)
        // writeValue lets the payload be any value Parcel can tag and restore; the creator reads
        // it with this class's class loader.
        dest.writeValue(data)
    }

    val actionData: Parcelable?
        get() = SectionParser.run {
            // Tags are matched as whole strings: "push" maps to Push, while "push_transition" maps
            // to TransitionScreen and is not treated as a kind of push.
            when (type) {
                "push_transition" -> convert(TransitionScreen::class.java, data)
                "unlink" -> convert(Unlink::class.java, data)
                "switch" -> convert(SwitchAction::class.java, data)
                "push" -> convert(Push::class.java, data)
                "logout" -> convert(Logout::class.java, data)
                else -> null
            }
        }

    companion object {
        /**
         * JvmField makes CREATOR a real static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ActionData> = ActionDataCreator()
    }

    class ActionDataCreator : Parcelable.Creator<ActionData> {
        override fun createFromParcel(parcel: Parcel) = ActionData(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(ActionData::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<ActionData>(size)
    }
}

/*
 * Parcelable model for the "row_action" UI type, holding a label, two icon names and a required
 * Action. The three strings are written first and the nested Action last, and CREATOR reads them
 * back in that same order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "row_action")
data class RowAction(
    val text: String,
    val icon: String,
    val arrowIcon: String,
    val action: Action
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(icon)
        dest.writeString(arrowIcon)
        dest.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RowAction> = RowActionCreator()
    }

    class RowActionCreator : Parcelable.Creator<RowAction> {
        override fun createFromParcel(source: Parcel) =
            RowAction(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readParcelable(RowAction::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<RowAction?> = arrayOfNulls(size)
    }
}

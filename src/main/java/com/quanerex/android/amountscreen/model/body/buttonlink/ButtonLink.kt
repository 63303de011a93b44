/*
 * Describes a body row that shows up as a large transparent Andes button carrying an action, gives
 * tracking data for it, and can be written to and rebuilt from a Parcel. mapToView builds the view
 * from the row's fields. writeToParcel and CREATOR must use the same field order: label, then
 * action, then the enabled flag as an int.
 */
package com.quanerex.android.amountscreen.model.body.buttonlink

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import com.quanerex.android.amountscreen.model.obfuscatePII
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.button.Button

data class ButtonLink(
    val label: String,
    val action: Action,
    val isEnabled: Boolean
) : BodyRow {
    override val type = BodyRowType.BUTTON_LINK

    override fun mapToView(context: Context): View = with(context) {
        Button(
            action,
            label,
            AndesButtonSize.LARGE,
            AndesButtonHierarchy.TRANSPARENT
        ).toAndesButton(context) { }.apply {
            // The enabled state comes from this row, not from the button itself
            setEnabled(this@ButtonLink.isEnabled)
        }
    }

    override fun getTrackingData(): Map<String, Any> = mapOf(
        "type" to BodyRowType.BUTTON_LINK.typeName,
        "label" to label.obfuscatePII(),
        "action" to action.trackingData,
        "is_enabled" to isEnabled
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ButtonLink> = object : Parcelable.Creator<ButtonLink> {
            // Reads the fields in the order writeToParcel wrote them. Because of the !! operators,
            // a null label or action fails here with a NullPointerException.
            override fun createFromParcel(parcel: Parcel) = ButtonLink(
                parcel.readString()!!,
                parcel.readParcelable<Action>(ButtonLink::class.java.classLoader)!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<ButtonLink?>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeParcelable(action, flags)
        // Enabled is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (isEnabled) 1 else 0)
    }
}

/*
 * Holds a button's text, hierarchy, duration and required action, and carries them through an
 * Android Parcel. writeToParcel and PrimaryButtonActionCreator use the same order: text,
 * hierarchy, duration as a long, then the action. The creator reads field by field, so reordering
 * one side breaks the other.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

/**
 * Button model, has a text, a hierarchy, a duration and an action.
 */
@ComponentUiType(uiType = "button_action")
@Model
public data class PrimaryButtonAction(
    public val text: String,
    public val hierarchy: String = AndesButtonHierarchy.LOUD.toString(),
    public val duration: Long,
    public val action: Action
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(hierarchy)
        dest.writeLong(duration)
        dest.writeParcelable(action, flags)
    }

    class PrimaryButtonActionCreator : Parcelable.Creator<PrimaryButtonAction> {
        /**
         * The hierarchy is always read from the parcel, so the constructor default applies only
         * when an instance is built in code. A null action read back throws through !!.
         */
        override fun createFromParcel(parcel: Parcel): PrimaryButtonAction = PrimaryButtonAction(
            text = parcel.readString()!!, 
            hierarchy = parcel.readString()!!, 
            duration = parcel.readLong(), 
            action = parcel.readParcelable<Action>(PrimaryButtonAction::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<PrimaryButtonAction?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PrimaryButtonAction> = PrimaryButtonActionCreator()
    }
}

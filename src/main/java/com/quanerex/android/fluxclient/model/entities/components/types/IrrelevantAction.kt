/*
 * Carries a label and an Action for the "irrelevant_action" component type. It can travel through
 * a Parcel, and CREATOR is the field Android looks up to rebuild it.
 */
package com.quanerex.android.fluxclient.model.entities.components.types

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "irrelevant_action")
@Model
data class IrrelevantAction(val text: String, val action: Action): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        action.writeToParcel(this, flags)
    }

    class Creator : Parcelable.Creator<IrrelevantAction> {
        override fun createFromParcel(parcel: Parcel): IrrelevantAction =
            IrrelevantAction(parcel.readString()!!, Action.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<IrrelevantAction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IrrelevantAction> = Creator()
    }
}

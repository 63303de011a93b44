/*
 * Holds an action bar's title, optional navigation behaviour, optional secondary action components
 * and two optional colour strings, and flattens them to and from an Android Parcel. writeToParcel
 * and ActionBarCreator.createFromParcel must handle fields in the same order: title, behaviour
 * flag and name, actions flag, count and items, then the two colours.
 */
package com.quanerex.android.fluxclient.model.entities.components.types

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.ActionBarNavigationBehaviours
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "action_bar")
data class ActionBar constructor(
        val title: String,
        val behaviour: ActionBarNavigationBehaviours? = null,
        val secondaryActions: List<Component>? = null,
        val behaviourColor: String? = null,
        val backgroundColor: String? = null
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActionBar> = ActionBarCreator()
    }

    class ActionBarCreator : Parcelable.Creator<ActionBar> {
        override fun createFromParcel(parcel: Parcel) : ActionBar = ActionBar(
                title = parcel.readString(),
                behaviour = parcel.readInt().run { when (this) {
                    // A 0 flag means null; any other value is followed by the enum constant's
                    // name, which valueOf turns back into the constant.
                    0 -> null
                    else -> ActionBarNavigationBehaviours.valueOf(parcel.readString())
                } },
                secondaryActions  = parcel.readInt().run { when (this) {
                    0 -> null
                    else -> (List(parcel.readInt()){Component.CREATOR.createFromParcel(parcel)})
                } },
                behaviourColor = parcel.readString(),
                backgroundColor = parcel.readString()
        )

        override fun newArray(size: Int) : Array<ActionBar?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        behaviour.run {when (this){
            null -> dest.writeInt(0)
            else -> { dest.writeInt(1); dest.writeString(name)}
        }}
        // Writes 0 for null, or else 1, the count and each component in order. Two actions give 1,
        // 2, then both components, which createFromParcel reads back with List(count).
        secondaryActions.run {when (this){
            null -> dest.writeInt(0)
            else -> { dest.writeInt(1); dest.writeInt(this.size); for (action in this){action.writeToParcel(dest, flags)}}
        }}
        dest.writeString(behaviourColor)
        dest.writeString(backgroundColor)
    }
}

/*
 * Holds the data for a collapsible action bar, which adds an expanded title to the fields of the
 * plain action bar, and flattens it to and from an Android Parcel. The parcel layout is title,
 * behaviour flag and name, actions flag, count and items, expanded title, then the two colours.
 * writeToParcel and createFromParcel must keep this order, because the parcel carries no field
 * names.
 */
package com.quanerex.android.fluxclient.model.entities.components.types

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.ActionBarNavigationBehaviours
import com.quanerex.android.fluxclient.model.entities.components.Component
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "collapsible_action_bar")
data class ActionBarBigHeader(
        val title: String,
        val behaviour: ActionBarNavigationBehaviours?,
        val secondaryActions: List<Component>?,
        val expandedTitle: String,
        val behaviourColor: String? = null,
        val backgroundColor: String? = null
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ActionBarBigHeader> = ActionBarBigHeaderCreator()
    }

    class ActionBarBigHeaderCreator : Parcelable.Creator<ActionBarBigHeader> {
        override fun createFromParcel(parcel: Parcel) : ActionBarBigHeader = ActionBarBigHeader(
                title = parcel.readString(),
                behaviour = parcel.readInt().run { when (this) {
                    // A 0 flag marks a null behaviour; a nonzero flag means that an enum name
                    // follows.
                    0 -> null
                    else -> ActionBarNavigationBehaviours.valueOf(parcel.readString())
                } },
                secondaryActions  = parcel.readInt().run { when (this) {
                    // List(count) calls createFromParcel once for each item, reading the
                    // components one after another. A count of 0 gives an empty list, which is
                    // distinct from the null that a 0 flag gives.
                    0 -> null
                    else -> (List(parcel.readInt()){Component.CREATOR.createFromParcel(parcel)})
                } },
                expandedTitle = parcel.readString(),
                behaviourColor = parcel.readString(),
                backgroundColor = parcel.readString()
        )

        override fun newArray(size: Int) : Array<ActionBarBigHeader?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        behaviour.run {when (this){
            null -> dest.writeInt(0)
            else -> { dest.writeInt(1); dest.writeString(name)}
        }}
        secondaryActions.run {when (this){
            null -> dest.writeInt(0)
            else -> { dest.writeInt(1); dest.writeInt(this.size); for (action in this){action.writeToParcel(dest, flags)}}
        }}
        // Written after the secondary actions and before the colours, which matches where
        // createFromParcel reads it.
        dest.writeString(expandedTitle)
        dest.writeString(behaviourColor)
        dest.writeString(backgroundColor)
    }
}

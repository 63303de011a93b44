/*
 * Footer holds a flat list of actions and writes it to a Parcel as a count followed by each
 * Action, using writeParcelable. FooterCreator reads that count back and then reads that many
 * Actions, so both sides must keep this order.
 */
package com.quanerex.android.meliplaces_ui.domain.model

import android.os.Parcel
import android.os.Parcelable

class Footer(val actions: List<Action>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(actions.size)
        actions.forEach { dest.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class FooterCreator : Parcelable.Creator<Footer> {
        override fun createFromParcel(source: Parcel): Footer {
            val actionCount = source.readInt()
            val actions = ArrayList<Action>(actionCount)
            repeat(actionCount) {
                // The !! assertion fails if a null Action was stored.
                actions.add(source.readParcelable<Action>(Footer::class.java.classLoader)!!)
            }
            return Footer(actions)
        }

        override fun newArray(size: Int) = arrayOfNulls<Footer>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Footer> = FooterCreator()
    }
}

/*
 * An action that carries a target string and a loading flag with optional tracking. It is
 * parcelled as the target, then loading as 0/1, then a presence flag and the Tracking body.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MobileAction(
    val target: String,
    val loading: Boolean,
    override val tracking: Tracking?,
) : Action() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileAction> = MobileActionCreator()
    }

    class MobileActionCreator : Parcelable.Creator<MobileAction> {
        override fun newArray(size: Int): Array<MobileAction?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): MobileAction {
            val target = parcel.readString()!!
            val loading = parcel.readInt() != 0
            val tracking =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Tracking.CREATOR.createFromParcel(parcel)
                }
            return MobileAction(target = target, loading = loading, tracking = tracking)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(target)
        parcel.writeInt(if (loading) 1 else 0)
        // Inside run, writeToParcel is Tracking's own. run returns Unit rather than null, so the
        // elvis writes 0 only when tracking is null.
        tracking?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns the loading value as given to the constructor or read from the parcel, unchanged.
     */
    fun keepLoading(): Boolean = loading
}

/*
 * Pairs an optional extra info string with a navigation target and parcels both as strings, with
 * the target stored as its enum constant name.
 */
package com.mercadopago.android.px.internal.domain.model

import android.os.Parcel
import android.os.Parcelable

data class NavigationBM (
    val extraInfo: String?,
    val target: NavigationTargetBM
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(extraInfo)
        // The constant name is written rather than the value field, so the reader can restore the
        // constant with valueOf.
        dest.writeString(target.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NavigationBM> = NavigationBMCreator()

        class NavigationBMCreator : Parcelable.Creator<NavigationBM> {
            override fun createFromParcel(source: Parcel): NavigationBM {
                return NavigationBM(
                    source.readString(),
                    NavigationTargetBM.valueOf(source.readString()!!)
                )
            }
            override fun newArray(size: Int): Array<NavigationBM?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each target also carries a lowercase value string. Renaming a constant changes the parceled
     * name, and valueOf then fails on names written under the old constant.
     */
    enum class NavigationTargetBM(val value: String) {
        ONE_TAP("one_tap"),
        REVIEW_AND_CONFIRM("review_and_confirm")
    }
}

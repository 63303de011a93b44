/*
 * Holds the three strings of a snackbar component and moves them through an Android Parcel in the
 * order text, duration, type on both sides. Duration and type stay raw strings with no checks
 * here.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "snackbar")
data class ExpressMoneySnackBar (
    val text: String,
    val duration: String,
    val type: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(this@ExpressMoneySnackBar.text)
            writeString(this@ExpressMoneySnackBar.duration)
            writeString(this@ExpressMoneySnackBar.type)
        }
    }
    companion object CREATOR : Parcelable.Creator<ExpressMoneySnackBar> {
        /**
         * Every field is required, so the !! on each readString throws if the Parcel holds a null
         * there rather than building a partial snackbar.
         */
        override fun createFromParcel(parcel: Parcel): ExpressMoneySnackBar? = ExpressMoneySnackBar(
            with (parcel) {
                readString()!!
            },
            with (parcel) {
                readString()!!
            },
            with (parcel) {
                readString()!!
            })
        override fun newArray(size: Int): Array<ExpressMoneySnackBar?> = arrayOfNulls(size)
    }
}

/*
 * Rebuilds ContentText from the single string held in the parcel.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable

class ContentTextCreator : Parcelable.Creator<ContentText> {

    override fun createFromParcel(source: Parcel): ContentText {
        // text is non-null, so a null string here throws and no object is built.
        return ContentText(source.readString()!!)
    }

    override fun newArray(size: Int): Array<ContentText?> {
        return arrayOfNulls(size)
    }
}

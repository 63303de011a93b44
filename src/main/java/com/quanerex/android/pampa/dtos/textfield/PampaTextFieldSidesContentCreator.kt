/*
 * Rebuilds one side content of a text field from a parcel: a required type string, then a
 * properties value of any kind the parcel can hold.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [PampaTextFieldSidesContent] back in the order its writeToParcel wrote it.
 */
internal class PampaTextFieldSidesContentCreator : Parcelable.Creator<PampaTextFieldSidesContent> {
    override fun createFromParcel(parcel: Parcel): PampaTextFieldSidesContent {
        // A null type written by the sender makes this throw NullPointerException.
        val type = parcel.readString()!!
        val properties = parcel.readValue(PampaTextFieldSidesContent::class.java.classLoader)
        return PampaTextFieldSidesContent(
            type = type,
            properties = properties
        )
    }

    override fun newArray(size: Int): Array<PampaTextFieldSidesContent?> = arrayOfNulls(size)
}

/*
 * Rebuilds the validation groups of a text field: two optional lists of validations, then the
 * remote string.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [ValidationsType] back in the order its writeToParcel wrote it.
 */
internal class ValidationsTypeCreator : Parcelable.Creator<ValidationsType> {
    override fun createFromParcel(parcel: Parcel): ValidationsType {
        // Each list is a presence int, then a count, then that many validations read by their
        // creator; a presence of 0 gives null.
        val conditions = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Validations.CREATOR.createFromParcel(parcel) }
        val locals = if (parcel.readInt() == 0) null else List(parcel.readInt()) { Validations.CREATOR.createFromParcel(parcel) }
        val remote = parcel.readString()
        return ValidationsType(
            conditions = conditions,
            locals = locals,
            remote = remote
        )
    }

    override fun newArray(size: Int): Array<ValidationsType?> = arrayOfNulls(size)
}

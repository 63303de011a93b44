/*
 * Rebuilds one validation from a parcel: a type string, a string list, a single value and an error
 * message, in that order.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a [Validations] back in the order its writeToParcel wrote it.
 */
internal class ValidationsCreator : Parcelable.Creator<Validations> {
    override fun createFromParcel(parcel: Parcel): Validations {
        val type = parcel.readString()
        // The list is read as a count followed by its strings; a null list written by the sender
        // makes this throw.
        val values = parcel.createStringArrayList()!!
        val value = parcel.readString()
        val errorMessage = parcel.readString()
        return Validations(
            type = type,
            values = values,
            value = value,
            errorMessage = errorMessage
        )
    }

    override fun newArray(size: Int): Array<Validations?> = arrayOfNulls(size)
}

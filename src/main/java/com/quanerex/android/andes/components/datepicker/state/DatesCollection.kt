/*
 * Parcelable wrapper for a list of Long dates; toString prints only the list.
 */
package com.quanerex.android.andes.components.datepicker.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatesCollection(
    val dates: List<Long>,
) : Parcelable {
    override fun toString(): String = dates.toString()
}

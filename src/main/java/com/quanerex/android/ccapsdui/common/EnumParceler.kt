/*
 * Parcelize parceler for nullable enums that stores the ordinal, which writeEnum sets to -1 for
 * null.
 */
package com.quanerex.android.ccapsdui.common

import android.os.Parcel
import kotlinx.parcelize.Parceler

abstract class EnumParceler<T : Enum<T>>(private val type: Class<T>) : Parceler<T?> {

    /**
     * getOrNull turns -1 or an out-of-range ordinal into null.
     */
    override fun create(parcel: Parcel): T? =
        type.enumConstants?.getOrNull(parcel.readInt())

    override fun T?.write(parcel: Parcel, flags: Int) =
        parcel.writeEnum(this)
}

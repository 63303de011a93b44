/*
 * Holds a sheet's non-null title and compares instances by that title alone, with hashCode taken
 * from the title so equal sheets hash alike.
 */
package com.quanerex.android.pendingscontainer.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class SheetResponse(
    val title: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SheetResponse
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int = title.hashCode()
}

/*
 * Model holding a sheet title, compared by value: two headers are equal exactly when their titles
 * match, and the hash is the title's.
 */
package com.quanerex.android.wallet.home.api.sheet.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class SheetHeader(val title: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SheetHeader
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int = title.hashCode()
}

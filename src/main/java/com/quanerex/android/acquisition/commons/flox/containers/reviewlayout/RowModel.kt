/*
 * Holds one review list row, pairing a payload with its row type; equality and hash use both, so
 * ReviewAddressSelectionListener's indexOf finds a row by value.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

class RowModel(
    val data: Any,
    val type: RowType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RowModel) return false

        if (data != other.data) return false

        return type == other.type
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "RowModel(data=$data, type=$type)"
    }
}

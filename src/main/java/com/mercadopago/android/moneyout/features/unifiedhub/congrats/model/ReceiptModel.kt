/*
 * Holds a receipt's status, name, raw bytes and deeplink as a value type whose equality and hash
 * compare the byte array by content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.model

data class ReceiptModel(
    val status: String = "",
    val name: String = "",
    val data: ByteArray = byteArrayOf(),
    val deeplink: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReceiptModel

        if (status != other.status) return false
        if (name != other.name) return false
        // Arrays compare by reference by default, so contentEquals is what lets two separate
        // arrays holding the same bytes count as equal.
        if (!data.contentEquals(other.data)) return false
        if (deeplink != other.deeplink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + name.hashCode()
        // contentHashCode keeps the hash consistent with equals, so equal receipts land in the
        // same hash bucket.
        result = 31 * result + data.contentHashCode()
        result = 31 * result + deeplink.hashCode()
        return result
    }
}

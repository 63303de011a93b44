/*
 * Success outcome carrying the receipt file bytes. equals, hashCode and toString are overridden
 * because a ByteArray property would otherwise be compared and hashed by reference.
 */
package com.mercadopago.android.multiplayer.commons.entities.receipt.viewmodel

data class SuccessEvent(val fileBytes: ByteArray) : ReceiptEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SuccessEvent

        if (!fileBytes.contentEquals(other.fileBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        return fileBytes.contentHashCode()
    }

    /**
     * Prints every byte, so a large receipt gives a very long string.
     */
    override fun toString(): String = "Success(fileBytes=${fileBytes.contentToString()})"
}

/*
 * Models why an NFC task failed as a closed set of cases. Fixed cases are singletons; the cases
 * that carry text build errorCode from it and override toString to name their field.
 */
package com.quanerex.android.cards_nfc_card_reader.core.task.model

internal sealed class NfcStatusErrorCode(val errorCode: String) {
    object WrongCard : NfcStatusErrorCode("WrongCard")
    /**
     * For UnknownError("x"), errorCode is "UnknownError: x"; the two classes below build their
     * codes the same way.
     */
    class UnknownError(private val message: String) : NfcStatusErrorCode("UnknownError: $message") {
        override fun toString(): String = "NfcStatusErrorCode.UnknownError(message=$message)"
    }
    class NetworkError(private val message: String) : NfcStatusErrorCode("NetworkError: $message") {
        override fun toString(): String = "NfcStatusErrorCode.NetworkError(message=$message)"
    }
    class CardReadError(private val cardReadErrorCode: String) : NfcStatusErrorCode("CardReadError: $cardReadErrorCode") {
        override fun toString(): String = "NfcStatusErrorCode.CardReadError(cardReadErrorCode=$cardReadErrorCode)"
    }
    object CardConnectionLost : NfcStatusErrorCode("CardConnectionLost")

    object MissingParam : NfcStatusErrorCode("MissingParam")
}

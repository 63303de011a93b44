/*
 * Builds an IssuerScriptData by looking up fourteen EMV tags in the TLV list of a CardStorage.
 * Each property is found by a linear search on the tag. The first missing tag stops the build with
 * MissingTagException, so the storage must already hold every tag before buildIssuerScriptData is
 * called.
 */
package com.quanerex.android.cards_nfc_card_reader.core.data.model

import com.quanerex.android.cards_nfc_card_reader.core.reader.model.MissingTagException
import com.quanerex.android.cards_nfc_card_reader.core.terminal.model.TlvTagData
import com.quanerex.android.cards_nfc_card_reader.core.terminal.states.base.EmvTag
import com.quanerex.android.cards_nfc_card_reader.core.terminal.storage.CardStorage
import com.quanerex.android.cards_nfc_card_reader.core.terminal.storage.TlvDataStorage

/**
 * Defaults to the TlvDataStorage object, so instances built without an argument all read the same
 * list.
 */
class IssuerScriptDataBuilder(
    private val transactionDataStorage: CardStorage = TlvDataStorage,
) {
    /**
     * Reads the storage list on each call, so the result reflects its current contents. Arguments
     * are evaluated in the order written, so if ATC and ARQC are both absent, the exception names
     * ARQC.
     */
    fun buildIssuerScriptData(): IssuerScriptData {
        return IssuerScriptData(
            arqc = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.APPLICATION_CRYPTOGRAM),
            atc = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.TRANSACTION_COUNTER),
            countryCode = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.TERMINAL_COUNTRY_CODE),
            issuerApplicationData = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.ISSUER_APPLICATION_DATA),
            panSequenceNumber = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.PAN_SEQUENCE_NUMBER),
            amountAuthorized = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.AMOUNT_AUTHORIZED),
            otherAmount = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.AMOUNT_OTHER),
            terminalVerificationResult = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.TERMINAL_VERIFICATION_RESULTS),
            transactionCurrencyCode = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.TRANSACTION_CURRENCY_CODE),
            transactionDate = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.TRANSACTION_DATE),
            transactionType = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.TRANSACTION_TYPE),
            unpredictableNumber = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.UNPREDICTABLE_NUMBER),
            applicationInterchangeProfile = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.APPLICATION_INTERCHANGE_PROFILE),
            lastFourDigits = findTagValue(transactionDataStorage.tlvTagDataList, EmvTag.PAN),
        )
    }

    private companion object {
        // Returns the value stored for the given tag, or throws when it is absent.
        fun findTagValue(
            list: ArrayList<TlvTagData>,
            tag: EmvTag,
        ): String {
            // Compares each entry's tag with the enum's tag property, and when a tag appears more
            // than once the earliest entry wins.
            return list.firstOrNull {
                it.tag == tag.tag
            }?.value ?: throw MissingTagException(tag = tag)
        }
    }
}

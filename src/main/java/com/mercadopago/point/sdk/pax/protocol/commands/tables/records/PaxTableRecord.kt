/*
 * Holds one record for a reader table, keyed by an acquirer, an AidEntry and a device type, plus
 * many mutable string fields that callers fill before serializing. toString() writes the inherited
 * header, then the fields and fixed literals in a set order, then a device-specific trailing
 * block, and puts a three-digit length in front. Equality and hashing use only the three
 * constructor keys, so the mutable fields have no effect on them.
 */
package com.mercadopago.point.sdk.pax.protocol.commands.tables.records

import com.mercadopago.point.sdk.pax.protocol.utils.FieldPadder
import com.mercadopago.point.sdk.pax.tables.AidEntry

internal class PaxTableRecord(acquirer: String, tableRecord: AidEntry, val deviceType: String) : TableRecord(acquirer, Integer.valueOf(tableRecord.index)) {
    var cardNumber: String? = null
    var track1: String? = null
    var track2: String? = null
    var track3: String? = null
    var ksn: String? = null
    var pan: String? = null
    var expiryDate: String? = null
    var serviceCode: String? = null
    var cvv: String? = null
    var operatorId: String? = null
    var sessionId: String? = null
    var flags: String? = null
    var extraData: String? = null
    var signature: String? = null
    var sequenceNumber: String? = null
    var messageType: String? = null
    var terminalId: String? = null
    var merchantId: String? = null
    var currencyCode: String? = null
    var amount: String? = null
    var tipAmount: String? = null
    var invoiceNumber: String? = null
    var authCode: String? = null
    var cardType: String? = null
    var cardEntryMode: String? = null
    var pinBlock: String? = null
    var emvData: String? = null
    var transactionDate: String? = null
    var transactionTime: String? = null
    var responseCode: String? = null
    var statusCode: String? = null
    var referenceNumber: String? = null
    var batchNumber: String? = null
    var receiptText: String? = null
    /**
     * These private copies of the constructor arguments are read only by equals and hashCode.
     */
    private val acquirer = acquirer
    private val tableRecord = tableRecord

    override fun toString(): String {

        // Each nullable field goes to StringBuffer.append(String), which writes the text "null"
        // for a field that was never set, and those four characters are included in the length
        // prefix.
        val record = StringBuffer()

        // recordType, identifier and indexHex come from TableRecord and start every record before
        // the per-transaction fields.
        record.append(recordType)
        record.append(identifier)
        record.append(indexHex)
        record.append(sequenceNumber)
        record.append(messageType)
        record.append(terminalId)
        record.append(merchantId)
        record.append("03")
        record.append(currencyCode)
        record.append(amount)
        record.append(tipAmount)
        record.append(invoiceNumber)
        record.append(cardNumber)
        record.append(transactionDate)
        record.append(authCode)
        record.append(cardType)
        record.append(cardEntryMode)
        record.append(pinBlock)
        record.append(transactionTime)
        record.append(responseCode)
        record.append(statusCode)
        record.append(referenceNumber)
        record.append(batchNumber)
        record.append(receiptText)
        record.append(signature)
        record.append(track1)
        record.append(track2)
        record.append(track3)
        record.append(ksn)
        record.append(pan)
        record.append(expiryDate)
        record.append("0")
        record.append(serviceCode)
        record.append(cvv)
        record.append("Y1Z1Y3Z3")
        record.append(operatorId)
        record.append(sessionId)
        record.append(flags)
        // Only these device types carry the trailing block
        when (deviceType) {
            "PAX_D175BT", "PAX_D175SBT" -> {
                record.append(emvData)
                record.append("6900B0B00110")
                record.append(extraData)
            }
        }

        // The count covers only the body and not the prefix, so a 250-character body is sent as a
        // three-character prefix for 250 followed by those 250 characters.
        val length = record.toString().length
        val lengthResponse = FieldPadder.formatNumber(length, 3)

        return lengthResponse + record
    }

    /**
     * Two records that differ only in track, amount or other mutable fields compare equal, because
     * only the acquirer, the table entry and the device type are compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaxTableRecord) return false

        if (acquirer != other.acquirer) return false
        if (tableRecord != other.tableRecord) return false
        if (deviceType != other.deviceType) return false

        return true
    }

    /**
     * Combines the same three keys that equals compares, using the usual multiplier of 31, so that
     * equal records give equal hashes.
     */
    override fun hashCode(): Int {
        var result = acquirer.hashCode()
        result = 31 * result + tableRecord.hashCode()
        result = 31 * result + deviceType.hashCode()
        return result
    }

}

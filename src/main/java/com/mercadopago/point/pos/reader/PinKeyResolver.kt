/*
 * Hands out PIN keys one at a time for a card, using the AID and reading method to find the
 * applicable processor priority list and then walking each prioritized processor's key indexes in
 * order. The AID, reading method, chosen priorities and two cursor indexes are kept between calls,
 * so repeated nextPinKey calls resume where the previous one stopped. hasPendingSelection reads
 * the same cursor.
 */
package com.mercadopago.point.pos.reader

import com.mercadopago.point.pos.data.PaymentCardType
import com.mercadopago.point.pos.data.RouterProcessorPriorities
import com.mercadopago.point.sdk.pax.tables.AidEntry

class PinKeyResolver(
    val priorityList: ArrayList<RouterProcessorPriorities>?,
    val keyMap: KeyMap?,
) {
    private var aid: AidEntry? = null
    private var readingMethod: ReadingMethod? = null
    private var processorPriorities: RouterProcessorPriorities? = null
    /**
     * priorityIndex picks the processor and pinKeyIndex the position in its key indexes.
     */
    private var priorityIndex = 0
    private var pinKeyIndex = 0

    /**
     * True before any AID and reading method are given or while processors remain; false once the
     * cursor passes the last processor or no priorities matched.
     */
    fun hasPendingSelection(): Boolean {
        val size = processorPriorities?.prioritizedProcessors?.size ?: 0
        return priorityIndex < size || aid == null || readingMethod == null
    }

    /**
     * Returns the next PIN key to try for the given AID and reading method, resuming
     * after the last returned one while the AID and reading method stay the same.
     */
    fun nextPinKey(aid: AidEntry, readingMethod: ReadingMethod): ProcessorPinKey? {
        // A new AID or reading method restarts at the first processor and key.
        if (aid != this.aid || readingMethod != this.readingMethod) {
            this.aid = aid
            this.readingMethod = readingMethod
            val paymentCardType: PaymentCardType?
            val requestParams = aid.requestParams
            val accountType = aid.accountType

            if (requestParams == null || accountType == null) {
                paymentCardType = null
            } else {
                val aidName = requestParams.uppercase().trim()

                // Debit accounts get a DEB prefix: account type " debito " with request params
                // "visa" yields DEBVISA.
                val paymentCardTypeName = when (accountType.uppercase().trim()) {
                    DEBIT_ACCOUNT_TYPE -> "DEB$aidName"
                    else -> aidName
                }

                // valueOf throws IllegalArgumentException if no constant has this name.
                paymentCardType = PaymentCardType.valueOf(paymentCardTypeName)
            }
            // The first applicable entry wins; a null card type or no match makes the call return
            // null.
            processorPriorities = paymentCardType?.let { cardType ->
                priorityList?.find {
                    it.isApplicableTo(
                        readingMethod,
                        cardType
                    )
                }
            }
            priorityIndex = 0
            pinKeyIndex = 0
        }

        processorPriorities?.prioritizedProcessors?.let {
            while (priorityIndex < it.size) {
                val processor = it.getOrNull(priorityIndex)
                processor?.let { p ->
                    val pinKeys = keyMap?.getPinKeysByProcessor(p)
                    pinKeys?.let { pk ->
                        while (pinKeyIndex < pk.indexes.size) {
                            pk.indexes.getOrNull(pinKeyIndex)?.let { pinKey ->
                                return ProcessorPinKey(processor = p, index = pinKey).also {
                                    pinKeyIndex++
                                }
                            }
                            pinKeyIndex++
                        }
                    }
                }
                // This processor is exhausted or has no keys, so move on and reset the key
                // position.
                priorityIndex++
                pinKeyIndex = 0
            }
        }

        return null
    }

    companion object {
        private const val DEBIT_ACCOUNT_TYPE = "DEBITO"
    }
}

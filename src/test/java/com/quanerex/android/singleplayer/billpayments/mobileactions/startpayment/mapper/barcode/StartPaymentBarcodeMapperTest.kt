package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.mapper.barcode

import android.os.Bundle
import com.quanerex.android.singleplayer.billpayments.common.utils.MappingException
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start_payment action with flow "barcode" reads its parameters from the remote map first and
 * from the deep link's bundle after; a value of the wrong type stops the mapping.
 */
@RunWith(RobolectricTestRunner::class)
class StartPaymentBarcodeMapperTest {

    private val mapper = StartPaymentBarcodeMapper()

    @Test
    fun `remote values win over the bundle and missing ones fall back`() {
        val remote = linkedMapOf<String, Any?>("barcode" to "8369000000123", "from" to "remote", "attempt" to "3")
        val bundle = Bundle().apply {
            putString("from", "bundle")
            putString("session_id", "session-1")
            putString("product_id", "gas")
            putInt("reminder_id", 12)
        }

        val model = mapper.mapBarcode(remote, bundle)

        assertEquals(StartPaymentActionFlow.BARCODE, model.flow)
        assertEquals("8369000000123", model.barcode)
        assertEquals("remote", model.from)
        assertEquals("session-1", model.sessionId)
        assertEquals("gas", model.productId)
        assertEquals(3, model.attempt)
        assertEquals(0L, model.elapsedTime)
        assertEquals(12, model.reminderId)
        assertNull(model.accountId)
        assertEquals(emptyList<Any>(), model.requiredData)
    }

    @Test
    fun `a value of the wrong type is a mapping error naming the key and the mapper`() {
        val remote = linkedMapOf<String, Any?>("barcode" to "8369000000123", "reminder_id" to "twelve")

        val error = assertThrows(MappingException::class.java) { mapper.mapBarcode(remote, null) }

        assertEquals("Failure casting reminder_id in START_PAYMENT_BARCODE_MAPPER", error.message)
    }

    @Test
    fun `a barcode is required`() {
        assertThrows(IllegalArgumentException::class.java) { mapper.mapBarcode(linkedMapOf<String, Any?>(), Bundle()) }
    }
}

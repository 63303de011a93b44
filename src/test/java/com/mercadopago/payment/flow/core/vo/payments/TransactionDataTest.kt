package com.mercadopago.payment.flow.core.vo.payments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A card payment carries the EMV tags that the reader's TLV data holds, as hex. */
class TransactionDataTest {

    @Test
    fun `the tags present in the reader's data are kept and the others stay empty`() {
        val data = TransactionData("online", false, "9F3403420300950580800080009B02E8009F0607A0000000041010")
        val text = data.toString()
        listOf("tag_9f34 =420300", "tag_95 =8080008000", "tag_9b =E800", "tag_9f06 =A0000000041010", "tag_9f33 =null", "tag_8e =null")
            .forEach { assertTrue(it, text.contains(it)) }
    }

    @Test
    fun `data that is not hex gives no tags`() {
        assertEquals(TransactionData("online", false, null), TransactionData("online", false, "zz"))
    }
}

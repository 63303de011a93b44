package com.mercadopago.android.px.configuration

import android.os.Parcel
import com.mercadopago.android.px.model.LinkableText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A pricing rule's modal (as the checkout DTOs carry it between screens) is written to a Parcel
 * with writeParcelable and read back whole: styled texts, button and the text with links.
 */
@RunWith(RobolectricTestRunner::class)
class ModalContentParcelTest {

    @Test
    fun `modal content with links survives a parcel trip`() {
        val modal = ModalContent(
            Text("A 1% fee applies", "#FFFFFF", "#333333", "semi_bold"),
            Button("Understood", "mercadopago://close"),
            Text("Fee"),
            "https://img.example/fee.png",
            LinkableText(
                "See the terms",
                "#000000",
                listOf(LinkableText.LinkablePhrase("terms", "#009EE3", link = "https://terms.example")),
                mapOf("terms" to "https://terms.example")
            )
        )

        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(modal, 0)
            parcel.setDataPosition(0)
            val read = parcel.readParcelable<ModalContent>(ModalContent::class.java.classLoader)
            assertEquals(modal, read)
            assertEquals("https://terms.example", read!!.linkableText!!.linkablePhrases[0].link)
            assertNull(read.title!!.backgroundColor)
        } finally {
            parcel.recycle()
        }
    }
}

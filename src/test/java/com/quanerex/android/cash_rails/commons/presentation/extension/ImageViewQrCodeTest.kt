package com.quanerex.android.cash_rails.commons.presentation.extension

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cash-out screens draw the code the user shows at the counter as a QR image. */
@RunWith(RobolectricTestRunner::class)
class ImageViewQrCodeTest {

    @Test
    fun `a code is drawn as a square QR image at least 600 pixels wide`() {
        val image = ImageView(RuntimeEnvironment.getApplication())

        image.setQrCode("00020101021226800014br.gov.bcb.pix2558pix.example.com/qr/v2/cobv/9d36b84f")

        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertTrue(bitmap.width >= 600)
        assertTrue(bitmap.width == bitmap.height)
    }

    @Test
    fun `no code leaves the image empty`() {
        val image = ImageView(RuntimeEnvironment.getApplication())

        image.setQrCode(null)

        assertNull(image.drawable)
    }
}

package com.quanerex.android.singleplayer.billpayments.mobileactions.validatebarcode

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The billpayments /validate_barcode link, built as the handler builds it (deeplink + extras),
 * returns the longest scanned code that reaches the minimum length, and fails naming the missing
 * parameters otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class ValidateBarcodeActionTest {

    @Test
    fun `the validate link picks the longest code reaching the minimum length`() = runBlocking {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()
        val client = ActionClient(host, true)

        val args = Bundle().apply {
            putStringArrayList("code_list", arrayListOf("123", "12345678", "1234567890", "0987654321"))
            putStringArrayList("type", arrayListOf("ITF"))
        }
        val link = Uri.parse("walletapp://billpayments/validate_barcode?min_barcode_length=5")
        val result = ActionExecutor.execute(client, ValidateBarcodeAction(link, args))
        assertTrue(result.toString(), result.isSuccess)
        assertEquals("1234567890", result.getOrNull())

        val tooShort = ActionExecutor.execute(
            client,
            ValidateBarcodeAction(Uri.parse("walletapp://billpayments/validate_barcode?min_barcode_length=11"), args),
        )
        assertTrue(tooShort.exceptionOrNull() is InvalidBarcodeException)

        val missing = ActionExecutor.execute(
            client,
            ValidateBarcodeAction(Uri.parse("walletapp://billpayments/validate_barcode?min_barcode_length=x"), Bundle()),
        )
        assertTrue(missing.exceptionOrNull() is ValidateBarcodeException)
        assertEquals(
            "Missing or empty required parameters: [code_list, type, min_barcode_length]",
            missing.exceptionOrNull()?.message,
        )
    }
}

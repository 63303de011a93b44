package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.callback

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The scanner's callback screen shows the scanned data it is called back with. */
@RunWith(RobolectricTestRunner::class)
class BCCallbackActivityTest {

    @Test
    fun `the scanned data is shown`() {
        val activity = Robolectric.buildActivity(
            BCCallbackActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://barcode/callback?data=7791234567890"))
        ).setup().get()

        assertEquals("7791234567890", activity.findViewById<TextView>(BarcodeIds.callback_result).text.toString())
    }
}

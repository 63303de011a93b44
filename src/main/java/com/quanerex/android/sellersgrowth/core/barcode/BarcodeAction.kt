/*
 * Handles the "scan_barcode" page action by opening the barcode scanner screen and suspending
 * until a code comes back. execute registers a callback on the hosting activity, launches the
 * scanner, then waits on a deferred that the callback completes, and wraps the code in a JS result
 * under the "result" key.
 */
package com.quanerex.android.sellersgrowth.core.barcode

import android.content.Intent
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.sellersgrowth.core.BarcodeActivity
import com.quanerex.android.sellersgrowth.core.SellersGrowthActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class BarcodeAction(private val activity: SellersGrowthActivity) : PageNativeActionsApi {
     override fun getActionContext() = NativeActionContext.common(NativeActionContext.Schema.M_NONCE)
     override fun getAction(): String = "scan_barcode"

     override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any {
        val api = api as WebKitPageNativeActionApi
        // Completed with the scanned code when the scanner activity returns
        val scanResult = CompletableDeferred<String>(Job())
        // This replaces any earlier callback, so only the latest scan receives the code, and the
        // activity must invoke it for the await below to resume.
        activity.onGetScannerReturn = { scanResult.complete(it) }
        activity.startActivityForResult(
            Intent(
                activity,
                BarcodeActivity::class.java
            ), 666
        )
        // The call suspends until the callback fires; a scanned "ABC123", for example, reaches the
        // page as {result: "ABC123"}.
        return scanResult.await()
            .let { JsResult(mapOf("result" to it)) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}

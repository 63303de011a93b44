/*
 * Builds a scanner screen from bundled JSON. The injected FlowLookup supplies the raw JSON text
 * for a flow id, and Gson parses it into the screen DTO. Lookup errors are passed through
 * unchanged, and parse failures become an Error.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data.dto.UnifiedScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult

internal class UnifiedScannerLocalDataSource(
    private val gson: Gson,
    unifiedScannerLocalJsonSiteStrategy: FlowLookup
) {

    private val strategy = unifiedScannerLocalJsonSiteStrategy

    fun getScreen(flowId: String?): RequestResult<UnifiedScannerScreen> {
        return when (val flowByName = strategy.createFlow(flowId)) {
            is RequestResult.Error -> flowByName
            is RequestResult.Success -> {
                try {
                    // A Success from createFlow carries the raw JSON String, hence the cast.
                    // JsonParseException also covers Gson's syntax errors, so malformed JSON ends
                    // in the catch below.
                    val screen = gson.fromJson(flowByName.state as String, UnifiedScannerScreen::class.java)
                    RequestResult.Success(screen)
                } catch (exception: JsonParseException) {
                    RequestResult.Error(exception.message, null, exception, null)
                }
            }
        }
    }
}

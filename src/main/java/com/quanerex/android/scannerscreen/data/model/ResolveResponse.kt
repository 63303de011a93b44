/*
 * Models a resolve outcome as either a raw JSON object or a parsed feedback screen model.
 */
package com.quanerex.android.scannerscreen.data.model

import com.google.gson.JsonObject
import com.quanerex.android.scannerscreen.model.feedbackscreen.FeedbackScreenModel

sealed class ResolveResponse {
    data class Data(val jsonObject: JsonObject) : ResolveResponse()

    data class FeedbackScreen(val model: FeedbackScreenModel) : ResolveResponse()
}

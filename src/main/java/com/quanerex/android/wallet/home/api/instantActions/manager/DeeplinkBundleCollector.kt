package com.quanerex.android.wallet.home.api.instantActions.manager

import android.os.Bundle
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Parses the deeplink of each collected bundle and passes it to [onDeeplink].
 */
class DeeplinkBundleCollector(val onDeeplink: suspend (JsonObject) -> Unit) :
    FlowCollector<Bundle> {

    override suspend fun emit(bundle: Bundle) {
        // asJsonObject throws when the "deeplink" value isn't a JSON object, and that exception
        // leaves emit.
        val deeplink = JsonParser.parseString(bundle.getString("deeplink")).asJsonObject
        onDeeplink(deeplink)
    }

}

/*
 * Builds an intent from a store's deep link and, when the resulting intent stays inside this app,
 * attaches the full store response and its additional info as extras.
 */
package com.quanerex.android.instore.core.routing

import android.content.Intent
import android.net.Uri
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.core.utils.IntentUtils
import com.quanerex.android.instore.dtos.StoreResponse

/**
 * Creates the intent to open a store from its deep link.
 */
internal class StoreIntentFactory {

    fun createStoreIntent(context: AbstractActivity, storeResponse: StoreResponse): Intent {
        var intent = IntentUtils.resolveIntent(SafeIntent(context, Uri.parse(storeResponse.deepLink)), context)
        intent.apply {
            // Inside apply, `package` is the intent's target package, so the extras go only to
            // intents aimed at the calling activity's own app.
            if (context.packageName == `package`) {
                putExtra("store_response", storeResponse)
                putExtra("additional_info", storeResponse.additionalInfo)
            }
        }
        return intent!!
    }
}

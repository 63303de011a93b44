/*
 * Converts a storage outcome into the result sent back to the page: plain success, success
 * carrying the stored text, or an error with the failure message.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.storage.extensions

import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.utils.storage.DefaultStorage
import com.quanerex.android.mlwebkit.utils.storage.Storage
import com.quanerex.android.mlwebkit.utils.storage.StorageFailure
import com.quanerex.android.mlwebkit.utils.storage.StorageText

@PublishedApi
internal fun Storage.toJsResult(): JsResult {
    // The when has no else branch, so each new Storage subtype needs its own case here.
    return when (this) {
        is DefaultStorage -> JsResult.success()
        is StorageText -> JsResult { data }
        is StorageFailure -> JsResult.error(message)
    }
}

/*
 * Resource listener that resumes a suspended coroutine with the JSON resource parsed into the
 * given class. A load failure, and an exception while reading or parsing, are both logged under
 * separate tags and resume with null rather than an exception.
 */
package com.mercadopago.android.digital_accounts_components.utils

import okio.buffer
import com.google.gson.Gson
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.mercadopago.android.digital_accounts_components.extensions.logError
import kotlin.coroutines.Continuation
import okio.Source

internal class JsonResourceCallback<T>(
    private val continuation: Continuation<T?>,
    private val resultClass: Class<T>
) : ResourceListener {

    override fun onFailure(resourceName: String, cause: Throwable) {
        logError("JsonOdrLoadError", cause)
        continuation.resumeWith(Result.success(null))
    }

    override fun onSuccess(resourceName: String, source: Source) {
        try {
            // The whole source is read as UTF-8 text before Gson maps it onto resultClass.
            continuation.resumeWith(Result.success(Gson().fromJson(source.buffer().readUtf8(), resultClass)))
        } catch (ex: Exception) {
            logError("JsonOdrError", ex)
            continuation.resumeWith(Result.success(null))
        }
    }
}

/*
 * Extensions that turn Retrofit responses into bodies or traceable errors, Andesui searchbox text
 * changes into a flow, and lists of text keys into translated maps.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.extensions

import com.quanerex.android.andesui.searchbox.AndesSearchbox
import com.quanerex.android.andesui.searchbox.d
import com.mercadopago.android.transfers_dashboard.core.commons.utils.CrowdinText
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.TraceableError
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.HttpException
import retrofit2.Response

/**
 * Any unsuccessful response throws TraceableError, which wraps an HttpException, the response and
 * the given error code.
 */
fun <T : Any> Response<T>.bodyOrThrow(apiErrorCode: ErrorCodes): T {
    // this == from Response (ready be extended by the new method)
    if (!isSuccessful) {
        throw TraceableError(
            HttpException(this),
            this,
            apiErrorCode
        )
    }
    // A successful response with no body throws NullPointerException here.
    return body()!!
}

/**
 * The listener is registered only when the flow is collected.
 */
fun AndesSearchbox.textFlowChanges(): Flow<String> = callbackFlow {
    setOnTextChangedListener(object : d {
        override fun m(text: String) {
            // trySend drops the text if the buffer is full or the channel is closed, and the
            // result is ignored.
            trySend(text).isSuccess
        }
    })
    // Runs when the collector cancels and calls removeAllTextWatchers on the searchbox.
    awaitClose {
        removeAllTextWatchers()
    }
}

suspend fun List<String>.toTextsMap(
    crowdinTextMap: Map<String, String>?
): Map<String, String> {
    val crowdinKeys = this
    // For example, keys [a] with map {b: x} give a map that holds both a and b.
    val textsMap = crowdinKeys.associate { key ->
        key to CrowdinText.translate(key, crowdinTextMap)
    }
    // Translated keys override the entries already present in crowdinTextMap
    return crowdinTextMap?.toMutableMap()?.apply { putAll(textsMap) }?.toMap() ?: textsMap
}

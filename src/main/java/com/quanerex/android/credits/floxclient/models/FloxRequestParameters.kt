/*
 * Converts key-value pairs into Flox request parameters, one per pair in list order, passing null
 * values through as they are.
 */
package com.quanerex.android.credits.floxclient.models

import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

fun List<Pair<String, Any?>>.toFloxRequestParameters() = ArrayList(map { it.toFloxRequestParameter() })

fun Pair<String, Any?>.toFloxRequestParameter(): FloxRequestParameter = FloxRequestParameter.Builder().apply {
    key = first
    value = second
}.build()

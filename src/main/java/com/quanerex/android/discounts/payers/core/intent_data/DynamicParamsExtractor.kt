/*
 * Collects the URI query parameters whose names pass the given condition into a map and removes
 * any dynamic_ prefix from each key. A null URI gives an empty map.
 */
package com.quanerex.android.discounts.payers.core.intent_data

import android.net.Uri

class DynamicParamsExtractor(private val uri: Uri?) {
    fun extractDynamicParams(condition: (String) -> Boolean): Map<String, String> {
        val params = uri?.let { url ->
            url.queryParameterNames?.mapNotNull {
                when {
                    // Parameters without a value are dropped.
                    condition(it) -> url.getQueryParameter(it)?.let { value -> it.removePrefix("dynamic_") to value }
                    else -> null
                }
            }?.toMap()
        }
        return params ?: emptyMap()
    }

    companion object
}

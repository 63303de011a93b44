/*
 * Filters a Uri's query parameters by name and returns them with any leading dynamic_ removed.
 */
package com.quanerex.android.one_experience.commons.utils

import android.net.Uri

internal class DynamicQueryParams(private val uri: Uri?) {

    companion object {
        private const val DYNAMIC_PREFIX = "dynamic_"
        private const val PREFIX_REGEX = "^$DYNAMIC_PREFIX"
    }

    fun filterQueryParameters(condition: (String) -> Boolean): Map<String, String> = uri?.queryParameterNames
        ?.associate { key ->
            key to if (condition(key)) uri.getQueryParameter(key) else null
        }
        ?.mapNotNull { (key, value) ->
            value?.let {
                // For example, dynamic_amount=5 becomes amount to 5; if amount also passed, toMap
                // keeps the later pair.
                key.replace(PREFIX_REGEX.toRegex(), "") to it
            }
        }
        ?.toMap()
        ?: emptyMap()
}

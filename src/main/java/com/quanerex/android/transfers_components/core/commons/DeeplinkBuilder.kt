/*
 * Appends query parameters to a deeplink string and skips any key the link already carries.
 */
package com.quanerex.android.transfers_components.core.commons

internal object DeeplinkBuilder {

    fun appendParameters(deeplink: String, parameters: HashMap<String, Any?>): String {
        if (parameters.isEmpty()) return deeplink
        val deeplinkBuilder = StringBuilder(deeplink)

        for (parameterData in parameters) {
            val parameter = "${parameterData.key}=${parameterData.value}"
            if (!deeplinkBuilder.contains("${parameterData.key}=")) {
                // The first new pair opens the query string with ?, and each later pair is joined
                // with &.
                if (deeplinkBuilder.contains("?")) {
                    deeplinkBuilder.append("&")
                } else {
                    deeplinkBuilder.append("?")
                }
                deeplinkBuilder.append(parameter)
            }
        }
        return deeplinkBuilder.toString()
    }
}

/*
 * Builds and splits URL strings through companion helpers that need no instance of the class. One
 * appends journey and flow query parameters; the other cuts a url string into what comes before,
 * inside and after the value of its url= parameter.
 */
package com.quanerex.android.da_management.features.scanner.usecase

import com.quanerex.android.da_management.commons.metrics.DaSessionRepository

/**
 * Responsible for handle URL manipulation logic of Scanner, include methods for insert values in URL params.
 */
internal class ScannerUrlUseCase(
    private val sessionRepository: DaSessionRepository
) {
    companion object {
        fun String.appendJourneyAndFlow(
            journeyId: String,
            flowId: String
        ): String {
            // With both ids empty the URL comes back unchanged.
            if (journeyId.isEmpty() && flowId.isEmpty()) {
                return this
            }

            var urlWithParams = this

            // The separator is checked again before each append, so with journey "j" and flow "f",
            // "a" becomes "a?journey_id=j&flow_id=f".
            fun String.separatorParams(): String = if (this.contains("?")) "&" else "?"

            if (journeyId.isNotEmpty()) {
                urlWithParams += "${urlWithParams.separatorParams()}journey_id=$journeyId"
            }
            if (flowId.isNotEmpty()) {
                urlWithParams += "${urlWithParams.separatorParams()}flow_id=$flowId"
            }

            return urlWithParams
        }

        fun splitUrlParameter(url: String): Triple<String, String, String> {
            val urlName = "url="
            // Without url= the whole string is the prefix, and the value and suffix are empty.
            val startIndex = url.indexOf(urlName).takeIf { it != -1 } ?: return Triple(url, "", "")
            var endIndex = url.indexOf("&", startIndex + urlName.length)
            if (endIndex == -1) endIndex = url.length
            // For "x?url=abc&y=1" the parts are "x?url=", "abc" and "&y=1"; the suffix keeps its
            // leading &.
            val prefix = url.substring(0, startIndex + urlName.length)
            val urlParameter = url.substring(startIndex + urlName.length, endIndex)
            val suffix = if (endIndex < url.length) url.substring(endIndex) else ""
            return Triple(prefix, urlParameter, suffix)
        }
    }
}

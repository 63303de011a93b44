/*
 * Builds LinkMonitoringData from a link URI, an optional referrer URI and an error message that
 * defaults to empty.
 */
package com.quanerex.android.navigation.linkmonitoring.monitoring

import android.net.Uri

import com.quanerex.android.commons.core.utils.toStringOrEmpty
import com.quanerex.android.navigation.linkmonitoring.monitoring.model.LinkMonitoringData

class LinkMonitoringDataFactory {

    fun createLinkMonitoringData(uri: Uri, errorMessage: String = "", referrer: Uri? = null): LinkMonitoringData {
        val targetUrl: String = uri.toStringOrEmpty()
        // The referrer may be null; toStringOrEmpty is called on it as a nullable receiver.
        val referredFrom: String = referrer.toStringOrEmpty()

        return LinkMonitoringData(targetUrl, referredFrom, errorMessage)
    }
}

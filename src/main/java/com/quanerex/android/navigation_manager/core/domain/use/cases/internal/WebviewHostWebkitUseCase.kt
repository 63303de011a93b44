/*
 * Marks three exact, case-sensitive hosts as webview hosts, whose "url" query parameter
 * AreUriEquivalentsUseCase then compares; a null host gives false.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases.internal

import android.net.Uri

internal class WebviewHostWebkitUseCase: IsWebkitUseCase {
    fun isWebviewHost(uri: Uri): Boolean {
        return uri.host == "webview" ||
                uri.host == "webview2" ||
                uri.host == "generic_landing"
    }

    companion object
}

/*
 * Marker IsWebkitUseCase for which AreUriEquivalentsUseCase treats only the "webview" host
 * specially.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases.internal

internal class NonWebviewWebkitUseCase: IsWebkitUseCase {
    companion object
}

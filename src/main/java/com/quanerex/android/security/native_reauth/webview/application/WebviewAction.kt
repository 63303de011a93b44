package com.quanerex.android.security.native_reauth.webview.application

import android.net.Uri
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.security.native_reauth.commons.OperationResult
import com.quanerex.android.security.native_reauth.webview.infraestructure.action.ReauthCallback
import com.quanerex.android.security.native_reauth.webview.infraestructure.action.ReauthWebViewAction
import com.quanerex.android.security.native_reauth.webview.infraestructure.track.ReauthWebViewTrack
import com.quanerex.android.security.native_reauth.webview.presentation.ReauthWebViewFragment

/**
 * Builds the fragment that shows a verification page in-app: the web page of [uri] inside the
 * reauth web view frame, tracked with [tracking], whose outcome reaches the callback through the
 * page's reauth native action. Success carries the fragment; a failure while building it carries
 * its message.
 */
internal class WebviewAction(
    private val uri: Uri,
    private val tracking: Map<String, Any>?,
) {

    @Suppress("TooGenericExceptionCaught")
    fun execute(callback: ReauthCallback): OperationResult =
        try {
            OperationResult.Success(
                ReauthWebViewFragment(
                    WebkitPageFragment.newInstance(uri),
                    ReauthWebViewTrack(tracking),
                    listOf(ReauthWebViewAction(callback)),
                ),
            )
        } catch (e: Exception) {
            OperationResult.Failure(e.message.orEmpty())
        }
}

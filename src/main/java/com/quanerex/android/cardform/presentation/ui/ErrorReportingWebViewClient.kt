/*
 * Forwards WebView page and error events to a replaceable CardFormWebCallback. Every finished page
 * hands its URL to onError. Resource, HTTP and SSL errors call onNavigationEvent with a URL or
 * path and a message. Until a caller assigns errorCallback, the no-op callback drops every event.
 */
package com.quanerex.android.cardform.presentation.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.gms.internal.mlkit_vision_face.V3

class ErrorReportingWebViewClient : WebViewClient() {

    /**
     * An interface for listening web callbacks.
     */
    var errorCallback: CardFormWebCallback = NoOpWebViewCallback()

    override fun onPageFinished(view: WebView?, url: String?) {
        // Every completed load reaches onError with the page URL, not just failed ones;
        // RedirectMatchCallback compares that URL against its target and success URLs.
        errorCallback.onError(url)
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the path of the request URL is reported, so host and query are dropped; it is null
        // when the request or its URL is null.
        val eventUrl = request?.url?.path
        val message = V3.b(error?.description, "unknown error")
        errorCallback.onNavigationEvent(eventUrl, message)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        val eventUrl = request?.url?.path
        val message = V3.b(errorResponse?.reasonPhrase, "unknown error")
        errorCallback.onNavigationEvent(eventUrl, message)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        // An SSL error reports the full URL from SslError and its toString as the message, or an
        // empty message when the error is null.
        errorCallback.onNavigationEvent(error?.url, error?.toString() ?: "")
    }
}

/*
 * Builds outgoing download requests: getRequest wraps a URI in a DownloadManager.Request, and
 * getConnection opens an HttpURLConnection for a URL string. Both copy any map from getHeaders
 * into the request, and only the connection path adds a bearer token from AuthenticationFacade.
 */
package com.quanerex.android.pdf_viewer.pdfviewer.downloadmanager

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.pdfviewer.downloadmanager.DownloadContract
import java.net.HttpURLConnection
import java.net.URL

internal object DownloadRequest {
    var configuration: DownloadContract?
        get() = null
        set(value) {}

    // No extra headers are currently provided.
    @Suppress("UNUSED_PARAMETER")
    private fun getHeaders(context: Context): Map<String, String>? = null

    @Suppress("UNUSED_PARAMETER")
    fun with(configuration: DownloadContract) {
    }

    fun getRequest(context: Context, uri: Uri): DownloadManager.Request {
        val headers = getHeaders(context)
        val request = DownloadManager.Request(uri)

        // Headers are added only when getHeaders returns a map; when it returns null the request
        // carries no extra headers.
        headers?.run {
            for (header in headers.entries) {
                request.addRequestHeader(header.key, header.value)
            }
        }

        return request
    }

    fun getConnection(context: Context, url: String): HttpURLConnection? {
        val headers = getHeaders(context)
        // The safe cast gives null for a URL whose connection is not HTTP, such as a file URL, and
        // the method then returns null unconfigured.
        val urlConnection = URL(url).openConnection() as? HttpURLConnection
        urlConnection?.run {
            // Redirects are not followed automatically, so a 3xx response reaches the caller.
            instanceFollowRedirects = false
            headers?.run {
                for (header in entries) {
                    setRequestProperty(header.key, header.value)
                }
            }
            // The bearer Authorization header is set only for a non-null, non-empty token;
            // otherwise none is sent.
            AuthenticationFacade.getAccessToken()?.run {
                if (isNotEmpty()) {
                    setRequestProperty("Authorization", "Bearer $this")
                }
            }
        }
        return urlConnection
    }
}

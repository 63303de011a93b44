/*
 * Maps a URL to an Action. URLs whose content_type query parameter is "pdf" are rewritten into a
 * pdf-viewer deep link that carries their url parameter, and all other URLs pass through
 * unchanged.
 */
package com.quanerex.android.fluxclient.utils

import android.content.Intent
import android.net.Uri
import com.quanerex.android.fluxclient.model.entities.Action

internal object UrlActionMapper {
    lateinit var intent: Intent
    fun parseAction(url: String): Action {
        val uri = Uri.parse(url)
        // A missing content_type gives null, which is not equal to "pdf", so such URLs pass
        // through unchanged.
        return if ("pdf" != uri.getQueryParameter("content_type")) {
            Action(url, null, null)
        } else {
            // PDF content is opened through the in-app PDF viewer deep link
            val pdfDownloadUrl = uri.getQueryParameter("url")
            val scheme = Uri.Builder().scheme("meli").authority("pdf-viewer").appendPath("show_pdf")
                .appendQueryParameter("url", pdfDownloadUrl).build().toString()
            Action(scheme, null, null)
        }
    }
}

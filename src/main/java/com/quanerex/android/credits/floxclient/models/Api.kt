/*
 * Holds the base URL and path for requests, built directly, from a full URL, or from a production
 * host in Url.
 */
package com.quanerex.android.credits.floxclient.models

import android.net.Uri

data class Api(val baseUrl: String, val path: String?) {
    companion object {
        fun fromUrl(url: String): Api {
            val uri = Uri.parse(url)
            return Api(
                baseUrl = "${uri.scheme}://${uri.host}${if (uri.port > -1) ":${uri.port}" else ""}/",
                path = uri.path ?: ""
            )
        }

        fun fromFrontendPath(path: String): Api = Api(Url.ML_FRONTEND_PROD.toString(), path)
        fun fromPaymentsPath(path: String): Api = Api(Url.MP_PROD.toString(), path)
    }
}

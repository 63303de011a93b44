package com.quanerex.android.authentication.logout.domain.extension

import android.net.Uri
import okhttp3.Request

/**
 * Get the request url without query params.
 */
internal fun Request.getUrlWithoutParams() =
    Uri.parse(this.url.toString()).buildUpon().clearQuery().toString()

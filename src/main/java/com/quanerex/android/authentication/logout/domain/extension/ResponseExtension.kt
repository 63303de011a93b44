package com.quanerex.android.authentication.logout.domain.extension

import okhttp3.Response

/**
 * Check if session is scoped, i.e. the response has a non-empty scp header.
 */
internal fun Response.isScopedSession() = this.header("x-scp").isNullOrEmpty().not()

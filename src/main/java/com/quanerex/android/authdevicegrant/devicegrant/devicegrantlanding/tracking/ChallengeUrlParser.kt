/*
 * Splits a challenge URL into a challenge identifier and its scheme, host and path, dropping the
 * query and fragment. An empty URL yields ("not_apply", "").
 */
package com.quanerex.android.authdevicegrant.devicegrant.devicegrantlanding.tracking

import android.net.Uri

class ChallengeUrlParser {

    companion object {
        private const val EMPTY_VALUE = "not_apply"
        private const val CHALLENGE_CODE_QUERY_PARAM = "challenge_code"
        private const val CHALLENGE_ID_QUERY_PARAM = "challenge_id"

        fun parseChallengeUrl(url: String): Pair<String, String> = url.takeIf { it.isNotEmpty() }?.let {
            val uri = Uri.parse(it)
            val challengeCode = uri.getQueryParameter(CHALLENGE_CODE_QUERY_PARAM) ?: uri.getQueryParameter(CHALLENGE_ID_QUERY_PARAM) ?: EMPTY_VALUE
            val path = "${uri.scheme}://${uri.authority}${uri.path}"
            challengeCode to path
        } ?: (EMPTY_VALUE to "")
    }
}

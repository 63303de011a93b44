/*
 * Holds the deeplink path for the notify action and the keys it reads from the query or bundle.
 */
package com.quanerex.android.remedychallenge.mobileactions

internal const val NOTIFY_PF_TTE_ACTION_PATH = "/notify_pf_tte"

internal const val CHALLENGE_ID_KEY = "challenge_id"

internal const val STATUS_KEY = "status"

internal const val TOKEN_ID_KEY = "token_id"

internal const val ERROR_KEY = "error"

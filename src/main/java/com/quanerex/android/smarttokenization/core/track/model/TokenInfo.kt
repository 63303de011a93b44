/*
 * Token data for tracking; toMap reports tokenId and dateCreated but not esc.
 */
package com.quanerex.android.smarttokenization.core.track.model

data class TokenInfo(val tokenId: String?, val esc: String?, val dateCreated: String?)

/*
 * Card attributes for tracking; only cardId must be passed, the others default to null.
 */
package com.quanerex.android.smarttokenization.core.track.model

data class CardInfo(val cardId: String?, val mandatoryCvv: Boolean? = null, val length: Int? = null, val mode: String? = null,)

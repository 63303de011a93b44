/*
 * Groups a card id with its next step, fallback and execution id.
 */
package com.quanerex.android.smarttokenization.core.track.model

data class TokenMethod(val cardId: String, val nextStep: NextStep, val fallback: Fallback, val pfExecutionId: String)

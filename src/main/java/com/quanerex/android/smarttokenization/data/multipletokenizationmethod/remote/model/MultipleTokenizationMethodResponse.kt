/*
 * Converts a multiple tokenization method response into the core TokenMethod model, filling in
 * defaults for the response's nullable or boolean fields.
 */
package com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.model

import com.google.android.gms.internal.mlkit_vision_common.z
import com.quanerex.android.smarttokenization.core.track.model.Fallback
import com.quanerex.android.smarttokenization.core.track.model.TokenMethod

/**
 * A null cardId becomes an empty string, fallback true maps to Fallback.BACKEND and false to NONE,
 * and pfExecutionId passes through unchanged.
 */
internal fun MultipleTokenizationMethodResponse.toTokenMethod() =
    TokenMethod(
        cardId ?: "",
        z.d(tokenizationType),
        if (fallback) Fallback.BACKEND else Fallback.NONE,
        pfExecutionId,
    )

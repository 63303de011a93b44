/*
 * Converts a tokenization method response into the TokenizationMethod model used for tracks,
 * turning a null card id into an empty string and passing pfExecutionId through as the flow name.
 */
@file:JvmName("MultipleTokenizationMethodResponseKt")

package com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.model

import com.google.android.gms.internal.mlkit_vision_face.d5
import com.quanerex.android.smarttokenization.core.track.model.Fallback
import com.quanerex.android.smarttokenization.core.track.model.TokenizationMethod

/**
 * Builds a TokenizationMethod data class for tracks
 *
 * @return TokenizationMethod
 */
internal fun MultipleTokenizationMethodResponse.toTokenMethod() = TokenizationMethod(
    cardId = cardId.orEmpty(),
    type = d5.g(tokenizationType),
    fallback = if (fallback) {
        // The boolean fallback flag becomes the Fallback enum, so a true flag is tracked as
        // BACKEND.
        Fallback.BACKEND
    } else {
        // A false flag is tracked as NONE.
        Fallback.NONE
    },
    definitionFlowName = pfExecutionId
)

/*
 * Holds the screen state for a post-remedy flow: the three identifiers and whether all are
 * present, a loading flag, an error message and a loading label. Every field has a default, and
 * the class can be parcelled.
 */
package com.quanerex.android.congrats.v2.viewmodel

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class PostRemedyState(
    val isLoading: Boolean = false,
    val checkoutSessionId: String? = null,
    val challengeStatus: String? = null,
    val challengeType: String? = null,
    val errorMessage: String? = null,
    val hasValidParameters: Boolean = false,
    val loadingLabel: String? = null
) : Parcelable

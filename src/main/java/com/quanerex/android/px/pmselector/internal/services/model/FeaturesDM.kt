/*
 * Parcelable feature flags that by default tokenize with the public key instead of skipping
 * tokenization.
 */
package com.quanerex.android.px.pmselector.internal.services.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FeaturesDM(
        val skipTokenization: Boolean = false,
        val tokenizeWithPublicKey: Boolean = true
) : Parcelable

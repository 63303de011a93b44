package com.quanerex.android.cardform.data.model.body

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Payment methods (by id) and payment types the card form must not offer. Either list may be
 * null when the caller excludes nothing of that kind.
 */
@Parcelize
data class ExcludedPayment(
    val excludedPaymentMethods: List<String>? = null,
    val excludedPaymentTypes: List<String>? = null
) : Parcelable

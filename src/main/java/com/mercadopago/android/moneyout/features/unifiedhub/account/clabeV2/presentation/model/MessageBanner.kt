/*
 * Parcelable banner data: status, title and description strings, optional retry text and count,
 * and primary and secondary actions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Only retryDescription and retries default to null; the other five must be passed, even when
 * null.
 */
@Keep
@Model
@Parcelize
data class MessageBanner(
    val status: String?,
    val title: String?,
    val description: String?,
    val retryDescription: String? = null,
    val retries: Int? = null,
    val primaryAction: Action?,
    val secondaryAction: Action?,
) : Parcelable

/*
 * Holds a business result: a title and optional subtitle, an image URL, two display flags,
 * optional help text, three optional row lists and two optional actions, all Serializable.
 */
package com.quanerex.android.crypto_payment.payments.congrats.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.crypto_payment.payments.commons.model.Action
import java.io.Serializable

@Model
data class BusinessResult(
    val title: String,
    val subtitle: String?,
    val imageUrl: String,
    val showPaymentMethod: Boolean,
    val shouldShowReceipt: Boolean,
    val helpMessage: String?,
    val importantView: List<CustomCongratsRow>?,
    val topCustomView: List<CustomCongratsRow>?,
    val bottomCustomView: List<CustomCongratsRow>?,
    val primaryAction: Action?,
    val secondaryAction: Action?
) : Serializable

/*
 * Models the outcome of a payment for the congrats screen: status texts, actions, receipt data and
 * custom rows.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking

/**
 * status, title, imageUrl and showPaymentMethod are required. Every other field may be null.
 * Unlike Action, this class does not implement Serializable.
 */
@Model
data class BusinessResult(
    val receiptId: Long?,
    val status: String,
    val title: String,
    val subtitle: String?,
    val icon: String?,
    val mainAction: Action?,
    val secondaryAction: Action?,
    val helpMessage: String?,
    val showPaymentMethod: Boolean,
    val statementDescription: String?,
    val imageUrl: String,
    val importantView: List<CustomCongratsRow>?,
    val topCustomView: List<CustomCongratsRow>?,
    val bottomCustomView: List<CustomCongratsRow>?,
    val shouldShowReceipt: Boolean?,
    val receiptIdList: List<String>?,
    val tracking: Tracking?
)

/*
 * Carries the feedback screen's data as one Parcelable value, so it can travel in a Bundle or in
 * saved state.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.feedback.model

import android.os.Parcelable

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ActionAttrs
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.FeedbackModel
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.TransactionDetailWithOperationTransactionData

import kotlinx.parcelize.Parcelize

@Parcelize
data class SweepingAccountsFeedbackAttrs(
    val track: Track?,
    val model: FeedbackModel<TransactionDetailWithOperationTransactionData>,
    val texts: Map<String, String>,
    val backAction: ActionAttrs?
) : Parcelable

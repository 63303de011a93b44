/*
 * Bundles what the feedback screen renders (an optional track, a feedback model over default
 * transaction data, and a string map) into one Parcelable value that can travel in a Bundle.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.feedback.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.DefaultTransactionData
import com.mercadopago.android.moneyin.v2.uicomponent.feedback.model.FeedbackModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, and the suppression silences lint's missing CREATOR
 * warning.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class FeedbackAttrs(
    val track: Track?,
    val model: FeedbackModel<DefaultTransactionData>,
    val texts: Map<String, String>
) : Parcelable

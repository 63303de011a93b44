/*
 * Carries the content of one screen: the title is required, while the subtitle, message, actions
 * and button may each be null.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

import com.quanerex.android.nfcpayments.payments.domain.model.Action
import com.quanerex.android.nfcpayments.payments.domain.model.LabelButtonData

data class CaseScreenViewData(
    val title: String,
    val subTitle: String?,
    val message: LabelButtonData?,
    val actions: List<Action>?,
    val button: ButtonViewData?
)

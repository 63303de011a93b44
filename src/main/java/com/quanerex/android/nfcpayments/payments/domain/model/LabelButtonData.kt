/*
 * Pairs a nullable label with an optional ButtonViewData; as a plain class, it compares by
 * identity.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

import com.quanerex.android.nfcpayments.payments.presentation.model.ButtonViewData

class LabelButtonData(
    val label: String?,
    val button: ButtonViewData? = null
)

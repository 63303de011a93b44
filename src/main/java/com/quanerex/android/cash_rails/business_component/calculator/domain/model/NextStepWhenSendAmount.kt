/*
 * Bundles what follows sending an amount: a required deeplink, plus optional payload, tracking and
 * transaction details.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.security.security_preferences.TransactionInformation

@Keep
@Model
data class NextStepWhenSendAmount(
    val deeplink: String,
    val dataToSend: Any?,
    val track: TrackDomain?,
    val transactionInformation: TransactionInformation?
)

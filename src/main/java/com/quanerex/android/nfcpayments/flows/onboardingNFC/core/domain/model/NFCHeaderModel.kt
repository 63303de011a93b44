/*
 * Screen header with an optional title and an optional right action, read from the JSON key
 * right_action.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NFCHeaderModel(val title: String?, @SerializedName("right_action") val rightAction: RightButtonNFCAction?)

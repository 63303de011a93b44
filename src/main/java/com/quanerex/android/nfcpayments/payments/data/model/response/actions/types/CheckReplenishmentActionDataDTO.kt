/*
 * Payload for the CHECK_REPLENISHMENT action with three deeplinks read from JSON: one for the
 * expired_luk case, one for being offline, and one to follow after replenishment.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

@Model
data class CheckReplenishmentActionDataDTO(
    @SerializedName("expired_luk_deeplink")
    val expiredLukDeeplink: String,
    @SerializedName("offline_deeplink")
    val offlineDeeplink: String,
    @SerializedName("after_replenishment_deeplink")
    val afterReplenishmentDeeplink: String,
) : ActionDataDTO("CHECK_REPLENISHMENT")

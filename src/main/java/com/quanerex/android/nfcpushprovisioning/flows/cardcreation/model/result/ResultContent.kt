package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.result

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Object reponsible for holding the content data.
 */
@Model
data class ResultContent(
    private val deeplink: String?
)

/*
 * Holds a list of typed actions, which may be null.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionParameters(
    val actions: List<ActionDTO>?
)

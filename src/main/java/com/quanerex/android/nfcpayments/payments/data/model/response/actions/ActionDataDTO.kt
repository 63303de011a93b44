/*
 * Base for action payloads; each subclass passes its own type string, which is kept private.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions

import com.quanerex.android.commons.serialization.annotations.Model

@Model
open class ActionDataDTO(private val type: String)

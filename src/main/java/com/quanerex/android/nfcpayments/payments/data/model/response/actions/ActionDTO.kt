/*
 * Base for actions; each subclass fixes its type string and supplies optional data.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions

import com.quanerex.android.commons.serialization.annotations.Model

@Model
abstract class ActionDTO(val type: String) {
    abstract val data: ActionDataDTO?
}

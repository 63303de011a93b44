/*
 * Serializable UI configuration holding one optional ISMessage; null means there is no message to
 * show.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.domain.models.bedriven.message.ISMessage
import java.io.Serializable

@Model
data class ISUiConfiguration(val message: ISMessage?) : Serializable

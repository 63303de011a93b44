/*
 * Immutable serializable message with a title, a description and up to two actions, either of
 * which may be null.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISPaymentMethodDisableMessage(val title: String,
                                         val description: String,
                                         val firstAction: ISBuyerQrAction?,
                                         val secondAction: ISBuyerQrAction?) : Serializable

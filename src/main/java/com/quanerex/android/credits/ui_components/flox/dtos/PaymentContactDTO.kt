/*
 * Mutable serializable data for a payment contact block, with a title, subtitle, background color,
 * two buttons and a message, all null by default.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PaymentContactDTO(
    var title: String? = null,
    var subtitle: String? = null,
    var backgroundColor: String? = null,
    var secondaryButton: ButtonDTO? = null,
    var primaryButton: ButtonDTO? = null,
    var message: MessageDTO? = null
) : Serializable

/*
 * Badge part of the notification-center response; its count is stored.
 */
package com.mercadopago.notification.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeResponse (val success: Boolean, val count: Int)

/*
 * Holds an optional title and optional left and right HeaderAction; unlike the other DTOs it is
 * not Serializable.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class Header(
    val title: String?,
    val leftAction: HeaderAction?,
    val rightAction: HeaderAction?
)

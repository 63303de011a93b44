/*
 * Holds one congrats row's content: a required type string plus an optional styled header, title,
 * description, thumbnail and divider flags, any of which may be null.
 */
package com.quanerex.android.crypto_payment.payments.congrats.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.crypto_payment.payments.commons.model.StyleableText
import com.quanerex.android.crypto_payment.payments.commons.model.Thumbnail
import java.io.Serializable

/**
 * Java serialization of this row fails unless every non-null StyleableText and Thumbnail it holds
 * is itself serializable.
 */
@Model
data class CustomCongratsRow(
    val type: String,
    val header: StyleableText?,
    val thumbnail: Thumbnail?,
    val title: StyleableText?,
    val description: StyleableText?,
    val showTopDivider: Boolean?,
    val showBottomDivider: Boolean?
) : Serializable

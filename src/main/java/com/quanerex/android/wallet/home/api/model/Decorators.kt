/*
 * Card decoration settings: a style, defaulting to ELEVATED, and optional margin insets.
 */
package com.quanerex.android.wallet.home.api.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets

@Model
data class Decorators
constructor(
    val style: CardStyle? = CardStyle.ELEVATED,
    val margin: Insets? = null
)

/*
 * Holds card decoration read from the server: a card style, ELEVATED unless one is passed, and
 * optional margin insets.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.model.CardStyle

@Model
data class DecoratorsResponse(
    val style: CardStyle = CardStyle.ELEVATED,
    val margin: Insets? = null
)

/*
 * Same shape as InfoActionSimple, but its items are InfoActionSimpleItemAndes and it adds an
 * optional accessibility text.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InfoActionSimpleAndes(
    val animationId: String? = null,
    val items: List<InfoActionSimpleItemAndes>? = null,
    val accessibilityText: String? = null,
)

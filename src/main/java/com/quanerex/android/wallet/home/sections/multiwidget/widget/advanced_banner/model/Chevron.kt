/*
 * Holds an optional chevron color and icon size, both null by default.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Chevron(
    val color: String? = null,
    val iconSize: Int? = null
)

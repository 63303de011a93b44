/*
 * Holds a progress value and two indicator colors, each optional and null by default.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.advanced_banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Progress(
    val value: Int? = null,
    val indicatorColor: String? = null,
    val indicatorBackgroundColor: String? = null
)

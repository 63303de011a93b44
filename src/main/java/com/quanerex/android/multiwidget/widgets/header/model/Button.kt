/*
 * Holds a header button's optional settings; every field is nullable and defaults to null, so any
 * subset may be given.
 */
package com.quanerex.android.multiwidget.widgets.header.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets

@Model
data class Button(
    val enableIcon: Boolean? = null,
    val link: String? = null,
    val text: String? = null,
    val textColor: String? = null,
    val padding: Insets? = null,
    val iconSize: Int? = null
)

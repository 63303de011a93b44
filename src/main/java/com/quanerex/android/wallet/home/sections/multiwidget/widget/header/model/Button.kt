/*
 * Optional header call-to-action: label text, target link and a chevron icon flag, all nullable.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.header.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Button(
    val enableIcon: Boolean? = null,
    val link: String? = null,
    val text: String? = null
)

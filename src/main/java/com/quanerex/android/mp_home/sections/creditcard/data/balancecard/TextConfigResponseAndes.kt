/*
 * Config for a "text" footer: its text, style, colour, line limit and badge style, all optional.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class TextConfigResponseAndes(
    val text: String?,
    val style: String?,
    val textColor: String?,
    val maxLines: Int?,
    val badgeStyle: String?
): FooterConfig

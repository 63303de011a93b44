/*
 * Styled text made of colour, size and content, which default to PRIMARY, BODYS and no text.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Message(val color: ColorStyle = ColorStyle.PRIMARY, val fontSize: FontSize = FontSize.BODYS, val text: String? = null)

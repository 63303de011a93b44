/*
 * Badge value that holds a name and an optional width and height, all nullable.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BadgeValue(val name: String?, val width: Int?, val height: Int?)

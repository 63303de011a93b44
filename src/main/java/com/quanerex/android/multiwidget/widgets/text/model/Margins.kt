/*
 * Holds four integer margins that default to zero, and is deprecated in favour of MarginsV2.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated("Use MarginsV2 instead. Margins will be removed in future versions.", ReplaceWith("MarginsV2"))
data class Margins(val top: Int = 0, val bottom: Int = 0, val start: Int = 0, val end: Int = 0)

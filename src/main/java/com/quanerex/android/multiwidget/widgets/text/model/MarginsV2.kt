/*
 * Holds four nullable margins that default to null, where Margins uses zero.
 */
package com.quanerex.android.multiwidget.widgets.text.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
public data class MarginsV2(
    val top: Int? = null,
    val bottom: Int? = null,
    val start: Int? = null,
    val end: Int? = null
)

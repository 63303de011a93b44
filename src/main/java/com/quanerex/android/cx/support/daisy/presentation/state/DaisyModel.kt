/*
 * Model for a content block: a header, a row limit of five, Expandable labels, content rows and a
 * ViewState2 that starts at Initial. Only maxRowsCount is read-only; every other field can be
 * reassigned in place.
 */
package com.quanerex.android.cx.support.daisy.presentation.state

import com.quanerex.android.cx.support.daisy.core.dto.Content
import com.quanerex.android.cx.support.daisy.core.dto.Expandable

data class DaisyModel(
    var header: String = "Ayuda",
    val maxRowsCount: Int = 5,
    var expandable: Expandable = Expandable(
        "Mostrar más",
        "Mostrar menos"
    ),
    var rows: List<Content> = emptyList(),
    var state: ViewState2 = ViewState2.Initial
)

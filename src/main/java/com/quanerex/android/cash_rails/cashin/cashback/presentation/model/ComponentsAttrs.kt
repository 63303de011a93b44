/*
 * Collects the screen's required toolbar, header and content, with tracking attributes that may be
 * null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

data class ComponentsAttrs(
    val toolbar: ToolbarAttrs,
    val header: HeaderAttrs,
    val content: ContentAttrs,
    val track: TrackAttrs?,
)

/*
 * Optional inputs for RatingComponent.bindRating: an icon source string and two labels. Any null
 * part is left unbound.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.rating.model

import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

data class RatingComponentAttrs(
    val image: String?,
    val average: LabelComponentAttrs?,
    val count: LabelComponentAttrs?,
)

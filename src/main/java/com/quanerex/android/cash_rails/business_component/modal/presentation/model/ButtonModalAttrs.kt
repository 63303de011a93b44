/*
 * Holds one modal button's raw fields. All are nullable, and ButtonModalMapper supplies defaults.
 */
package com.quanerex.android.cash_rails.business_component.modal.presentation.model

import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel

data class ButtonModalAttrs(
    val target: String?,
    val hierarchy: String?,
    val title: String?,
    val tracks: TrackApiModel?
)

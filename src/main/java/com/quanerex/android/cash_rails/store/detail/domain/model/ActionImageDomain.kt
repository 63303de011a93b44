/*
 * Groups an optional title, image, CashAction list and track value, and every field is nullable,
 * so a null list differs from an empty one.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.domain.model.component.TitleDomain
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ActionImageDomain(
    val title: TitleDomain?,
    val image: ImageDomain?,
    val instructions: List<CashAction>?,
    val track: TrackDomain?
)

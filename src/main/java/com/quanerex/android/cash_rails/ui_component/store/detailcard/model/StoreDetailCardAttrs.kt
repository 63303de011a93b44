/*
 * Carries the data for one store card; StoreDetailCard reads storeIcon, actionLabel and
 * storeDetail, and passes the whole object to its click listener.
 */
package com.quanerex.android.cash_rails.ui_component.store.detailcard.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs

data class StoreDetailCardAttrs(
    val id: String,
    val action: CustomActionBase?,
    val storeIcon: String,
    val actionLabel: String,
    val storeDetail: StoreDetailAttrs,
    val track: TrackAttrs?
)

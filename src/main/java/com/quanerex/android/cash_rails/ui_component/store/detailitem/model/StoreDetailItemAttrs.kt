/*
 * Input for StoreDetailItem: bindAttrs there reads storeIcon and storeDetail, while action and
 * track may be null.
 */
package com.quanerex.android.cash_rails.ui_component.store.detailitem.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs

data class StoreDetailItemAttrs(
    val action: CustomActionBase?,
    val storeIcon: String,
    val storeDetail: StoreDetailAttrs,
    val track: TrackAttrs?
)

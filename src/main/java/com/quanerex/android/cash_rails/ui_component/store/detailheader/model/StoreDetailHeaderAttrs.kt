/*
 * Holds the icon string and the detail data that StoreDetailHeader.bindAttrs renders.
 */
package com.quanerex.android.cash_rails.ui_component.store.detailheader.model

import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs

data class StoreDetailHeaderAttrs(
    val storeIcon: String,
    val storeDetail: StoreDetailAttrs
)

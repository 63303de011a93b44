/*
 * Groups what the brand list needs: whether location is granted, the view type, the current
 * filters, static config and callbacks for switching to map or list and for selecting an item.
 */
package com.quanerex.android.cash_rails.map.presentation.brands.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.BrandListConfigAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

internal data class BrandListParams(
    val locationGranted: Boolean,
    val viewType: ViewType,
    var filters: ArrayList<String>,
    val onMapListener: (filters: List<String>) -> Unit,
    val onListListener: (filters: List<String>) -> Unit,
    val onItemSelectedListener: (storeAction: CustomActionBase, storeTrackAttrs: TrackAttrs) -> Unit,
    val brandListConfigAttrs: BrandListConfigAttrs
)

/*
 * Bundles the store map filters and configuration with listeners for stores, brand and item
 * selection, plus a flag for opening from a tab.
 */
package com.quanerex.android.cash_rails.map.presentation.map.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.domain.model.staticconfig.EntryBottomSheet
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.MapStaticConfigAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

/**
 * The first three fields are var, so holders can replace them in place, and copy() is shallow, so
 * copies share the same filters list.
 */
internal data class StoreMapParams(
    var filters: ArrayList<String>,
    var entryBottomSheet: EntryBottomSheet?,
    var mapStaticConfigAttrs: MapStaticConfigAttrs?,
    val onStoresListener: (MutableList<String>) -> Unit,
    val onBrandListener: () -> Unit,
    val onItemSelectedListener: (CustomActionBase, TrackAttrs?) -> Unit,
    val isFromTab: Boolean
)

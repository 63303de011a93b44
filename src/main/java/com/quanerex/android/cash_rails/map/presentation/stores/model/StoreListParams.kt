/*
 * Bundles a store list's filter strings, its configuration and the callbacks it reports map,
 * item-selection and brand events through.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.StoreListConfigAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase

/**
 * Data-class equality covers every property, callbacks included, and copy shares the same mutable
 * filters list rather than duplicating it.
 */
internal data class StoreListParams(
    var filters: ArrayList<String>,
    val onMapListener: (List<String>) -> Unit,
    val onItemSelectedListener: (
        actionAttrs: CustomActionBase,
        trackAttrs: TrackAttrs,
    ) -> Unit,
    val onBrandListener: () -> Unit,
    val storeListConfigAttrs: StoreListConfigAttrs
)

/*
 * Carries a product selection as an optional list of items, with an optional navigation bar,
 * tracking info and deep link.
 */
package com.quanerex.android.instore.models.productselection

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar

/**
 * Each field defaults to null.
 */
@Model
data class ISProductSelection(
    val items: List<ISProductSelectionItem>? = null,
    val navigationBar: ISNavigationBar? = null,
    val trackingInfo: TrackingInfo? = null,
    val deepLink: String? = null,
)

/*
 * Describes one tab by a required id and title, with tracking info that may be null.
 */
package com.quanerex.android.discounts.payers.vsp.domain.items.tabBar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.vsp.domain.VSPTrackingInfo

@Model
data class TabItem(val id: String, val title: String, val tracking: VSPTrackingInfo?)

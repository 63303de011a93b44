/*
 * Sends the product selection continue event and leaves getExtraData to EventTrackData.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

internal class ProductSelectionContinueTrack : EventTrackData(path = "/instore/product_selection/continue")

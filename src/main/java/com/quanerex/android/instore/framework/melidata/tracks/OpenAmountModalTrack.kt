/*
 * Sends the calculator modal event at its base path and leaves getExtraData to EventTrackData.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

internal class OpenAmountModalTrack : EventTrackData(path = "/instore/open_amount/calculator/modal")

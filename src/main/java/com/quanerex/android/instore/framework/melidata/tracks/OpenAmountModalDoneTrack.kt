/*
 * Sends the calculator modal's done event and leaves getExtraData to EventTrackData.
 */
package com.quanerex.android.instore.framework.melidata.tracks

import com.quanerex.android.instore.framework.melidata.core.EventTrackData

internal class OpenAmountModalDoneTrack : EventTrackData(path = "/instore/open_amount/calculator/modal/done")

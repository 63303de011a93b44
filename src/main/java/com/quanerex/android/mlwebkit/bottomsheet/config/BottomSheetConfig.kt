/*
 * Groups the parts a bottom sheet setup needs: its container, navigator, close-button settings,
 * activity data, an optional tracker and a URI holder. BottomSheetSetupAction reads these fields
 * while it configures the sheet. It also sets tracked when the sheet slides. trackClose publishes
 * a close event and clears tracked again.
 */
package com.quanerex.android.mlwebkit.bottomsheet.config

import android.os.Bundle
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityDataStatus
import com.quanerex.android.mlwebkit.bottomsheet.navigation.BottomSheetNavigator
import com.quanerex.android.mlwebkit.bottomsheet.tracker.BottomSheetTracker
import com.quanerex.android.mlwebkit.bottomsheet.tracker.types.CloseTrackType
import com.quanerex.android.mlwebkit.bottomsheet.ui.BottomSheetContainer
import com.quanerex.android.mlwebkit.bottomsheet.utils.provider.UriHolder
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.utils.extensions.redactSensitiveParams
import com.quanerex.android.mlwebkit.utils.extensions.valueOrDefault

class BottomSheetConfig(
    val bottomSheetUI: BottomSheetContainer,
    val bottomSheetNavigator: BottomSheetNavigator,
    val bsCloseButtonConfigurator: CloseButtonConfigurator,
    val activityStatusData: WebkitBottomSheetActivityDataStatus,
    val tracker: BottomSheetTracker?,
    val queryParamProvider: UriHolder
){
    /**
     * Set to true by the slide listener in BottomSheetSetupAction and reset to false by each
     * trackClose call.
     */
    var tracked = false

    fun trackClose(type: CloseTrackType) {
        val bundle = Bundle().apply {
            putString("type", type.name)
            // The "url" query parameter of the held URI, which may be absent, goes through
            // valueOrDefault and then redactSensitiveParams before it is published.
            putString("url", queryParamProvider.uri?.getQueryParameter("url")
                .valueOrDefault()
                .redactSensitiveParams())
        }
        // Published under the event name "on_close_bs" with the keys "type" (the enum constant's
        // name) and "url".
        WebkitEvents.publish(bundle, "on_close_bs")
        tracked = false
    }
}

/*
 * Implements the modal's cancel callback by sending the cancel tracking event; it saves nothing
 * and hides no screen.
 */
package com.quanerex.android.data_privacy_helper.libdataprivacy.ui

import com.quanerex.android.data_privacy_helper.libdataprivacy.utils.MelidataTrackerHelper.SpecificPath
import com.quanerex.android.melidata.MelidataTracker

internal class GeolocationModalCancelAction(
    private val modalFactory: DataPrivacyModalFactory,
) : () -> Unit {
    override fun invoke() {
        // The path comes from the factory's tracker helper.
        MelidataTracker
            .track(
                modalFactory.melidataTrackerHelper.buildPath(SpecificPath.MODAL_CANCEL),
            ).send()
    }
}

package com.quanerex.android.commons.util

import android.app.Activity
import android.content.Context
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation

/**
 * Holds no state, and each reauth call creates its own launcher.
 */
object ReauthAndTrackHelper {

    /**
     * This method starts the reauth process using the operationId
     * @param activity to be used as start.
     * @param requestCode request code to be received in onResult of activity.
     * @param operationId. The operation Id to be used in OperationInformation.
     */
    fun startReauth(activity: Activity, requestCode: Int, operationId: String) {
        // The operation id is wrapped into OperationInformation before launching, and the result
        // comes back to the activity under requestCode.
        OperationInformation.Builder(operationId).operationInformation.let { operationInformation ->
            ReauthLauncher().startReauthFromActivity(activity, operationInformation, requestCode)
        }
    }

    /**
     * Forwards the context and the melidata path and data from trackInfo, in that order.
     */
    fun trackEvent(context: Context, trackInfo: TrackModel) {
        sendEventTrack(
            context, trackInfo.melidata.path,
            trackInfo.melidata.params
        )
    }
}

/*
 * Handles a copy request from the account data list. For two specific siteIds it first sends a
 * copy track tagged with the item title, then passes the value and the message on to the activity
 * and its root view.
 */
package com.quanerex.android.da_management.features.accountdata.presentation

import com.google.android.gms.internal.mlkit_vision_common.N2
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.AccountDataTracks

class AccountDataCopyHandler(
    val activity: AccountDataActivity
) : Function3<String, String, String, Unit> {

    /**
     * Other siteIds send no track, but the value and message calls below still run.
     */
    private val copyFunction = { title: String, value: String, message: String ->
        if (activity.siteId == N2.f("MCO")) {
            AccountDataTracking.track(AccountDataTracks.copyMcoTrack, activity.utils, title)
        } else if (activity.siteId == N2.f("MLC")) {
            AccountDataTracking.track(AccountDataTracks.copyMlcTrack, activity.utils, title)
        }
        P.a(activity, value, value)
        P.f(activity, activity.binding.root, AndesSnackbarType.SUCCESS, message)
    }

    override fun invoke(title: String, value: String, message: String) {
        copyFunction(title, value, message)
    }
}

/*
 * Picks one of two permission paths each time execute runs, based on the boolean from
 * GetFirstTimeDeniedPermissionUseCase, inside a coroutine on the activity.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import androidx.lifecycle.lifecycleScope
import bo.app.p1
import com.google.android.gms.internal.mlkit_vision_common.q0
import com.quanerex.android.cash_rails.map.domain.GetFirstTimeDeniedPermissionUseCase
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.permission.dataprivacy.DataPrivacyPermissionFactory
import kotlinx.coroutines.launch

internal class GoToGpsPermissionAction(private val getFirstTimeDeniedPermissionUseCase: GetFirstTimeDeniedPermissionUseCase) {

    fun execute(activity: AbstractActivity) {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the suspending
        // check cannot run past it.
        activity.lifecycleScope.launch {
            if (getFirstTimeDeniedPermissionUseCase()) {
                q0.l(activity)
            } else {
                // When the check returns false, a data privacy permission request is built and
                // requested on the activity.
                DataPrivacyPermissionFactory
                    .create(activity, p1(activity, 5), com.google.android.exoplayer2.extractor.ts.a(25))
                    .permissionRequest
                    .request(activity)
            }
        }
    }
}

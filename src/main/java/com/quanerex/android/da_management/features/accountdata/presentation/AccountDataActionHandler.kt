/*
 * Wraps several no-argument actions behind one Function0, and the kind given at construction picks
 * which one runs: reload account data, share text with tracking for specific sites, send the
 * account data track, or forward to another function. Each invoke runs exactly one of them.
 */
package com.quanerex.android.da_management.features.accountdata.presentation

import com.google.android.gms.internal.mlkit_vision_common.N2
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.AccountDataTracks

class AccountDataActionHandler(
    val target: Any?,
    val kind: Int
) : Function0<Unit> {

    /**
     * Kinds 0 to 2 cast target to AccountDataActivity only when run, so any other target type
     * throws ClassCastException at that point.
     */
    private val reloadData: () -> Unit = {
        (target as AccountDataActivity).viewModel.getAccData()
    }

    private val copyLink: () -> Unit = {
        val accountDataActivity = target as AccountDataActivity
        if (accountDataActivity.siteId == N2.f("MCO")) {
            AccountDataTracking.track(AccountDataTracks.shareMcoTrack, accountDataActivity.utils, null)
        } else if (accountDataActivity.siteId == N2.f("MLC")) {
            AccountDataTracking.track(AccountDataTracks.shareMlcTrack, accountDataActivity.utils, null)
        }
        Q3.k(accountDataActivity, accountDataActivity.shareTextValue)
    }

    private val trackAction: () -> Unit = {
        AccountDataTracking.track(AccountDataTracks.accountDataTrack, (target as AccountDataActivity).utils, null)
    }

    /**
     * A null target makes this a no-op through the safe call, while a target that is not a
     * function throws.
     */
    private val callback: () -> Unit = {
        (target as Function0<*>?)?.invoke()
    }

    // kind selects the action: 0 reload, 1 share, 2 track, otherwise run the wrapped callback
    override fun invoke() {
        when (kind) {
            0 -> reloadData()
            1 -> copyLink()
            2 -> trackAction()
            else -> callback()
        }
    }
}

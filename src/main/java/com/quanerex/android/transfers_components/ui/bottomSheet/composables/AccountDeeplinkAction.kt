/*
 * A click action that forwards an account's deeplink together with its track to the onDeeplink
 * callback.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.composables

import com.quanerex.android.transfers_components.core.track.Track
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel

internal class AccountDeeplinkAction(
    private val item: BottomSheetModel.Account,
    private val onDeeplink: (String, Track) -> Unit
) : () -> Unit {
    override fun invoke() {
        // A null deeplink makes this a no-op; only null is filtered, so any non-null string is
        // forwarded with item.track.
        item.deeplink?.let { deeplink -> onDeeplink(deeplink, item.track) }
    }
}

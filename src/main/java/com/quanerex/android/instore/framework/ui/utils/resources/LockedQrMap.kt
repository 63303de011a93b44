/*
 * Builds a new three-entry map of locked QR ids from e on every call; a Theme outside CIAN, YELLOW
 * and DEFAULT gets null.
 */
package com.quanerex.android.instore.framework.ui.utils.resources

import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.instore.e

internal object LockedQrMap : () -> Map<Theme, Int> {
    override operator fun invoke() =
        mapOf(
            Theme.CIAN to e.instore_locked_qr_cyan_light,
            Theme.YELLOW to e.instore_locked_qr_yellowblue_light,
            Theme.DEFAULT to e.instore_locked_qr
        )
}

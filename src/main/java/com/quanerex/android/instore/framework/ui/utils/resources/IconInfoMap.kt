/*
 * Pairs each of CIAN, YELLOW and DEFAULT with an info icon id from e, building a new three-entry
 * map on every invoke.
 */
package com.quanerex.android.instore.framework.ui.utils.resources

import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.instore.e

internal object IconInfoMap : () -> Map<Theme, Int> {
    override operator fun invoke() =
        mapOf(
            Theme.CIAN to e.instore_icon_info_cyan_light,
            Theme.YELLOW to e.instore_icon_info_yellowblue_light,
            Theme.DEFAULT to e.instore_icon_info
        )
}

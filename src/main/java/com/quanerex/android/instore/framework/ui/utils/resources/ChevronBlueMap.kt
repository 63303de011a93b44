/*
 * Chevron ids keyed by theme; the map is rebuilt on each invoke, and lookups for any Theme outside
 * the three keys return null.
 */
package com.quanerex.android.instore.framework.ui.utils.resources

import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.instore.e

internal object ChevronBlueMap : () -> Map<Theme, Int> {
    override operator fun invoke() =
        mapOf(
            Theme.CIAN to e.instore_chevron_blue_cyan_light,
            Theme.YELLOW to e.instore_chevron_blue_yellowblue_light,
            Theme.DEFAULT to e.instore_chevron_blue
        )
}

/*
 * Returns a fresh map per call linking CIAN, YELLOW and DEFAULT to the matching expand icon ids
 * from e; other themes are absent.
 */
package com.quanerex.android.instore.framework.ui.utils.resources

import com.quanerex.android.everest_canvas.core.theme.Theme
import com.quanerex.android.instore.e

internal object ExpandIconMap : () -> Map<Theme, Int> {
    override operator fun invoke() =
        mapOf(
            Theme.CIAN to e.instore_expand_icon_cyan_light,
            Theme.YELLOW to e.instore_expand_icon_yellowblue_light,
            Theme.DEFAULT to e.instore_expand_icon
        )
}

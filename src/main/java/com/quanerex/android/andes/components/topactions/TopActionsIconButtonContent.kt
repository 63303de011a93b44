/*
 * Draws only a left-chevron AndesIcon, passing an empty string as its second argument, inside the
 * caller's Row scope.
 */
package com.quanerex.android.andes.components.topactions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.getChevronLeft
import com.quanerex.android.andes.components.icon.AndesIcon

@Composable
internal fun RowScope.TopActionsIconButtonContent() {
    AndesIcon(
        AndesAssetIds.getChevronLeft(),
        ""
    )
}

/*
 * Draws a thin horizontal rule between items, using the theme's border colour and spacing.
 * ComponentRegistry registers an instance at startup under the "divider" key. Render reads none of
 * its arguments, so every divider looks the same whatever data, state or callbacks it is given.
 */
package com.quanerex.android.portable_widget.compose.components.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.portable_widget.compose.components.base.BaseComponent
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData

// region Composables
class DividerComponent2 : BaseComponent {
    @Composable
    override fun Render(
        id: String,
        item: Any?,
        data: ActionData?,
        enabled: Boolean,
        onAction: (ActionData) -> Unit,
        accessibility: Accessibility?,
        onBottomSheetControl: (ActionData) -> Unit,
        onLogout: () -> Unit,
        secondaryData: ActionData?,
        label: String?
    ) {
        // Padding is applied before fillMaxWidth, so the line spans the parent width minus
        // spacing400 on each side. The background comes after the height, so only the 1 dp strip
        // is coloured.
        Box(
            modifier = Modifier
                .padding(horizontal = FujiTheme.spacing.spacing400)
                .fillMaxWidth()
                .height(1.dp)
                .background(FujiTheme.colors.borderPrimary)
        )
    }

    /**
     * Lookups in ComponentRegistry match on this exact string, so renaming it changes which
     * requests resolve here.
     */
    override val type: String = "divider"
}
// endregion

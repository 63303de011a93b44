/*
 * Renders the header body from the captured state: an optional title, then a search input only
 * when the header defines a placeholder. The callbacks and tracker go to the search input with
 * bits taken from the captured dirty flags. The whole body is skipped when the composer reports
 * unchanged inputs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import androidx.compose.runtime.Composer
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.UnifiedDashboardTitle
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

@Suppress("Detekt.LongParameterList")
internal class HeaderComposableContent(
    private val dashboardHomeState: UnifiedDashboardState,
    private val onInputClick: (text: String) -> Unit,
    private val onInputTrailingIconClick: (text: String) -> Unit,
    private val onTrack: (Track) -> Unit,
    private val dirty: Int
) : (Composer, Int) -> Unit {

    @Suppress("Detekt.ComplexMethod")
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition can be skipped when the inputs are unchanged and the composer allows it
        if ((changed and 0x000B) != 0x0002 || !composer.skipping) {
            val dashboardContent = dashboardHomeState.dashboardContent
            val headerTitle = dashboardContent?.header?.title
            // The replaceable group keeps the slot layout the same whether or not the title is
            // null, and it is always closed below.
            composer.startReplaceableGroup(1703771861)
            val title = headerTitle
            if (title != null) {
                UnifiedDashboardTitle(title = title, modifier = null, composer = composer, changed = 0, defaultMask = 1)
            }
            composer.endReplaceableGroup()
            val placeholder = dashboardHomeState.dashboardContent?.header?.search?.placeholder
            // For example, dirty = 0x1FFFF keeps 0x1C00, 0xE000 and 0x10000, which gives 0x1FC40
            // after the OR with 0x40.
            if (placeholder != null) {
                // Forwards the caller's change flags for the callbacks and the tracker
                UnifiedDashboardSearchInput(
                    null,
                    dashboardHomeState,
                    placeholder,
                    onInputClick,
                    onInputTrailingIconClick,
                    onTrack,
                    composer,
                    0x00000040 or (dirty and 0x00001C00) or (dirty and 0x0000E000) or (dirty and 0x00070000),
                    1
                )
            }
        } else {
            // This branch runs only when changed masked by 0x000B equals 0x0002 and the composer
            // is skipping. For example, 0x0002 or 0x0006 can skip here, but 0x0003 cannot.
            composer.skipToGroupEnd()
        }
    }
}

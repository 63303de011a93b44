/*
 * Re-invokes the recent input component with the header's captured state and callbacks, deriving
 * its changed flags from the header's dirty bits.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

import androidx.compose.runtime.Composer
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class SearchHeaderContent(
    private val searchState: SearchState,
    private val onSetAndSearch: (String) -> Unit,
    private val onInputTrailingIconClick: (String) -> Unit,
    private val onDone: () -> Unit,
    private val onTrack: (Track) -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    /**
     * Shifting dirty right by six drops two three-bit slots, so header slots 3 to 6 fill input
     * slots 1 to 4 through masks covering bits 4 to 15. Bits 1 to 3 take the constant 8 instead.
     * For example, a dirty value of 0x2000 shifts to 0x80, is kept by the 0x380 mask, and gives
     * 0x88.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Forward the header's dirty bits for the input parameters to the input component
        SearchInputField.UnifiedDashboardSearchRecentInputComponent(
            searchState,
            onSetAndSearch,
            onInputTrailingIconClick,
            onDone,
            onTrack,
            composer,
            (dirty shr 6 and 0x70) or 8 or (dirty shr 6 and 0x380) or (dirty shr 6 and 0x1c00) or
                (dirty shr 6 and 0xe000),
        )
    }
}

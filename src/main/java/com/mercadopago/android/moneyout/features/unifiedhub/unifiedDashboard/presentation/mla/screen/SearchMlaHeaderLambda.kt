/*
 * Renders a search header by passing the current SearchState value, the composer and flags derived
 * from dirty to the wrapped header function, unless the composer can skip this group.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.p
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import kotlin.Unit

internal class SearchMlaHeaderLambda(
    private val header: Function3<SearchState, Composer, Int, Unit>,
    private val dirty: Int,
    private val currentState: State<SearchState>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 11) == 2) {
            val composerImpl = composer
            if (composerImpl.skipping) {
                // Returning here leaves the header uncalled, so the earlier output stays in place.
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val groupOperation = p.a
        // The state is read on each call, so the header always gets the latest value; only the
        // 0x70 bits of dirty are kept, with 8 set.
        header.invoke(
            currentState.value,
            composer,
            dirty and 0x70 or 8
        )
    }
}

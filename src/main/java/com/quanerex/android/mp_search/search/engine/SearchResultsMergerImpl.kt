/*
 * Gives callers access to the local algorithm configuration contract and holds a helper that
 * writes one-based positions into each action's event data.
 */
package com.quanerex.android.mp_search.search.engine

import com.quanerex.android.mp_search.search.engine.configurations.ConfigurationsContract
import com.quanerex.android.mp_search.search.sections.actions.data.Action

internal class SearchResultsMergerImpl(
    val getLocalAlgorithmConfigurationsUseCase: ConfigurationsContract,
) : SearchEngineContract {

    companion object {
        // Numbers the actions from 1 in their event data
        @JvmStatic
        fun assignPositions(actions: List<Action>?) {
            // A null list does nothing, and actions whose event data is null are skipped but still
            // count toward later positions, so the third action always gets 3.
            actions?.forEachIndexed { index, action ->
                action.eventData?.put(POSITION_KEY, index + 1)
            }
        }

        private const val POSITION_KEY = "position"
    }

}

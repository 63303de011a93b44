/*
 * Searches actions on the injected dispatcher; the first successfully loaded database list is
 * cached, and each query runs the local algorithm over that cached list.
 */
package com.quanerex.android.mp_search.search.engine.local.data.actions

import com.quanerex.android.mp_search.search.commons.data.SearchDataContract
import com.quanerex.android.mp_search.search.engine.local.domain.algorithms.LocalAlgorithmContract
import com.quanerex.android.mp_search.search.sections.actions.data.Action
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActionsRepositoryImpl(private val actionsLocalDataSource: SearchDataContract,
                                     private val searchAlgorithm: LocalAlgorithmContract,
                                     private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO)
: ActionsDataContract {

    /**
     * Stays null while load returns null, so loading is retried on every search until it succeeds.
     */
    private var cachedActions : List<Action>? = null

    override suspend fun searchActions(query: String): List<Action> {

        return withContext(coroutineDispatcher){
            if (cachedActions == null) {
                val actionsDatabase = actionsLocalDataSource.load() as ActionsDatabase?
                cachedActions = actionsDatabase?.actions
            }

            // With nothing loaded, the algorithm gets an empty list; results are narrowed back to
            // Action.
            searchAlgorithm.search(query, cachedActions ?: listOf()).filterIsInstance<Action>()
        }
    }
}

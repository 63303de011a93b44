/*
 * Turns the repository's shortcut-group stream into Result2 values. Each group becomes a Success,
 * and an upstream exception becomes one Failure, after which the flow completes.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.domain.usercase

import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.repository.ShortcutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetShortcutDataUseCaseImpl(
	private val shortcutRepository: ShortcutRepository
) : ShortcutUseCase {

	override fun loadShortcutData(): Flow<Result2> {
		// Both the repository stream and the mapping run on Dispatchers.IO because of flowOn. The
		// collector keeps its own context.
		return shortcutRepository.getShortcuts()
				.map<ShortcutGroup, Result2> { Result2.Success(it) }
				.catch {
					// catch only sees exceptions from upstream, meaning the repository and the map
					// step. Errors thrown by the collector are not turned into a Failure.
					emit(Result2.Failure(it))
				}
				.flowOn(Dispatchers.IO)
	}
}

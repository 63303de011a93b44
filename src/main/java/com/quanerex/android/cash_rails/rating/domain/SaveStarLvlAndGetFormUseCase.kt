/*
 * Saves a chosen star level, then returns the form for that same level. It chains two use cases
 * inside one dispatcher switch.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.model.FormDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveStarLvlAndGetFormUseCase(
  private val saveStarLvlUseCase: SaveStarLvlUseCase,
  private val getFormByLvlUseCase: GetFormByLvlUseCase,
  private val dispatcher: CoroutineDispatcher
) {
  suspend operator fun invoke(starLvl: Int): FormDomain = withContext(dispatcher) {
    // The save finishes before the form lookup starts, because the two suspend calls run in order.
    saveStarLvlUseCase(starLvl)
    getFormByLvlUseCase.invoke(starLvl)
  }
}

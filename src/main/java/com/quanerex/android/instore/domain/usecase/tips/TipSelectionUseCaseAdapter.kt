/*
 * Implements TipsResult around a public tips repository, with no class body.
 */
package com.quanerex.android.instore.domain.usecase.tips

import com.quanerex.android.instore.data.repository.tips.TipsRepository

class TipSelectionUseCaseAdapter(
    val tipRepository: TipsRepository
) : TipsResult

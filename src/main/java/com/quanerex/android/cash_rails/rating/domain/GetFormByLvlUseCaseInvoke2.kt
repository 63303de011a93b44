/*
 * Fetches the form for the stored star level from the rating repository that the wrapped use case
 * holds.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.domain.model.FormDomain

internal class GetFormByLvlUseCaseInvoke2(
    private val useCase: GetFormByLvlUseCase,
    private val starLvl: Int
) {

    /**
     * The cast throws ClassCastException if the repository is another implementation.
     */
    suspend operator fun invoke(): FormDomain =
        (useCase.repository as RatingExperienceRepositoryImpl).getFormByLvl(starLvl)
}

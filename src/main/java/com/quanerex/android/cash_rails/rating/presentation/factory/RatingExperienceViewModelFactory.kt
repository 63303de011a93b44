/*
 * Creates the rating-experience ViewModel for a ViewModelProvider, handing it the use cases,
 * mapper and RatingDomain instance this factory holds. Each create call builds a new ViewModel
 * from the same shared collaborators, and any other requested class throws.
 */
package com.quanerex.android.cash_rails.rating.presentation.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.cash_rails.rating.domain.GetRatingFormUseCase
import com.quanerex.android.cash_rails.rating.domain.RatingDomain
import com.quanerex.android.cash_rails.rating.domain.SaveStarLvlAndGetFormUseCase
import com.quanerex.android.cash_rails.rating.domain.SendRatingFormUseCase
import com.quanerex.android.cash_rails.rating.domain.UpdateTagUseCase
import com.quanerex.android.cash_rails.rating.presentation.RatingExperienceViewModel
import com.quanerex.android.cash_rails.rating.presentation.mapper.ButtonAttrsMapper

class RatingExperienceViewModelFactory(
    private val getRatingFormUseCase: GetRatingFormUseCase,
    private val mapper: ButtonAttrsMapper,
    private val saveStarLvlAndGetFormUseCase: SaveStarLvlAndGetFormUseCase,
    private val updateTagUseCase: UpdateTagUseCase,
    private val sendRatingFormUseCase: SendRatingFormUseCase,
    private val validateCommentUseCase: RatingDomain
) : ViewModelProvider.Factory {
    /**
     * The cast to T holds because the only branch that returns is taken when modelClass is exactly
     * RatingExperienceViewModel's class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses Class equality, so a subclass of RatingExperienceViewModel falls through
        // to the else branch.
        return when (modelClass) {
            RatingExperienceViewModel::class.java -> {
                RatingExperienceViewModel(
                    getRatingFormUseCase,
                    mapper,
                    saveStarLvlAndGetFormUseCase,
                    updateTagUseCase,
                    sendRatingFormUseCase,
                    validateCommentUseCase
                )
            }
            else -> {
                // An unregistered class fails here on its first request instead of yielding a
                // wrongly typed object.
                throw ClassNotFoundException("You should register your ViewModel here so as to create it")
            }
        } as T
    }
}

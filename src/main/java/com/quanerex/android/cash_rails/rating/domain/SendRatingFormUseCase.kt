/*
 * Builds the submission body from values cached when the form was fetched, adds the user's
 * comment, and posts it to the server. The five stored values are read first, then the selected
 * tags for the stored star level. Local data is cleared after that, and only then is the request
 * sent. The function returns Unit, so the caller does not receive the result of the send.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.remote.model.FormBodyApiModel
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SendRatingFormUseCase(
    private val placeIdUseCase: GetPlaceIdUseCase,
    private val ratingIdUseCase: GetRatingIdUseCase,
    private val placeNameUseCase: GetPlaceNameUseCase,
    private val starLvlUseCase: GetStarLvlUseCase,
    private val formKeyUseCase: GetFormKeyUseCase,
    private val tagsSelectedByLvlUseCase: GetTagsSelectedByLvlUseCase,
    private val clearLocalUseCase: ClearLocalUseCase,
    private val repository: RatingRepository,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Usecase para enviar el formulario completo al servidor
     */
    suspend operator fun invoke(comment: String) {
        withContext(dispatcher) {
            val placeId = placeIdUseCase()
            val ratingId = ratingIdUseCase()
            val placeName = placeNameUseCase()
            val starLvl = starLvlUseCase()
            val formKey = formKeyUseCase()
            // Tags are looked up by the star level just read, so this lookup must run before
            // ClearLocalUseCase wipes the stored forms.
            val tagsSelected = tagsSelectedByLvlUseCase(starLvl)

            // Clear local data
            clearLocalUseCase()

            // Local data is already cleared at this point, so if the send throws, the cached form
            // is gone and these values exist only in this call.
            repository.sendRatingForm(
                FormBodyApiModel(
                    placeId = placeId,
                    ratingId = ratingId,
                    placeName = placeName,
                    formKey = formKey,
                    comment = comment,
                    starLvl = starLvl,
                    tagsSelected = tagsSelected
                )
            )
        }
    }
}

package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Use case for sending the rating form. It gathers the necessary information from the other
 * use cases and sends it to the repository. It runs its work on the given CoroutineDispatcher.
 *
 * @property getPlaceIdUseCase The use case for retrieving the place ID.
 * @property getRatingIdUseCase The use case for retrieving the rating ID.
 * @property getPlaceNameUseCase The use case for retrieving the place name.
 * @property getStarLvlUseCase The use case for retrieving the star level.
 * @property getFormKeyUseCase The use case for retrieving the form key.
 * @property getTagsSelectedByLvlUseCase The use case for retrieving selected tags based on the star level.
 * @property clearLocalUseCase The use case for clearing local data.
 * @property repository The repository used for sending the rating.
 * @property defaultCoroutineDispatcher The coroutine dispatcher used for the operations.
 */
class SendRatingFormUseCase(
    private val getPlaceIdUseCase: GetPlaceIdUseCase,
    private val getRatingIdUseCase: GetRatingIdUseCase,
    private val getPlaceNameUseCase: GetPlaceNameUseCase,
    private val getStarLvlUseCase: GetStarLvlUseCase,
    private val getFormKeyUseCase: GetFormKeyUseCase,
    private val getTagsSelectedByLvlUseCase: GetTagsSelectedByLvlUseCase,
    private val clearLocalUseCase: ClearLocalUseCase,
    private val repository: RatingRepository,
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
) {

    /**
     * Sends the rating form. It checks form type to determine if tags are required. It retrieves all necessary
     * information, builds the request, and sends it to the repository.
     */
    suspend operator fun invoke(type: String) = withContext(defaultCoroutineDispatcher) {
        // Read once, up front, because the same list both decides whether to send and becomes
        // formTagValueKeys in the request.
        val tagsSelected = getTagsSelectedByLvlUseCase.getTagsSelectedByLvl()
        // The custom option is sent even with no tags, so formTagValueKeys can be an empty list in
        // that case.
        val isCustomOption = type == RatingPresenterImpl.RATING_FORM_TYPE_4

        // Sends only when tags are selected or the form type is the custom option
        if (tagsSelected.isNotEmpty() || isCustomOption) {
            val placeId = getPlaceIdUseCase.getPlaceId()
            val ratingId = getRatingIdUseCase.getRatingId()
            val placeName = getPlaceNameUseCase.getPlaceName()
            val starLvl = getStarLvlUseCase.getStartLvl()
            val formKey = getFormKeyUseCase.getFormKey()
            // All values are read just before building the request, after the send condition
            // passed.
            val request = RatingSendRequest(
                placeId = placeId,
                ratingId = ratingId,
                name = placeName,
                starsValue = starLvl,
                formTagValueKeys = tagsSelected,
                formKey = formKey,
            )

            // Local data is cleared only after sendRating returns. If it throws, clearLocal is
            // skipped and the stored rating stays in place. When the send condition fails, nothing
            // is sent or cleared.
            repository.sendRating(request)
            clearLocalUseCase.clearLocal()
        }
    }
}

/*
 * Loads a rating form for a flow and activity and holds the caller until a minimum wait has
 * passed, counted from before the request. Local rating data is cleared first. If time remains,
 * the place id, rating id, place name, forms and form key are saved and the call suspends for the
 * rest of the wait. If no time remains, a rated form is returned at once and an unrated one raises
 * a timeout.
 */
package com.quanerex.android.cash_rails.rating.domain

import com.quanerex.android.cash_rails.rating.data.RatingExperienceRepositoryImpl
import com.quanerex.android.cash_rails.rating.domain.exception.DelayTimeOutException
import com.quanerex.android.cash_rails.rating.domain.model.RatingFormDomain
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

internal class GetRatingFormUseCaseInvoke2(
    private val useCase: GetRatingFormUseCase,
    private val flowId: String,
    private val activityId: String,
    private val ratingId: String?,
    private val placeName: String?,
    private val placeId: String
) {

    suspend operator fun invoke(): RatingFormDomain {
        // Clearing comes before the fetch, so any call that throws leaves local storage empty
        // rather than holding the previous rating's values.
        withContext(useCase.clearLocalUseCase.dispatcher) {
            ClearLocalUseCaseInvoke2(useCase.clearLocalUseCase).invoke()
        }

        // The start time is taken before the request so that its duration counts against the wait.
        // For example, a delayTime of 3000 with a 1200 ms request leaves 1800 ms.
        val currentTime = useCase.calendar.timeInMillis
        val form = (useCase.repository as RatingExperienceRepositoryImpl).getRatingForm(
            flowId = flowId,
            activityId = activityId,
            ratingId = ratingId,
            placeName = placeName
        )
        // Remaining wait time after subtracting how long the request took
        val delayTime = form.delayTime - (useCase.calendar.timeInMillis - currentTime)

        // A rated form with no time left returns without saving anything.
        if (delayTime <= 0) {
            if (!form.isRated) {
                throw DelayTimeOutException()
            }
        } else {
            withContext(useCase.savePlaceIdUseCase.dispatcher) {
                SavePlaceIdUseCaseInvoke2(useCase.savePlaceIdUseCase, placeId).invoke()
            }
            withContext(useCase.saveRatingIdUseCase.dispatcher) {
                // A null ratingId or placeName is saved as an empty string.
                SaveRatingIdUseCaseInvoke2(useCase.saveRatingIdUseCase, ratingId.orEmpty()).invoke()
            }
            withContext(useCase.savePlaceNameUseCase.dispatcher) {
                SavePlaceNameUseCaseInvoke2(useCase.savePlaceNameUseCase, placeName.orEmpty()).invoke()
            }
            withContext(useCase.saveFormsUseCase.dispatcher) {
                SaveFormsUseCaseInvoke2(useCase.saveFormsUseCase, form.components.forms).invoke()
            }
            withContext(useCase.saveFormKeyUseCase.dispatcher) {
                SaveFormKeyUseCaseInvoke2(useCase.saveFormKeyUseCase, form.formKey).invoke()
            }
            delay(delayTime)
        }

        return form
    }
}

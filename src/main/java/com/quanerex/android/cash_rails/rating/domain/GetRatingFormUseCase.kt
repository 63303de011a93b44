/*
 * Fetches a rating form from the server, maps it to its UI model and caches its parts locally
 * before returning it to the caller. Local data is cleared first. Then the context's place id,
 * rating id and place name, the whole form, and the context id as form key are saved one after
 * another through their use cases. SendRatingFormUseCase later reads those stored values back.
 */
package com.quanerex.android.cash_rails.rating.domain

import java.util.Calendar
import com.quanerex.android.cash_rails.rating.domain.repository.RatingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRatingFormUseCase(
    private val calendar: Calendar,
    private val clearLocalUseCase: ClearLocalUseCase,
    private val savePlaceIdUseCase: SavePlaceIdUseCase,
    private val saveRatingIdUseCase: RatingRepositoryUseCase,
    private val savePlaceNameUseCase: SavePlaceNameUseCase,
    private val saveFormsUseCase: SaveFormsUseCase,
    private val saveFormKeyUseCase: SaveFormKeyUseCase,
    private val repository: RatingRepository,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Usecase para la obtención del formulario y guardado local del mismo
     */
    suspend operator fun invoke(deviceId: String, platformId: String, siteId: String, flowId: String, userId: String) =
        withContext(dispatcher) {
            // Clear local data, just in case
            clearLocalUseCase()

            // The app header and locale are constants, and the device, platform, site, flow and
            // user values pass straight through. The timestamp is taken from the injected
            // Calendar.
            val data = repository.fetchRatingForm(
                xDevice = deviceId,
                userId = userId,
                xApp = RatingExperienceConstants.X_APP_HEADER,
                xPlatform = platformId,
                xSite = siteId,
                xFlow = flowId,
                locale = RatingExperienceConstants.LOCALE,
                timestamp = calendar.timeInMillis
            )

            // Create clear values
            val cleanData = with(data) {
                // A null response ends the call with IllegalStateException from error(). By then
                // local data has already been cleared, and nothing new has been saved.
                if (this != null) {
                    this.toUiModel()
                } else {
                    error("can not be null")
                }
            }

            // Init request
            savePlaceIdUseCase(cleanData.context.placeId)
            // The saves run in sequence, so a failure partway through leaves the earlier values
            // stored and the later ones missing.
            saveRatingIdUseCase(cleanData.context.ratingId)
            savePlaceNameUseCase(cleanData.context.placeName)
            saveFormsUseCase(cleanData)
            // The context id is stored as the form key that SendRatingFormUseCase later sends.
            saveFormKeyUseCase(cleanData.context.id)

            // The caller gets the same mapped model that was just cached.
            cleanData
        }
}

/*
 * Sends the entered amount and flow id to the repository, on the default dispatcher, once the user
 * passes the screen lock check. Before sending, the track is transformed through trackAttrsMapper.
 * The repository result is rewrapped as a GenericResponse. If the user is not authenticated, the
 * call returns a failure without reaching the repository.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.security.security_preferences.ScreenLockManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetToNextStepWhenSendAmountUseCase(
    private val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val screenLockManager: ScreenLockManager,
    private val calculatorRepository: CalculatorRepository,
    private val trackAttrsMapper: TrackAttrsMapper
) {
    suspend operator fun invoke(
        amount: Float,
        flowId: String,
        track: TrackDomain
    ) = withContext(defaultCoroutineDispatcher) {
        // When BuildConfig.LOCAL is true, the screen lock check is skipped and the user counts as
        // authenticated.
        val isAuth = if (BuildConfig.LOCAL) true else screenLockManager.isAuthenticated().isSuccessAuth()
        if (isAuth) {
            calculatorRepository.sendAmount(
                amount = amount,
                flowId = flowId,
                track = track.trackTransformer { newTrack -> trackAttrsMapper(track, newTrack) }
            ).handle(
                onSuccess = { GenericResponse.Success(it) },
                onFailure = {
                    GenericResponse.Failure(it)
                }
            )
        } else {
            GenericResponse.Failure(authenticationUnauthenticatedEntity)
        }
    }
}

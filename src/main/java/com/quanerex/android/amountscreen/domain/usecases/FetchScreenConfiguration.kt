/*
 * Asks the repository for the screen model of a given configuration and flow, and hands its
 * outcome to the caller as a Result.
 */
package com.quanerex.android.amountscreen.domain.usecases

import com.quanerex.android.amountscreen.domain.repository.ScreenConfigurationRepository
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import java.util.concurrent.CancellationException

// Fetches the screen configuration, wrapping failures in a Result; cancellation is rethrown.
class FetchScreenConfiguration(
    private val screenConfigurationRepository: ScreenConfigurationRepository
) {
    suspend operator fun invoke(
        screenConfig: AmountScreenConfig,
        flow: String
    ): Result<AmountScreenModel> = try {
        // getOrThrow makes a failure reported by the repository and an exception thrown by it end
        // up in the same catch.
        Result.success(screenConfigurationRepository.fetchScreenConfiguration(screenConfig, flow).getOrThrow())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}

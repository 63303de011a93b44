/*
 * Loads the grid chooser options from the legacy asset directory and wraps them in a successful
 * result. The repository call runs on the injected dispatcher, which defaults to IO.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases

import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.AssetSellSectionRepository
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.ChooserRepository
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GridOptionsUseCase(
    private val chooserOptionsRepository: ChooserRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Runs the load off the caller's thread by switching to the dispatcher.
     */
    suspend operator fun invoke(): ApiResult {
        return withContext(dispatcher) {
            // Requires the repository to be an AssetSellSectionRepository, or the cast throws
            // ClassCastException. Only Success is built here, so any load error surfaces as an
            // exception.
            ApiResult.Success((chooserOptionsRepository as AssetSellSectionRepository).loadSellSection(LEGACY_CHOOSER_DIR))
        }
    }

    companion object {
        private const val LEGACY_CHOOSER_DIR = "chooser/legacy/"
    }
}

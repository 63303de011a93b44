/*
 * Loads the list chooser options from the newbie asset directory as a successful result. The load
 * runs on the injected dispatcher, IO unless another is passed.
 */
package com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.usecases

import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.AssetSellSectionRepository
import com.mercadopago.android.isp.point.entrypoint.presentation.features.chooser.repositories.ChooserRepository
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListOptionsUseCase(
    private val chooserOptionsRepository: ChooserRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Suspends the caller until the load finishes on the dispatcher.
     */
    suspend operator fun invoke(): ApiResult {
        return withContext(dispatcher) {
            // The cast throws ClassCastException unless the repository is an
            // AssetSellSectionRepository. Failures propagate as exceptions, because no failure
            // result is created.
            ApiResult.Success((chooserOptionsRepository as AssetSellSectionRepository).loadSellSection(NEWBIE_CHOOSER_DIR))
        }
    }

    companion object {
        private const val NEWBIE_CHOOSER_DIR = "chooser/newbie/"
    }
}

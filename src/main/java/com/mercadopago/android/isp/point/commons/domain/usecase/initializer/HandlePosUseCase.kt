/*
 * Fetches the store list, keeps it in the shared StorePosModel, then either selects a pos from
 * that response or, when there are no stores and onboarding is done, creates a default store and
 * saves and selects its first pos. The onboarding flag is read from preferences under
 * "must_show_on_boarding" with a default of true, so a missing flag counts as onboarding still
 * pending. Nothing is saved or selected when the store request gives null.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.android.isp.point.commons.data.repository.DefaultStoreRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.onboarding.FlowUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.CreateDefaultStoreUseCase
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.StoreDTO
import com.mercadopago.payment.flow.fcu.initialization.GetStoreUseCase
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.pdv.services.PosShiftApi
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import kotlinx.coroutines.Dispatchers
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

class HandlePosUseCase(
    private val getOnBoardingDefaultUseCase: FlowUseCase,
    private val createDefaultStoreUseCase: CreateDefaultStoreUseCase,
    private val storePosModel: StorePosModel,
    private val sessionRepository: SessionInfoSource,
    private val getStoreUseCase: GetStoreUseCase
) {
    /**
     * savePosResponse runs before the stores check, so the check reads the stores of this same
     * response.
     */
    suspend operator fun invoke() {
        // Requests with no-cache headers on the IO dispatcher; a null response skips the whole
        // block.
        getStoreUseCase(headers = PosShiftApi.Companion.noCacheHeaders, context = Dispatchers.IO)?.also { response ->
            storePosModel.savePosResponse(response)
            // Without stores and once onboarding is no longer pending, a default store is created
            if (storePosModel.stores.isNullOrEmpty() &&
                (((getOnBoardingDefaultUseCase.flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                    .getBoolean("must_show_on_boarding", true)).not()
            ) {
                createDefaultStore()
            } else {
                // Reached when stores exist, or when onboarding is still pending even if the list
                // is empty.
                storePosModel.selectPosFromResponse(response)
            }
        }
    }

    /**
     * The store name depends on isMLM of the session info. A failed or null createStore result
     * leaves nothing saved or selected.
     */
    private suspend fun createDefaultStore() {
        val storeDTO = StoreDTO(
            if (isMLM((sessionRepository as SessionInfoRepository).getSessionInfo())) "Tu sucursal" else "Tu local",
            "Tu caja"
        )

        (createDefaultStoreUseCase.repository as DefaultStoreRepository).createStore(storeDTO).getOrDefault(null)?.also { response ->
            val stores = response.stores
            // The first store of the create response and that store's first pos become the saved
            // pos before selection.
            storePosModel.savePos(SavedPos(stores.first(), stores.first().pos.first()))
            storePosModel.selectPosFromResponse(response)
        }
    }
}

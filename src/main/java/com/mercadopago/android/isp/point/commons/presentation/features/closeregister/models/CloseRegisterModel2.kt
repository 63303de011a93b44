/*
 * This is the open base model for the close-register screens covering stores and branches.
 * Subclasses choose the title and whether they count as a store model. It starts store creation
 * and store loading in scopes that callers supply and reports back through
 * OptinStorePresenterAction. It checks the cached available POS for stores. It also sends the
 * cash-count management toggle to the repository, and only when the call succeeds does it run the
 * local success handling.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import android.content.Context
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.preinit.GetPreInitUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterHelpUrl
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.OptinStorePresenterAction
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.ManagementSettings
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import com.mercadopago.payment.flow.fcu.utils.network.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal open class CloseRegisterModel2(
    private val context: Context,
    private val posUseCase: PosUseCase,
    private val preInitUseCase: GetPreInitUseCase,
    private val posRepository: SettingsRepo,
    private val flowRepository: UserRepo,
    private val closeRegisterUrls: CloseRegisterHelpUrl
) {

    /**
     * Starts the work and returns at once. The outcome is delivered only through `result`.
     */
    fun launchDefaultStore(scope: CoroutineScope, result: OptinStorePresenterAction) {
        scope.launch {
            createDefaultStore(result)
        }
    }

    /**
     * This default label applies to StoreCloseRegisterModel. Both branch subclasses override it.
     */
    open fun title(): String = context.getString(FcuStringIds.point_your_store)

    // Only the plain store variant counts as a store model unless a subclass says otherwise
    open fun isStoreModel() = this is StoreCloseRegisterModel

    /**
     * Fetches the pre-init data with an empty filter list.
     */
    suspend fun getPreInitCashManagement() = preInitUseCase.getPreInit(emptyList())

    /**
     * Like launchDefaultStore, this is fire-and-forget in the caller's scope.
     */
    fun launchStores(scope: CoroutineScope, result: OptinStorePresenterAction) {
        scope.launch {
            getStores(result)
        }
    }

    /**
     * Returns false when the available POS, its store list, or both are null, and also when the
     * list is empty.
     */
    fun hasStores() = posRepository.getAvailablePos()?.stores?.isNotEmpty() ?: false

    /**
     * Sends both flags together to the repository for the store's id and returns the repository's
     * result to the caller unchanged.
     */
    suspend fun toggleCashCountManagement(
        store: Store,
        enabledCashCountManagement: Boolean,
        enabledCashCount: Boolean
    ) =
        posUseCase.toggleCashManagementUseCase.repository
            .togglePosCashManagement(
                store.id,
                ManagementSettings(enabledCashCountManagement, enabledCashCount)
            )
            .also {
                // Runs only on a successful result. A failed toggle is returned without any local
                // follow-up.
                it.onSuccess {
                    toggleCashCountSuccess(store, enabledCashCountManagement, enabledCashCount)
                }
            }
}

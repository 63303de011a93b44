/*
 * Backs the store opt-in flow: it supplies prompt text, reports from the POS repository whether
 * stores exist, and starts store loading or default-store creation as coroutines whose outcome
 * reaches the caller through an OptinStoreCallback.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import android.content.Context
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterSessionHolder
import com.mercadopago.mpos.fcu.features.closeregister.presenters.OptinStoreCallback
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class OptinStoreModel(
        val context: Context,
        val posUseCase: PosUseCase,
        val posRepository: SettingsRepo,
        val flowRepository: UserRepo,
        closeRegisterUrls: CloseRegisterSessionHolder) {

    /**
     * Open so that subclasses such as OptinBranchModel can change the wording.
     */
    open fun getPromptText(): String = context.getString(FcuStringIds.point_your_store)


    /**
     * @return TRUE in case owner has at least one store
     */
    fun hasStores() = (posRepository as PosRepositoryImpl).getPosList()?.stores?.isNotEmpty() ?: false

    /**
     * Returns at once; the launched coroutine runs loadStoresBlock in the caller's scope, so
     * cancelling that scope stops it.
     */
    fun getStores(scope: CoroutineScope, result: OptinStoreCallback) {
        scope.launch {
            loadStoresBlock(this@OptinStoreModel, result)
        }
    }

    /**
     * Same pattern as getStores, delegating to createDefaultStoreBlock instead.
     */
    fun createDefaultStore(scope: CoroutineScope, result: OptinStoreCallback) {
        scope.launch {
            createDefaultStoreBlock(this@OptinStoreModel, result)
        }
    }

}

/*
 * Drives the close-register store opt-in screen: it publishes whether cash management is on, picks
 * which store step to show, and saves the chosen management flags. Attaching the view starts the
 * status lookup and observation. showStoreFlow either waits for login, renders a store, shows an
 * error or opens the first-time flow. It can set selectedStore, which setCashCountManagementStatus
 * then needs before it sends anything.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters

import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.analytics.CloseRegisterTracking
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterLoadingView
import com.mercadopago.android.isp.point.commons.presentation.features.toggleCashManagement.ToggleCashManagementTracking
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PreferencesRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import com.mercadopago.payment.flow.fcu.utils.network.fold
import kotlinx.coroutines.launch

class OptinStorePresenter(
    val model: CloseRegisterModel,
    private val analytics: CloseRegisterTracking,
    private val cashManagementAnalytics: ToggleCashManagementTracking
) : MvpPointPresenter<CloseRegisterLoadingView>() {

    /**
     * Set by showStoreFlow only when the POS response has exactly one store; it is public, so
     * callers can set it too.
     */
    var selectedStore: Store? = null

    private val statusLiveData = MutableLiveData(true)
    /**
     * Exposes the same object as statusLiveData, so outside code can write to it as well; it reads
     * true until attachView's coroutine posts a value.
     */
    val status: MutableLiveData<Boolean> = statusLiveData

    override fun attachView(view: CloseRegisterLoadingView) {
        super.attachView(view)
        scope.launch {
            if (model.isOptinRequired()) {
                val preInitResponse = model.getPreInitResponse()
                // A failed response, a missing features list or no "cash_management" entry all
                // give false; an entry with isEnabled true gives true.
                val status = preInitResponse.getOrNull()?.features?.firstOrNull { it.name == "cash_management" }?.isEnabled ?: false
                statusLiveData.postValue(status)
            } else {
                statusLiveData.postValue(true)
            }
        }
        // Runs right after the coroutine is launched, not after the status lookup finishes.
        runView(CloseRegisterLoadingActionShowLoading)
        model.observeStatus(scope, OptinStorePresenterAction.ObserveStatusAction(this))
    }

    fun showStoreFlow() {
        // Without a session the store steps are skipped; the view shows a login loader while POS
        // data loads.
        if (model.isSessionActive().not()) {
            runView(OptinStorePresenterAction.ShowLoadingLogin)
            model.loadPosData(scope, OptinStorePresenterAction.LoadPreferences(this))
        } else if (((model.preferencesRepository as PreferencesRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .getBoolean("ftu_close_register", false) && model.isSessionActive()
        ) {
            // Se a store já tiver sido definida anteriormente, renderiza ela novamente
            selectedStore?.run {
                runView(OptinStorePresenterAction.RenderStore(this))
            } ?: run {
                // Only exactly one store counts: a null response, zero stores or two or more all
                // lead to the error action.
                val singleStore = (model.posRepository as PosRepositoryImpl).getPosResponse()?.stores?.size == 1
                if (singleStore) {
                    // first() cannot fail here because the size was just checked to be 1.
                    selectedStore = ((model.posRepository as PosRepositoryImpl).getPosResponse()?.stores ?: ArrayList()).first()
                    runView(OptinStorePresenterAction.RenderStoresList(this))
                    selectedStore?.apply {
                        runView(OptinStorePresenterAction.RenderStore(this))
                    }
                } else {
                    runView(OptinStorePresenterAction.ShowErrorAction)
                }
            }
        } else {
            // Reached when the session is active but the first-time flag is unset.
            runView(OptinStorePresenterAction.ShowFTU)
        }
    }

    fun setCashCountManagementStatus(posManagementEnabled: Boolean, cashManagementEnabled: Boolean) {
        // The loader is shown even when selectedStore is null, and in that case no call or exit
        // action follows.
        runView(OptinStorePresenterAction.ShowLoadingNetworkCall)
        selectedStore?.let { store ->
            scope.launch {
                val result = model.setCashCountManagement(
                    store,
                    posManagementEnabled,
                    cashManagementEnabled
                )
                // Failure exits with only the two flags, while success also passes the store that
                // was saved.
                result.fold(
                        onError = {
                            runView(
                                    OptinStorePresenterAction.ExitCloseRegisterWithError(
                                            posManagementEnabled,
                                            cashManagementEnabled
                                    )
                            )
                        },
                        onSuccess = {
                            runView(
                                    OptinStorePresenterAction.ExitCloseRegister(
                                            posManagementEnabled,
                                            cashManagementEnabled,
                                            store
                                    )
                            )
                        }
                )
            }
        }
    }
}

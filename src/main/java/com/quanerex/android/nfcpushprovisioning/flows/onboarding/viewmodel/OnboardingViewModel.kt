/*
 * Runs an onboarding screen and a card push-provisioning modal. getView loads the screen into a
 * ViewState LiveData, while addCard, getCardStatus and initTPCSDK call services on
 * ModalRepositoryImpl and turn their results into ModalState values. The modal state reaches the
 * UI in two ways: writes to _dataModalScreenState are mirrored into uiModalScreenState by an
 * observer set up in init, and some results are posted to uiModalScreenState directly. Setup and
 * update flags are kept in the SharedPreferences of CompatibilityStorageImpl, which initTPCSDK
 * writes and the is* getters read.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.model.TPCSDKErrorType
import com.quanerex.android.nfcpushprovisioning.core.card.add.model.AddCardResult
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusError
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusSuccess
import com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.CompatibilityChecker
import com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.storage.CompatibilityStorageImpl
import com.quanerex.android.nfcpushprovisioning.core.init.model.InitResult
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseViewModel
import com.quanerex.android.nfcpushprovisioning.flows.core.ViewState
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.dto.ModalState
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.repository.ModalRepository
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.repository.ModalRepositoryCallback
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.repository.ModalRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.repository.OnboardingRepository
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val repository: OnboardingRepository,
    private val pushProvisioningRepository: ModalRepository,
    private val samsungWalletRepository: ModalRepositoryCallback,
    private val featureCompatibilityManager: CompatibilityChecker
) :
    BaseViewModel() {

    /**
     * Screen state for onboarding; getView resets it and passes it to the BaseViewModel helpers
     * that fill it.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewStateOnboardingDTO: LiveData<ViewState>
        get() = _viewState

    /**
     * The modal state the UI observes. postValue lets any thread write it, but several posts made
     * before the main thread runs deliver only the last one.
     */
    private val _uiModalScreenState = MutableLiveData<ModalState?>()
    val uiModalScreenState: LiveData<ModalState?>
        get() = _uiModalScreenState

    /**
     * Starts at Dismissed. As a StateFlow it skips a value equal to the current one, so assigning
     * the same state twice shows only one change.
     */
    private val _dataModalScreenState = MutableStateFlow<ModalState?>(ModalState.Dismissed)
    private val dataModalScreenState: StateFlow<ModalState?>
        get() = _dataModalScreenState

    init {
        // observeForever needs no lifecycle owner, which keeps the flow-backed LiveData active so
        // every StateFlow change is forwarded for as long as the ViewModel lives.
        dataModalScreenState.asLiveData().observeForever {
            postUiModalScreenState(it)
        }
    }

    private fun postUiModalScreenState(modalState: ModalState?) {
        _uiModalScreenState.postValue(modalState)
    }

    /**
     * Posts IdleState before the fetch starts so the UI resets at once. The exception handler is
     * given _viewState, and the fetch result is handled by manageResponseStatus on the main
     * dispatcher.
     */
    fun getView(wallet: String, hasNfcFeature: Boolean, reauthId: String?, reauthToken: String?) {
        _viewState.postValue(ViewState.IdleState)
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler(_viewState)) {
            val result = repository.fetchOnboardingScreen(wallet, hasNfcFeature, reauthId, reauthToken)
            manageResponseStatus(result, _viewState)
        }
    }

    /**
     * Maps the string to an ExternalPaymentApp and sends each AddCardResult the flow emits to
     * AddCardCollector, which writes the StateFlow.
     */
    fun addCard(externalAppType: String) {
        viewModelScope.launch {
            (pushProvisioningRepository as ModalRepositoryImpl).addCardService
                .addCard(ModalRepositoryImpl.toExternalPaymentApp(externalAppType))
                .collect(AddCardCollector(this@OnboardingViewModel))
        }
    }

    /**
     * Each CardStatusDetails from the flow goes to GetCardStatusCollector, which posts directly to
     * uiModalScreenState.
     */
    fun getCardStatus(externalAppType: String) {
        viewModelScope.launch {
            (pushProvisioningRepository as ModalRepositoryImpl).cardStatusService
                .getCardStatus(ModalRepositoryImpl.toExternalPaymentApp(externalAppType))
                .collect(GetCardStatusCollector(this@OnboardingViewModel))
        }
    }

    fun updateSamsungPay() {
        // Each step uses a safe call, so if c() or d() returns null the update request is silently
        // skipped.
        com.galtador.tpcsdk.manager.a.c()?.d()?.updateSamsungPay()
    }

    fun activateSamsungPay() {
        com.galtador.tpcsdk.manager.a.c()?.d()?.activateSamsungPay()
    }

    /**
     * The Activity is passed as a WeakReference so this ViewModel does not keep a strong reference
     * to it.
     */
    fun initTPCSDK(activity: WeakReference<Activity>, externalAppType: String) {
        viewModelScope.launch {
            // Waits one second before init. If viewModelScope is cancelled during the wait, init
            // never runs.
            delay(1000)
            when (val initResult = (pushProvisioningRepository as ModalRepositoryImpl).initService
                .init(activity, ModalRepositoryImpl.toExternalPaymentApp(externalAppType))) {
                is InitResult.InitSuccess -> {
                    // On success both Samsung flags are cleared, so both getters return false.
                    // Retry is posted directly, so _dataModalScreenState keeps its previous value.
                    setSamsungWalletSetupCompleted()
                    setSamsungWalletHasUpdate()
                    postUiModalScreenState(ModalState.Retry)
                }
                is InitResult.InitError -> {
                    when (initResult.errorType) {
                        // Both of these errors go through managerAndPostValueResult, which marks
                        // SAMSUNG_PAY as compatible, sets the setup-not-completed flag and emits
                        // the error.
                        TPCSDKErrorType.TPC_SPAY_APP_SETUP_NOT_COMPLETED -> {
                            managerAndPostValueResult(initResult)
                        }
                        TPCSDKErrorType.TPC_SPAY_APP_NEED_TO_UPDATE -> {
                            managerAndPostValueResult(initResult)
                        }
                        TPCSDKErrorType.TPC_GPAY_UNAVAILABLE,
                        TPCSDKErrorType.TPC_GPAY_INTERNAL_ERROR,
                        TPCSDKErrorType.TPC_SPAY_APP_NOT_FOUND -> {
                            // These errors leave stored compatibility untouched and reach the UI
                            // through the StateFlow mirror.
                            _dataModalScreenState.value = ModalState.Error(initResult.errorType.name)
                        }
                        else -> {
                            // Any other error can mark one app incompatible, both apps if it is in
                            // both lists, or neither. For example, an error in only gpayErrors
                            // disables GOOGLE_PAY alone.
                            if (featureCompatibilityManager.spayErrors.contains(initResult.errorType)) {
                                featureCompatibilityManager.storage.setCompatibility(ExternalPaymentApp.SAMSUNG_PAY, false)
                            }
                            if (featureCompatibilityManager.gpayErrors.contains(initResult.errorType)) {
                                featureCompatibilityManager.storage.setCompatibility(ExternalPaymentApp.GOOGLE_PAY, false)
                            }
                            postUiModalScreenState(ModalState.Error(initResult.errorType.name))
                        }
                    }
                }
            }
        }
    }

    /**
     * Declared suspend only because of emit, which on a MutableStateFlow returns without
     * suspending.
     */
    private suspend fun managerAndPostValueResult(initResult: InitResult.InitError) {
        featureCompatibilityManager.storage.setCompatibility(ExternalPaymentApp.SAMSUNG_PAY, true)
        setSamsungWalletSetupNotCompleted()
        _dataModalScreenState.emit(ModalState.Error(initResult.errorType.name))
    }

    /**
     * Returns false when the key has never been written.
     */
    fun isNeedToUpdate(): Boolean? {
        return featureCompatibilityManager?.let {
            (it.storage as CompatibilityStorageImpl).sharedPreferences
                .getBoolean("nfc_push_provisioning_spay_need_to_update", false)
        }
    }

    /**
     * Reads the flag written by setSamsungWalletSetupNotCompleted, or false if it was never set.
     */
    fun isTPCSetupNotCompleted(): Boolean? {
        return featureCompatibilityManager?.let {
            (it.storage as CompatibilityStorageImpl).sharedPreferences
                .getBoolean("nfc_push_provisioning_spay_setup_not_completed", false)
        }
    }

    /**
     * Only the exact string "GOOGLE_PAY" forwards the activity result; any other value, including
     * a different case, does nothing.
     */
    fun sendResultToTPC(requestCode: Int, resultCode: Int, data: Intent?, externalAppType: String) {
        if (externalAppType == "GOOGLE_PAY") {
            com.galtador.tpcsdk.manager.a.c()?.d()?.handleWalletResult(requestCode, resultCode, data)
        }
    }

    /**
     * Writes false to the need-to-update key. apply() saves it asynchronously, but a read made
     * right after in this process already sees the new value.
     */
    private fun setSamsungWalletHasUpdate() {
        (featureCompatibilityManager.storage as CompatibilityStorageImpl).sharedPreferences.edit()
            .putBoolean("nfc_push_provisioning_spay_need_to_update", false).apply()
    }

    private fun setSamsungWalletSetupCompleted() {
        (featureCompatibilityManager.storage as CompatibilityStorageImpl).sharedPreferences.edit()
            .putBoolean("nfc_push_provisioning_spay_setup_not_completed", false).apply()
    }

    private fun setSamsungWalletSetupNotCompleted() {
        (featureCompatibilityManager.storage as CompatibilityStorageImpl).sharedPreferences.edit()
            .putBoolean("nfc_push_provisioning_spay_setup_not_completed", true).apply()
    }

    /**
     * A nested class so it can write the private _dataModalScreenState. Success maps to Idle, and
     * a terminated request maps to Dismissed.
     */
    private class AddCardCollector(private val viewModel: OnboardingViewModel) : FlowCollector<AddCardResult> {
        override suspend fun emit(value: AddCardResult) {
            when (value) {
                is AddCardResult.Success -> {
                    Log.debug("addCard")
                    viewModel._dataModalScreenState.value = ModalState.Idle
                }
                is AddCardResult.Error -> {
                    // Every error other than TPC_REQUEST_TERMINATED becomes Error carrying the
                    // enum constant name, e.g. TPC_GPAY_UNAVAILABLE becomes
                    // Error("TPC_GPAY_UNAVAILABLE").
                    when (value.errorType) {
                        TPCSDKErrorType.TPC_REQUEST_TERMINATED -> {
                            viewModel._dataModalScreenState.value = ModalState.Dismissed
                        }
                        TPCSDKErrorType.TPC_SPAY_APP_NOT_FOUND,
                        TPCSDKErrorType.TPC_SPAY_APP_NEED_TO_UPDATE,
                        TPCSDKErrorType.TPC_SPAY_APP_SETUP_NOT_COMPLETED,
                        TPCSDKErrorType.TPC_GPAY_UNAVAILABLE,
                        TPCSDKErrorType.TPC_GPAY_INTERNAL_ERROR -> {
                            viewModel._dataModalScreenState.value = ModalState.Error(value.errorType.name)
                        }
                        else -> {
                            viewModel._dataModalScreenState.value = ModalState.Error(value.errorType.name)
                        }
                    }
                }
            }
        }
    }

    /**
     * Bypasses the StateFlow and posts straight to the UI LiveData.
     */
    private class GetCardStatusCollector(private val viewModel: OnboardingViewModel) : FlowCollector<CardStatusDetails> {
        override suspend fun emit(value: CardStatusDetails) {
            when (value) {
                is CardStatusSuccess -> {
                    // An inactive card shows Confirmed, and an active card returns the modal to
                    // Idle.
                    if (!value.cardStatusData.isActive()) {
                        viewModel.postUiModalScreenState(ModalState.Confirmed)
                    } else {
                        viewModel.postUiModalScreenState(ModalState.Idle)
                    }
                }
                is CardStatusError -> {
                    // The error type's enum name becomes the Error payload, the same as in the
                    // other error paths.
                    viewModel.postUiModalScreenState(ModalState.Error(value.errorType.name))
                }
            }
        }
    }
}

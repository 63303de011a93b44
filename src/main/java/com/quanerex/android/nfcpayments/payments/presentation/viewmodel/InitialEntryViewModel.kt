package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.TapAndPayHelperImpl
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardActiveConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.utils.NetworkUtils
import com.quanerex.android.nfcpayments.payments.domain.usecase.BaseConditions
import com.quanerex.android.nfcpayments.payments.domain.usecase.PaymentStateResolver
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixRulesUseCase
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixTokenEvent
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel da tela de entrada de pagamentos por aproximação.
 *
 * Responsável por:
 * - Calcular o estado inicial com base nas condições técnicas do dispositivo
 *   (NFC, conectividade, token, HCE e cenários Pix)
 * - Expor a base de estado para a tela principal
 * - Expor o tipo de modo de pagamento disponível do cartão
 */
internal class InitialEntryViewModel(
    application: Application,
    private val pixUseCases: PixRulesUseCase = PixRulesUseCase(),
    private val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase.get(),
    private val enrollmentManager: EnrollmentManager = EnrollmentManager(),
    private val tapAndPayHelperImpl: TapAndPayHelperImpl = TapAndPayHelperImpl(application),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AndroidViewModel(application) {

    // Estados base conhecidos do dispositivo
    private val isNfcEnabled = MutableStateFlow<Boolean?>(null)
    private val isNetworkConnected = MutableStateFlow<Boolean?>(null)
    private val isNotAppDefaultRestrictive = MutableStateFlow<Boolean?>(null)
    private val isTokenPaused = MutableStateFlow<Boolean?>(null)

    private val _uiState = MutableStateFlow<ViewState>(Loading)
    val uiState: StateFlow<ViewState> = _uiState

    private val pixScenario = MutableStateFlow<PixTokenEvent?>(null)

    private val _availableModeType = MutableStateFlow<String?>(null)
    val availableModeType: StateFlow<String?> = _availableModeType

    init {
        /**
         * Recalcula o estado-base sempre que qualquer uma das sub-fontes muda.
         */
        viewModelScope.launch {
            // combine emits once every source has a value, and all five start at null, so the
            // resolver first runs with all-null conditions and replaces Loading. Later direct
            // writes to _uiState elsewhere are overwritten by the next combined emission.
            combine(
                isNfcEnabled,
                isNetworkConnected,
                isNotAppDefaultRestrictive,
                isTokenPaused,
                pixScenario
            ) { nfcEnabled, networkConnected, isNotRestrictive, tokenActive, pixScenario ->
                PaymentStateResolver.resolve(
                    BaseConditions(
                        isNfcEnabled = nfcEnabled,
                        isNetworkConnected = networkConnected,
                        isNotAppDefaultRestrictive = isNotRestrictive,
                        isTokenActive = tokenActive,
                        pix = pixScenario,
                    )
                )
            }.collect { state -> _uiState.value = state }
        }

        // Carrega o tipo de modo disponível do cartão
        viewModelScope.launch {
            // When no card is returned or it has no availableMode, availableModeType stays null.
            val card = getCardUseCase(CardIdentifier.EmptyCardId)
            _availableModeType.value = card?.availableMode?.value
        }
        // Each call starts another observer, so calling the public method again adds a parallel
        // collector.
        observeEnrollmentStatus()
    }

    /**
     * Observa o status de inicialização/provisionamento do token HCE.
     *
     * Regras:
     * - Se o token já estiver pronto, o enrollment não é observado.
     * - Se estiver em progresso, EnrollmentInProgress isola a UI.
     * - Se não iniciado ou terminado com erro e houver rede, vai para NetworkConnected.
     * - Se não iniciado ou terminado com erro e não houver rede, vai para NetworkDisconnected.
     * - Se finalizado, recalcula o estado-base.
     */
    fun observeEnrollmentStatus() {
        // Connectivity is read once, before observing; the NotStarted and Failed branches use this
        // snapshot for every later status, not the current network.
        val currentNetworkIsConnected = NetworkUtils.isNetworkConnected(getApplication<Application>())
        viewModelScope.launch {
            val userId = AuthenticatedUserIdProvider().fetchUserId()
            val readyValidator = TokenReadyValidator.getInstance(getApplication<Application>())
            // When the token is already ready, nothing here writes _uiState, so the screen depends
            // only on the combined base flows.
            if (!readyValidator.isSatisfied()) {
                // collectLatest cancels handling of an older status when a newer one arrives;
                // refreshBaseStates launches its own coroutine, so it is not cancelled with it.
                enrollmentManager.observeEnrollmentStatus(getApplication<Application>(), userId).collectLatest { status ->
                    when (status) {
                        EnrollmentStatus.NotStarted -> {
                            if (currentNetworkIsConnected) _uiState.value = NetworkConnected
                            else _uiState.value = NetworkDisconnected
                        }

                        EnrollmentStatus.InProgress -> {
                            _uiState.value = EnrollmentInProgress
                        }

                        EnrollmentStatus.Failed -> {
                            // Cenário com rede
                            if (currentNetworkIsConnected) {
                                _uiState.value = NetworkConnected
                                // Cenário sem rede
                            } else {
                                _uiState.value = NetworkDisconnected
                            }
                        }

                        EnrollmentStatus.Finished -> refreshBaseStates()
                    }
                }
            }
        }
    }
    /**
     * Recalcula toda a base de estados do dispositivo e injeta esse resultado
     * no estado da tela.
     */
    fun refreshBaseStates() {
        viewModelScope.launch {
            // Each assignment below can trigger a combined emission with only some conditions
            // refreshed.
            isNfcEnabled.value = tapAndPayHelperImpl.isNfcEnabled()

            // HCE restritivo = TapAndPay não suportado + possui preferência de outra carteira/app padrão
            isNotAppDefaultRestrictive.value = !tapAndPayHelperImpl.isTapAndPaySupported() &&
                    tapAndPayHelperImpl.hasForegroundPreferenceConflict()

            isNetworkConnected.value = NetworkUtils.isNetworkConnected(getApplication<Application>())
            val tokenValidator = CardActiveConstraintValidator.getInstance(getApplication<Application>())
            isTokenPaused.value = !tokenValidator.isSatisfied()
            // Equal values written to a StateFlow do not re-emit, so combine may stay silent; this
            // direct resolve makes sure enrollment states like EnrollmentInProgress are replaced.
            _uiState.value = PaymentStateResolver.resolve(
                BaseConditions(
                    isNfcEnabled = isNfcEnabled.value,
                    isNetworkConnected = isNetworkConnected.value,
                    isNotAppDefaultRestrictive = isNotAppDefaultRestrictive.value,
                    isTokenActive = isTokenPaused.value,
                    pix = pixScenario.value
                )
            )
        }
    }

    /**
     * Atualiza somente o estado dos cenários Pix.
     */
    fun refreshPixScenario() {
        // With the flag off or unreadable (default false), Pix rules are not evaluated and
        // pixScenario keeps its value.
        if (FeatureFlagChecker.isFeatureEnabled(PIX_FEATURE_FLAG, false)) {
            pixUseCases.evaluator.rules.forEach {
                it.evaluate()
            }
            pixScenario.value = null
        }
    }

    /**
     * Define a disponibilidade de rede apenas se ainda não houver valor conhecido.
     */
    fun setNetworkConnected(connected: Boolean) {
        // Only the first value counts; once this flow is non-null, including after
        // refreshBaseStates, later calls leave it unchanged.
        isNetworkConnected.compareAndSet(null, connected)
    }

    /**
     * Define o estado de NFC apenas se ainda não houver valor conhecido.
     */
    fun setNfcEnabled(enabled: Boolean) {
        // Only the first value counts; once this flow is non-null, including after
        // refreshBaseStates, later calls leave it unchanged.
        isNfcEnabled.compareAndSet(null, enabled)
    }

    companion object {
        private const val PIX_FEATURE_FLAG = "pix_nfc_enabled"
    }
}

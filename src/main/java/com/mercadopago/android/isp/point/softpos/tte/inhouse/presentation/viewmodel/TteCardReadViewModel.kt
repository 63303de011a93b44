/*
 * Backs the card-read screen by delegating all StatesViewModel behaviour to the injected
 * lottieViewModel, which is bound to viewModelScope at construction. startCardRead keeps its
 * context only through a weak reference. On its first successful call it starts two processes in
 * order, tokenization and then post-tokenization, and both read the context lazily through the
 * same provider. Each call also looks up the NFC antenna position on the dispatcher, until a
 * non-null position has been stored in the animation use case.
 */
package com.mercadopago.android.isp.point.softpos.tte.inhouse.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.ui_sections.utils.IndexedAction
import com.mercadopago.android.isp.point.softpos.tte.di.FacadeCrabModule
import com.mercadopago.android.isp.point.softpos.tte.inhouse.domain.usecase.CardReadUseCase
import com.mercadopago.android.isp.point.softpos.tte.inhouse.domain.usecase.TokenizationOptions
import com.mercadopago.android.isp.point.softpos.tte.presentation.facade.PaymentSession
import com.mercadopago.android.isp.point.softpos.tte.presentation.nfc.NfcAntennaHandler
import com.mercadopago.android.isp.point.softpos.tte.presentation.nfc.NfcAntennaHandlerImpl
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.domain.model.ProcessEntry
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.domain.model.process.ProcessType
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.domain.usecase.GetAnimationIdByNameUseCase
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.process.PostTokenizationProcess
import com.mercadopago.android.isp.point.softpos.tte.presentation.states.ui.StatesViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class TteCardReadViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val nfcAntennaHandler: NfcAntennaHandler,
    private val getAnimationIdByNameUseCase: GetAnimationIdByNameUseCase,
    private val tokenizationUseCases: TokenizationUseCases,
    private val lottieViewModel: StatesViewModel
) : ViewModel(), StatesViewModel by lottieViewModel {

    /**
     * Set only after a non-null position has been stored. It is Volatile because it is written on
     * the dispatcher's thread and read on the caller's.
     */
    @Volatile private var nfcPositionLoaded = false
    /**
     * Keeps a repeated startCardRead call from starting the process list a second time.
     */
    private var processesStarted = false
    /**
     * Calling the provider throws IllegalStateException until startCardRead runs. Processes
     * capture a lambda that reads this property at call time, so a later startCardRead swaps in
     * the new context for processes already running.
     */
    @Volatile private var contextProvider: () -> Context = {
        error("Context not initialized")
    }

    init {
        // Hands viewModelScope to the delegated lottieViewModel at construction, before any
        // process can be started.
        initScope(viewModelScope)
    }

    fun startCardRead(context: Context) {
        // The view model can outlive the activity, so it holds the context only weakly. Once the
        // context is collected, the provider throws instead of returning it.
        val weakRef = WeakReference(context)
        contextProvider = {
            weakRef.get() ?: error("Context is no longer available")
        }

        if (!processesStarted) {
            val processes = listOf(
                ProcessEntry(
                    process = CardReadUseCase(
                        contextProvider = { contextProvider() },
                        facade = FacadeCrabModule.cardReaderFacade,
                        scope = viewModelScope,
                        acquireHceServiceUseCase = tokenizationUseCases.posTokenizationService,
                        tokenizationOptions = TokenizationOptions(
                            nfcAntennaPrompt = when (val securityLevel = PaymentSession.securityLevel) {
                                "1" -> IndexedAction(10)
                                "0" -> IndexedAction(11)
                                else -> {
                                    // Any level other than "1" or "0" throws here while the list
                                    // is being built. processesStarted stays false, so the next
                                    // call tries again.
                                    error("Illegal security level '$securityLevel': must be STANDARD or ODA.")
                                }
                            },
                            forgeSession = IndexedAction(9)
                        )
                    ),
                    type = ProcessType.TOKENIZATION
                ),
                ProcessEntry(
                    process = PostTokenizationProcess(
                        analyticsCollector = FacadeCrabModule.analyticsCollector,
                        scope = viewModelScope,
                        dispatcher = dispatcher,
                        contextProvider = { contextProvider() },
                        posSessionRepository = tokenizationUseCases.posSessionRepository,
                        posTokenizationRepository = tokenizationUseCases.posTokenizationRepository
                    ),
                    type = ProcessType.POST_TOKENIZATION
                )
            )

            // The flag is set only after startProcesses returns. If that call throws, a later call
            // builds and starts the list again.
            startProcesses(processes)
            processesStarted = true
        }

        if (!nfcPositionLoaded) {
            // The lookup runs on the injected dispatcher. A null position leaves the flag false,
            // so the next startCardRead call retries.
            viewModelScope.launch(dispatcher) {
                val position = (nfcAntennaHandler as NfcAntennaHandlerImpl).getPosition()
                if (position != null) {
                    nfcPositionLoaded = true
                    getAnimationIdByNameUseCase.nfcAntennaPosition = position
                }
            }
        }
    }
}

/*
 * Loads Dimo screen data and performs the link request through DimoRepository, reporting progress
 * and results as a sequence of DimoEffect values on the status LiveData. Each public call starts a
 * coroutine on the IO dispatcher, emits BackEffect first, then ClabeEffect, DeeplinkEffect or
 * ErrorEffect depending on the result, then CloseEffect. setStatus moves every write to the main
 * thread and suspends until it is done, so effects are set in the order emitted; an active
 * observer receives each one, while an inactive observer only gets the latest. getData also keeps
 * the returned reAuth data, read through reAuth.
 */
package com.quanerex.android.da_management.features.dimo.presentation.viemwodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import com.quanerex.android.da_management.commons.viewmodel.DAViewModel
import com.quanerex.android.da_management.features.dimo.domain.repository.DimoRepository
import com.quanerex.android.da_management.features.mlm.clabe.model.ReAuthDto
import com.quanerex.android.da_management.network.NetworkResult2
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class DimoViewModel(
    private val dimoRepository: DimoRepository,
    private val dispatcher: ViewStateHolder
) : DAViewModel<DimoEffect>() {

    /**
     * Null until a successful getData; linkDimo never changes it.
     */
    private var reAuthDto: ReAuthDto? = null

    var flowId: String = "unknown"

    val reAuth get() = reAuthDto

    /**
     * For example, a successful result with a redirect link emits BackEffect, ClabeEffect,
     * DeeplinkEffect and CloseEffect in that order.
     */
    fun getData(queryParams: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(DimoEffect.BackEffect)
            val response = when (val result = dimoRepository.getData(queryParams)) {
                is NetworkResult2.Success -> {
                    // Exceptions raised while reading the result or emitting are wrapped in a
                    // TraceableError whose code comes from DaManagementErrorCodes.fromException
                    // and reported as an ErrorEffect.
                    try {
                        with(result.value) {
                            // Stored before ClabeEffect is emitted, so an observer reacting to it
                            // can already read the new reAuth.
                            this@DimoViewModel.reAuthDto = this.reAuthDto
                            setStatus(DimoEffect.ClabeEffect(this))
                            // A deeplink is emitted only when the response carries a redirect
                            // link.
                            redirectLink?.let {
                                setStatus(DimoEffect.DeeplinkEffect(it))
                            }
                        }
                    } catch (e: Exception) {
                        val error =
                            TraceableError(
                                e,
                                code = DaManagementErrorCodes.fromException(e).code
                            )
                        setStatus(DimoEffect.ErrorEffect(error.serviceError, error))
                    }
                }

                is NetworkResult2.Failure -> {
                    // A failed request reports the error carried by the result itself, with no
                    // extra wrapping.
                    setStatus(DimoEffect.ErrorEffect(result.error.serviceError, result.error))
                }
            }
            setStatus(DimoEffect.CloseEffect)
        }
    }

    /**
     * Same sequence as getData but without a ClabeEffect or storing reAuth, so a success without a
     * redirect link emits only BackEffect and CloseEffect.
     */
    fun linkDimo(queryParams: Map<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            setStatus(DimoEffect.BackEffect)
            val response = when (val result = dimoRepository.linkDimo(queryParams)) {
                is NetworkResult2.Success -> {
                    try {
                        with(result.value) {
                            redirectLink?.let {
                                setStatus(DimoEffect.DeeplinkEffect(it))
                            }
                        }
                    } catch (e: Exception) {
                        val error =
                            TraceableError(
                                e,
                                code = DaManagementErrorCodes.fromException(e).code
                            )
                        setStatus(DimoEffect.ErrorEffect(error.serviceError, error))
                    }
                }

                is NetworkResult2.Failure -> {
                    setStatus(DimoEffect.ErrorEffect(result.error.serviceError, result.error))
                }
            }
            setStatus(DimoEffect.CloseEffect)
        }
    }

    /**
     * Overrides the base view model's status so this class owns the LiveData that observers
     * subscribe to.
     */
    override var status: MutableLiveData<DimoEffect> = MutableLiveData()

    // Current value held by the status LiveData
    private var _status: DimoEffect?
        get() = status.value
        set(value) {
            status.value = value
        }

    // Updates the status on the main thread
    override suspend fun setStatus(status: DimoEffect) {
        // LiveData.value may only be set on the main thread, and switching with withContext
        // suspends the IO coroutine until the write is done.
        withContext(Dispatchers.Main) {
            _status = status
        }
    }
}

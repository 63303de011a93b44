/*
 * Loads the money-in hub and publishes its outcome as one HubStatus through LiveData, storing the
 * response and the header action links in public fields for the screen to read. Creating the model
 * starts a fetch at once. An atomic flag lets only one fetch run at a time. The response is
 * handled in order: a redirect wins, then onboarding, then the help and account_info actions are
 * copied, then the status becomes Success or an error. tearDown clears the response and model and
 * resets the status to Idle.
 */
package com.mercadopago.android.moneyin.v2.hub.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.domain.CheckoutFlags
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import com.mercadopago.android.moneyin.v2.commons.network.MoneyInActions
import com.mercadopago.android.moneyin.v2.hub.exception.InvalidPaymentMethodsException
import com.mercadopago.android.moneyin.v2.hub.model.HubFooter
import com.mercadopago.android.moneyin.v2.hub.model.HubRemoteSource
import com.mercadopago.android.moneyin.v2.hub.model.HubResponse
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

class HubViewModel(private val hubApi: HubRemoteSource = HubRemoteSource()) : ViewModel() {

    private val hubStatus = MutableLiveData<HubStatus>()
    val status: LiveData<HubStatus> = hubStatus
    var hubModel: HubResponse? = null
    var hubResponse: ApiResponse<HubResponse>? = null
    var footer: HubFooter? = null
    var helpDeeplink: String? = null
    var userCvuDeeplink: String? = null
    var helpContentDescription: String? = null
    var userCvuContentDescription: String? = null
    var helpIcon: String? = null
    var userCvuIcon: String? = null
    /**
     * Set while a fetch runs and reset in finally, so overlapping fetchHub calls are dropped
     * instead of queued.
     */
    private val fetchingHome = AtomicBoolean(false)

    init {
        fetchHub()
    }

    sealed class HubStatus {
        object Idle : HubStatus()
        data class Success(val response: HubResponse?) : HubStatus()
        object Onboarding : HubStatus()
        data class Redirect(val deepLink: String?) : HubStatus()
        data class ShowErrorStatus(val error: Throwable, val code: Int) : HubStatus()
    }

    /**
     * showAll is passed to the API and also controls Idle: when false, Idle is emitted before
     * loading, and a call made during a running fetch emits only Idle; when true, a busy call does
     * nothing.
     */
    fun fetchHub(showAll: Boolean = false): Job = viewModelScope.launch {
        if (fetchingHome.compareAndSet(false, true)) {
            try {
                if (!showAll) {
                    hubStatus.value = HubStatus.Idle
                }
                hubResponse = hubApi.fetchPaymentMethods(showAll)
                when {
                    // A redirect leaves hubModel, footer and the action fields unchanged from any
                    // earlier fetch.
                    hubResponse?.redirect != null -> {
                        hubStatus.value = HubStatus.Redirect(hubResponse?.redirect)
                    }

                    else -> {
                        hubModel = hubResponse?.model
                        // A null footer keeps the previous one instead of clearing it.
                        if (hubModel?.footer != null) {
                            this@HubViewModel.footer = hubModel?.footer
                        }
                        // Returning here skips the action fields and Success; finally still resets
                        // the flag.
                        if (hubModel?.onboardingDeeplink != null && !CheckoutFlags.hasPendingUpdate) {
                            hubStatus.value = HubStatus.Onboarding
                            return@launch
                        }

                        // Fields for an id that is missing from this response keep their earlier
                        // values; ids other than help and account_info are ignored.
                        hubResponse?.actions?.forEach {
                            when (it.id) {
                                "help" -> {
                                    helpDeeplink = it.deeplink
                                    helpIcon = it.icon
                                    helpContentDescription = it.contentDescription
                                }

                                "account_info" -> {
                                    userCvuDeeplink = it.deeplink
                                    userCvuIcon = it.icon
                                    userCvuContentDescription = it.contentDescription
                                }

                                else -> { }
                            }
                        }

                        // A response with no model and no redirect becomes an
                        // InvalidPaymentMethodsException status.
                        hubResponse?.model?.let {
                            hubStatus.value = HubStatus.Success(it)
                        } ?: run {
                            hubStatus.value = HubStatus.ShowErrorStatus(
                                error = InvalidPaymentMethodsException(),
                                code = ApiErrorNumber.TRANSVERSAL_PAYMENT_METHODS_ERROR_CODE.value
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the fetch is reported with the same error code as a missing
                // model.
                hubStatus.value = HubStatus.ShowErrorStatus(error = e, code = ApiErrorNumber.TRANSVERSAL_PAYMENT_METHODS_ERROR_CODE.value)
            } finally {
                fetchingHome.set(false)
            }
        } else if (!showAll) {
            hubStatus.value = HubStatus.Idle
        }
    }

    /**
     * Only the model, the response and the status are reset; footer and the help and account_info
     * fields keep their last values.
     */
    fun tearDown() {
        hubModel = null
        hubResponse = null
        hubStatus.value = HubStatus.Idle
    }
}

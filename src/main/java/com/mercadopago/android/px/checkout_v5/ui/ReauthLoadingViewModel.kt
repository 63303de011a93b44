/*
 * Parses a raw reauth JSON string into one of three argument kinds and turns it into an operation
 * builder through the matching use case. Every step is published as a BackPressListener value. A
 * payment_experience, withdraw or business_context body is emitted as Trailing, Withdraw or
 * Leading, and the activity answers by calling the matching build method. Use case successes emit
 * Success and failures emit ErrorScreen.
 */
package com.mercadopago.android.px.checkout_v5.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.mercadopago.android.px.checkout_v5.core.domain.model.BusinessContextReauthActionArguments
import com.mercadopago.android.px.checkout_v5.core.domain.model.ReauthMobileActionArguments
import com.mercadopago.android.px.checkout_v5.core.domain.model.WithdrawReauthMobileActionArguments
import com.mercadopago.android.px.checkout_v5.ui.usecase.GetReauthBusinessContextUseCase
import com.mercadopago.android.px.checkout_v5.ui.usecase.GetReauthPaymentExperienceInfoUseCase
import com.mercadopago.android.px.checkout_v5.ui.usecase.GetReauthWithdrawInfoUseCase
import com.mercadopago.android.px.internal.base.BaseState
import com.mercadopago.android.px.internal.base.BaseViewModelState
import com.mercadopago.android.px.internal.datasource.AppMonitoringService
import com.mercadopago.android.px.internal.livedata.MutableLiveEvent
import com.mercadopago.android.px.internal.util.JsonUtils
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.tracking.internal.Tracker2
import kotlinx.parcelize.Parcelize

internal open class ReauthLoadingViewModel(
    savedStateHandle: SavedStateHandle,
    tracker: Tracker2,
    appMonitoringService: AppMonitoringService,
    private val getReauthPaymentExperienceInfoUseCase: GetReauthPaymentExperienceInfoUseCase,
    private val getReauthWithdrawInfoUseCase: GetReauthWithdrawInfoUseCase,
    private val getReauthBusinessContextUseCase: GetReauthBusinessContextUseCase
) : BaseViewModelState<ReauthLoadingViewModel.ReauthLoadingState>(
    savedStateHandle,
    tracker,
    appMonitoringService
) {
    override val keyState = "one_tap_view_model"

    /**
     * Single source of the screen's events; every outcome, errors included, is a BackPressListener
     * value set here.
     */
    private val reauthData = MutableLiveEvent<BackPressListener>()

    val reauthDataLiveData: LiveData<BackPressListener>
        get() = reauthData

    /**
     * Raw JSON from the launch intent. It is the only field saved in state, and recovering it does
     * not reparse or emit anything.
     */
    private var reauthInfo: String? = null

    private fun reloadView() {
        // apply returns the string itself, so the elvis branch runs only when reauthInfo is null,
        // never because of what setReauthInfo did.
        reauthInfo?.apply {
            setReauthInfo()
        } ?: reauthData.setValue(BackPressListener.ErrorScreen("MISSING_BODY"))
    }

    private fun setReauthInfo() {
        try {
            // The top-level key tells which kind of reauth arguments the body carries
            val bodyHashMap = JsonUtils.fromJson(reauthInfo, Map::class.java)
                ?: error("Required value was null.")
            // True when the body has a payment_experience key. Keys are tested in this order, so a
            // body with both payment_experience and withdraw becomes Trailing.
            val withdrawReauthDirectBody = bodyHashMap.containsKey("payment_experience")

            if (withdrawReauthDirectBody) {
                val reauthAruments = JsonUtils.fromJson(
                    reauthInfo,
                    ReauthMobileActionArguments::class.java
                )

                // If the typed parse yields null, no value is emitted at all.
                reauthAruments?.let {
                    reauthData.setValue(BackPressListener.Trailing(it))
                }
            } else if (bodyHashMap.containsKey("withdraw")) {
                val reauthArguments = JsonUtils.fromJson(
                    reauthInfo,
                    WithdrawReauthMobileActionArguments::class.java
                )

                reauthArguments?.let {
                    reauthData.setValue((BackPressListener.Withdraw(it)))
                }
            } else if (bodyHashMap.containsKey("business_context")) {
                val businessContextAruments = JsonUtils.fromJson(
                    reauthInfo,
                    BusinessContextReauthActionArguments::class.java
                )

                businessContextAruments?.let {
                    reauthData.setValue(BackPressListener.Leading(it))
                }
            } else {
                // A parsed object with none of the three keys, such as {"amount":10}, ends as
                // ErrorScreen with MISSING_BODY.
                reauthData.setValue(BackPressListener.ErrorScreen("MISSING_BODY"))
            }
        } catch (e: Exception) {
            // Any parse exception becomes an ErrorScreen whose text appends the exception message,
            // so the activity finishes without a result.
            reauthData.setValue(BackPressListener.ErrorScreen("Failed to parse reauth parameters: ${e.message}"))
        }
    }

    /**
     * Entry point from the activity; it overwrites any recovered reauthInfo and parses it right
     * away.
     */
    fun initViewModel(params: String?) {
        reauthInfo = params
        reloadView()
    }

    override fun onCreateState(): ReauthLoadingState? {
        return ReauthLoadingState(reauthInfo)
    }

    override fun onRecoverState(state: ReauthLoadingState?) {
        if (state != null) {
            reauthInfo = state.reauthInfo
        }
    }

    /**
     * Holds only the raw string, so parsed arguments come back only by parsing again.
     */
    @Parcelize
    internal data class ReauthLoadingState(
        val reauthInfo: String?
    ) : BaseState

    /**
     * Unlike the other two build methods, this one accepts null arguments, which are passed to the
     * use case unchanged.
     */
    fun buildPaymentExperience(reauthArgs: ReauthMobileActionArguments?) {
        getReauthPaymentExperienceInfoUseCase.execute(
            reauthArgs,
            { onPaymentExperienceSuccess(it) },
            { onPaymentExperienceError(it) }
        )
    }

    private fun onPaymentExperienceSuccess(pxBuilder: OperationInformation.Builder) {
        reauthData.setValue(BackPressListener.Success(pxBuilder))
    }

    /**
     * Like the withdraw and business context handlers, any use case error maps to ErrorScreen,
     * which makes the activity finish without a result.
     */
    private fun onPaymentExperienceError(it: MercadoPagoError) {
        reauthData.setValue(BackPressListener.ErrorScreen(it.message))
    }

    fun buildWithdrawInfo(withdrawInfo: WithdrawReauthMobileActionArguments) {
        getReauthWithdrawInfoUseCase.execute(
            withdrawInfo,
            { onWithdrawInfoSuccess(it) },
            { onWithdrawInfoError(it) }
        )
    }

    private fun onWithdrawInfoSuccess(wdBuilder: OperationInformation.Builder) {
        reauthData.setValue(BackPressListener.Success(wdBuilder))
    }

    private fun onWithdrawInfoError(it: MercadoPagoError) {
        reauthData.setValue(BackPressListener.ErrorScreen(it.message))
    }

    fun buildBuisnessContext(businessContextArgs: BusinessContextReauthActionArguments) {
        getReauthBusinessContextUseCase.execute(
            businessContextArgs,
            { onBusinessContextSuccess(it) },
            { onBusinessContextError(it) }
        )
    }

    private fun onBusinessContextSuccess(businessContext: OperationInformation.Builder) {
        reauthData.setValue(BackPressListener.Success(businessContext))
    }

    private fun onBusinessContextError(it: MercadoPagoError) {
        reauthData.setValue(BackPressListener.ErrorScreen(it.message))
    }
}

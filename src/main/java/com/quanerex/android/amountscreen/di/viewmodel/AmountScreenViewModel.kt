package com.quanerex.android.amountscreen.di.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.amountscreen.di.AmountScreenTracker
import com.quanerex.android.amountscreen.domain.EntryPoint
import com.quanerex.android.amountscreen.domain.usecases.ConfigResultFactory
import com.quanerex.android.amountscreen.domain.usecases.FetchScreenConfiguration
import com.quanerex.android.amountscreen.domain.usecases.ResultStrategy
import com.quanerex.android.amountscreen.domain.usecases.StrategyModel
import com.quanerex.android.amountscreen.domain.usecases.StrategyResolver
import com.quanerex.android.amountscreen.model.AmountScreenConfig
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.BaseInfo
import com.quanerex.android.amountscreen.presentation.AmountScreenState
import com.quanerex.android.amountscreen.presentation.ControllerEvent
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.melidata.TrackType
import kotlinx.coroutines.launch

/**
 * The amount screen fragment's view model: validates the start arguments, fetches the screen and
 * publishes it (or the failure) through [initLiveData]; a retry runs the last load again.
 */
class AmountScreenViewModel(
    private val fetchScreenConfiguration: FetchScreenConfiguration,
    private val validateData: ConfigResultFactory,
    private val tracker: AmountScreenTracker,
    private val getResultStrategyUseCase: StrategyResolver
) : ViewModel() {

    val initLiveData = MutableLiveData<AmountScreenState>()

    private var entryPoint: EntryPoint = EntryPoint.BUILDER
    private var resultStrategy: ResultStrategy = ResultStrategy.EVENT_BUS
    private var deeplink: String? = null
    private var lastLoad: (() -> Unit)? = null

    /** A model the screen already has (passed in or restored) is shown without a fetch. */
    fun setCurrentAmountScreenData(amountScreenModel: AmountScreenModel) {
        initLiveData.value = AmountScreenState.Success(amountScreenModel)
    }

    /**
     * Remembers how the screen was opened and tracks "/init"; every later event carries
     * [baseInfo]'s tracking data.
     */
    fun trackInit(entryPoint: EntryPoint, strategyModel: StrategyModel, deeplink: String?, baseInfo: BaseInfo) {
        this.entryPoint = entryPoint
        this.resultStrategy = StrategyResolver.resolveStrategy(strategyModel)
        this.deeplink = deeplink
        tracker.baseInfo = baseInfo
        tracker.trackInit(entryPoint, resultStrategy, false, deeplink)
    }

    /**
     * Tracks "/initialized" once the screen is shown; a screen restored from its bundle was
     * already tracked.
     */
    fun trackLoad(amountScreenModel: AmountScreenModel, restoredFromBundle: Boolean) {
        if (!restoredFromBundle) {
            tracker.trackInitialized(entryPoint, resultStrategy, false, deeplink)
        }
    }

    /**
     * Validates the arguments (a deeplink start needs a topic, a callback url or a mobile action)
     * and fetches the screen for [flow]. A validation failure is shown without retry, a fetch
     * failure with one.
     */
    fun initWithConfig(
        flow: String,
        callBackUrl: String? = null,
        amountScreenConfig: AmountScreenConfig? = null,
        isDeeplink: Boolean = false,
        topic: String? = null,
        mobileAction: MobileAction? = null
    ) {
        lastLoad = { initWithConfig(flow, callBackUrl, amountScreenConfig, isDeeplink, topic, mobileAction) }
        validateData.createConfigResult(flow, callBackUrl, amountScreenConfig, isDeeplink, topic, mobileAction)
            .onSuccess { (config, flowId) ->
                viewModelScope.launch {
                    initLiveData.value = fetchScreenConfiguration(config, flowId).fold(
                        onSuccess = { AmountScreenState.Success(it) },
                        onFailure = { failure(it, FETCH_ERROR, isRetry = true) }
                    )
                }
            }
            .onFailure { initLiveData.value = failure(it, CONFIG_ERROR, isRetry = false) }
    }

    /** Back pressed on the screen: tracked as "/abort", as the compose screen does. */
    fun trackAbort() {
        tracker.sendEvent("/abort", emptyMap(), TrackType.EVENT)
    }

    fun processEvent(event: ControllerEvent) {
        when (event) {
            ControllerEvent.RetryRequested -> lastLoad?.invoke()
        }
    }

    private fun failure(throwable: Throwable, number: Int, isRetry: Boolean): AmountScreenState.Failure {
        tracker.trackFriction("init_error", throwable.message.orEmpty())
        val errorContext = ErrorContextBuilder(TEAM, number, SCREEN)
            .apply { withDetail(throwable.message.orEmpty()) }
            .build()
        return AmountScreenState.Failure(throwable, errorContext, isRetry)
    }

    private companion object {
        const val TEAM = "AMS"
        const val SCREEN = "amount_screen"
        /** Codes as FetchScreenConfigurationMA numbers them: 1 bad start data, 2 fetch failure. */
        const val CONFIG_ERROR = 1
        const val FETCH_ERROR = 2
    }
}

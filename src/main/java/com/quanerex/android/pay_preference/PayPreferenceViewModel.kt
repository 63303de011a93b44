/*
 * Starts a checkout for one set of CheckoutCredentials and reports each step as a
 * PayPreferenceAction on payPreferenceState. init restores state and session id from a saved
 * Bundle, sends a tracking event, checks the access token and ids, then fetches init data on an IO
 * coroutine. saveState writes the same two keys back. The fetched BaseInitData feeds
 * configBuilder, and its result goes to CheckoutLazyInitLoader, whose callbacks end in
 * StartCheckout, while any failure ends in ShowError. The private state field records where this
 * sequence stopped, so a recreated screen in LOADING or STARTED does not fetch again.
 */
package com.quanerex.android.pay_preference

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.pay_preference.api.CheckoutApi
import com.quanerex.android.pay_preference.api.PreferenceApi
import com.quanerex.android.pay_preference.error.Error
import com.quanerex.android.pay_preference.error.GenericError
import com.quanerex.android.pay_preference.error.InvalidPreferenceError
import com.quanerex.android.pay_preference.error.ServiceError
import com.quanerex.android.pay_preference.helper.CachedValueHolder
import com.quanerex.android.pay_preference.helper.CheckoutLazyInitLoader
import com.quanerex.android.pay_preference.helper.PayPreferenceHelperInstance
import com.quanerex.android.pay_preference.helper.PayPreferenceHelperMarker
import com.quanerex.android.pay_preference.model.BaseInitData
import com.quanerex.android.pay_preference.model.CheckoutCredentials
import com.quanerex.android.pay_preference.model.CheckoutInitData
import com.quanerex.android.pay_preference.model.Event
import com.quanerex.android.pay_preference.model.PreferenceInitData
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration
import com.mercadopago.android.px.configuration.SplitCombination
import com.mercadopago.android.px.configuration.TrackingConfiguration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * ViewModel del checkout basado en un [CheckoutCredentials]. Publica en [payPreferenceState] la
 * [PayPreferenceAction] correspondiente al [State] actual.
 */
internal class PayPreferenceViewModel(
    private val checkoutCredentials: CheckoutCredentials,
    private val payPreferenceService: PreferenceApi,
    private val payPreferenceCheckoutService: CheckoutApi,
    private val checkoutLazyInitProvider: PayPreferenceHelperMarker = PayPreferenceHelperInstance
) : ViewModel() {

    /**
     * Gets Dismiss at the start of init and retry, then Retry, ShowError or StartCheckout. Values
     * are posted because the load path runs on an IO coroutine, where setValue may not be called.
     */
    val payPreferenceState: MutableLiveData<PayPreferenceAction> = MutableLiveData()

    private var checkoutLazyInit: com.mercadopago.android.px.core.b? = null

    /**
     * Starts at IDLE. It becomes LOADING when a fetch begins, ERROR in handleError, and STARTED
     * once a checkout arrives.
     */
    private var state: State = State.IDLE

    fun init(savedState: Bundle?) {
        payPreferenceState.postValue(PayPreferenceAction.Dismiss)

        if (savedState != null) {
            // A restored LOADING or STARTED skips the tracking and fetch below, while IDLE or
            // ERROR runs them again.
            savedState.getString(STATE_KEY)?.let {
                state = State.valueOf(it)
            }
        }

        // The saved Bundle value wins, then the credentials, then a random UUID on the next line,
        // so once saveState has run the id survives recreation.
        val sessionId = savedState?.getString(SESSION_ID_KEY) ?: checkoutCredentials.sessionId

        // The tracking below and configBuilder both call resolveValue after this write.
        CachedValueHolder.cachedValue = sessionId ?: UUID.randomUUID().toString()

        if (state == State.IDLE || state == State.ERROR) {
            val trackingData = HashMap<String, Any?>()
            trackingData["session_id"] = CachedValueHolder.resolveValue()
            trackingData["pref_id"] = checkoutCredentials.preferenceId
            trackingData["origin"] = "short"
            trackingData["coupon_enabled"] = getParam(COUPON_ENABLED)
            trackingData["split_enabled"] = getParam(SPLIT_ENABLED)
            trackingData["setup_intent_id"] = checkoutCredentials.setupIntentId
            trackingData["checkout_session_id"] = checkoutCredentials.checkoutSessionId
            MeliDataTracker.d(null).withApplicationContext("pp").setPath("/preference/init")
                .withData(trackingData).send()

            // A blank or missing access token fetches nothing and posts Retry. If the setup
            // intent, preference and checkout session ids are all absent, the result is
            // InvalidPreferenceError instead.
            if (checkoutCredentials.accessToken.isNullOrBlank()) {
                payPreferenceState.postValue(PayPreferenceAction.Retry)
            } else {
                if (isInitializationIdInvalid()) {
                    handleError(InvalidPreferenceError.newInstance())
                } else {
                    loadCheckoutInitData()
                }
            }
        }
    }

    // Sin setup intent, preferencia ni checkout session no hay con qué iniciar el checkout.
    private fun isInitializationIdInvalid() =
        checkoutCredentials.setupIntentId.isNullOrEmpty() && checkoutCredentials.preferenceId.isNullOrEmpty() &&
            checkoutCredentials.checkoutSessionId.isNullOrEmpty()

    /**
     * LOADING is set before launching, so a saveState during the request records it. Any throwable
     * from the fetch, or from building and starting the loader, lands in the catch.
     */
    private fun loadCheckoutInitData() {
        state = State.LOADING
        CoroutineScope(Dispatchers.IO).launch {
            try {
                createLazyInit(getInitData())
            } catch (throwable: Throwable) {
                // For an HttpException, the error body and ServiceError's class go to the
                // serialization call, and a null result or a throw there falls back to
                // GenericError. The original throwable still reaches ShowError.
                val error = if (throwable is HttpException) {
                    try {
                        com.quanerex.android.commons.serialization.b.e().c(
                            throwable.response()?.errorBody()?.string(), ServiceError::class.java
                        ) ?: GenericError.newInstance(throwable)
                    } catch (t: Throwable) {
                        GenericError.newInstance(t)
                    }
                } else {
                    GenericError.newInstance(throwable)
                }
                handleError(error, throwable)
            }
        }
    }

    /**
     * initPreference is used only when the a.a check is false for both setupIntentId and
     * checkoutSessionId, otherwise initCheckout. Both get the same queryParams.
     */
    private suspend fun getInitData(): BaseInitData =
        if (!com.mercadopago.android.px.core.commons.extensions.a.a(checkoutCredentials.setupIntentId)
            && !com.mercadopago.android.px.core.commons.extensions.a.a(checkoutCredentials.checkoutSessionId)) {
            payPreferenceService.initPreference(
                checkoutCredentials.queryParams
            )
        } else {
            payPreferenceCheckoutService.initCheckout(
                checkoutCredentials.queryParams
            )
        }

    /**
     * Called both from init and from the IO coroutine, which posting allows. The throwable is null
     * in the invalid-id case.
     */
    private fun handleError(error: Error, throwable: Throwable? = null) {
        state = State.ERROR
        error.track()
        payPreferenceState.postValue(PayPreferenceAction.ShowError(error, throwable, checkoutCredentials))
    }

    /**
     * Both loader callbacks clear checkoutLazyInit and hand the checkout to onCheckoutLoaded, so
     * either outcome ends in StartCheckout.
     */
    private fun createLazyInit(initData: BaseInitData) {
        CheckoutLazyInitLoader(
            configBuilder(initData),
            { checkout ->
                checkoutLazyInit = null
                onCheckoutLoaded(checkout)
            },
            { checkout ->
                checkoutLazyInit = null
                onCheckoutLoaded(checkout)
            }
        ).start()
    }

    private fun onCheckoutLoaded(mercadoPagoCheckout: com.mercadopago.android.px.core.d) {
        state = State.STARTED
        payPreferenceState.postValue(PayPreferenceAction.StartCheckout(Event(mercadoPagoCheckout)))
    }

    /**
     * Kotlin's toBoolean is true only for "true" in any letter case: "TRUE" gives true, while "1"
     * or a missing key gives false.
     */
    private fun getParam(paramName: String) = checkoutCredentials.queryParams[paramName]?.toBoolean() ?: false

    /**
     * The same AdvancedConfiguration and TrackingConfiguration go to d and h on every builder
     * path, and a null collectorId becomes an empty string.
     */
    private fun configBuilder(initData: BaseInitData): com.mercadopago.android.px.core.d.a {
        val configBuilder = AdvancedConfiguration.Builder().setProductId(initData.productId)
            .setDiscountParamsConfiguration(resolveManualCoupon())
        // resolveSplitCombinations gives ALL when split_enabled is true and null otherwise, which
        // leaves the builder untouched.
        val splitCombination = resolveSplitCombinations()
        if (splitCombination != null) {
            configBuilder.setSupportedSplitCombinations(splitCombination)
        }
        val advancedConfiguration = configBuilder.build()

        val trackingConfiguration = TrackingConfiguration.Builder()
            .sessionId(CachedValueHolder.resolveValue())
            .flowId(initData.flowId)
            .collectorId(initData.collectorId.orEmpty())
            .build()

        // With a checkoutSessionId, the first builder call uses it. Without one, the setupIntentId
        // call is used, with preferenceId added through i when present. Any other BaseInitData is
        // cast to PreferenceInitData, which throws ClassCastException for a different subtype.
        return if (initData is CheckoutInitData) {
            val checkoutSessionId = initData.checkoutSessionId
            val builder = if (checkoutSessionId != null) {
                com.mercadopago.android.px.core.d.b.a(
                    initData.publicKey,
                    checkoutSessionId
                )
            } else {
                com.mercadopago.android.px.core.d.b.b(
                    initData.publicKey,
                    initData.setupIntentId
                ).also { setup ->
                    initData.preferenceId?.let { setup.i(it, null) }
                }
            }
            builder.d(advancedConfiguration)
            builder.h(trackingConfiguration)
            builder
        } else {
            com.mercadopago.android.px.core.d.a(
                initData.publicKey, (initData as PreferenceInitData).preferenceId
            ).apply {
                d(advancedConfiguration)
                h(trackingConfiguration)
            }
        }
    }

    /**
     * The configuration is built even when coupon_enabled is false, with manual coupon set to
     * false.
     */
    private fun resolveManualCoupon(): DiscountParamsConfiguration? =
        DiscountParamsConfiguration.Builder()
            .setManualCoupon(getParam(COUPON_ENABLED))
            .build()

    private fun resolveSplitCombinations(): SplitCombination? =
        SplitCombination.ALL.takeIf { getParam(SPLIT_ENABLED) }

    override fun onCleared() {
        super.onCleared()
        if (checkoutLazyInit != null) {
            state = State.IDLE
            com.mercadopago.android.px.core.b.a()
            checkoutLazyInit = null
        }
    }

    /**
     * Reloads straight away, without the init tracking event or the token and id checks.
     */
    fun retry() {
        payPreferenceState.postValue(PayPreferenceAction.Dismiss)
        loadCheckoutInitData()
    }

    /**
     * These two keys are what init reads to restore state and session id after recreation.
     */
    fun saveState(outState: Bundle) {
        outState.putString(STATE_KEY, state.name)
        outState.putString(SESSION_ID_KEY, CachedValueHolder.resolveValue())
    }

    /**
     * Names are stored by saveState and parsed with valueOf in init, so renaming a constant breaks
     * restoring previously saved state.
     */
    internal enum class State { IDLE, ERROR, LOADING, STARTED }

    companion object {
        /**
         * SESSION_ID_KEY and STATE_KEY are Bundle keys, while SPLIT_ENABLED and COUPON_ENABLED are
         * query parameter names.
         */
        private const val SESSION_ID_KEY = "session_id"
        private const val SPLIT_ENABLED = "split_enabled"
        private const val STATE_KEY = "state"
        private const val COUPON_ENABLED = "coupon_enabled"
    }
}

/*
 * Turns a server-sent PrepaidModel into a SemoviModel that holds the layout's components and the
 * events it declares by type, and reacts to GallavikManager results. initManager must run before
 * bindManager or unBindManager, because it sets the lateinit manager and the session data that
 * both of them read. After binding, onSuccess and onError merge result fields into the input
 * parameters of the matching event's action and dispatch it as a "next_step" GenericAction.
 * setOnReadCardEvent can install validateCard, which onSuccess checks against the card number kept
 * in shared preferences under READ_CARD.
 */
package com.mercadopago.android.prepaid.mvvm.semovi

import android.app.Activity
import android.content.Context
import androidx.camera.video.Y
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidComponentMapper
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.util.ActionDispatcher
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.networking.PrepaidServiceClient
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import com.mercadopago.android.prepaid_semovi.networking.NetworkUtils
import com.mercadopago.android.prepaid_semovi.gallavik.GallavikSessionData
import com.mercadopago.android.prepaid_semovi.gallavik.manager.GallavikManager
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikError
import com.mercadopago.android.prepaid_semovi.gallavik.status.error.GallavikErrorCategory
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikConfirmTransactionSuccess
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSetupTransactionSuccess
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccess
import com.mercadopago.android.prepaid_semovi.gallavik.status.success.GallavikSuccessCategory

/**
 * Screen view model whose layout comes from the server. It turns GallavikManager results into
 * "next_step" actions for the events the layout declares.
 */
class SemoviViewModel : StandardNavigationViewModel<SemoviModel> {

    /**
     * ViewModelFactory2 uses this constructor, so instances it builds rely on the base class for
     * their coordinator.
     */
    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer)
    constructor(
        coordinator: PrepaidCoordinator,
        viewTimeMeasurer: ElapsedTimer
    ) : super(coordinator, viewTimeMeasurer)

    override fun getNewComponentsLiveData(): MutableLiveData<List<Component>> = newComponentsLiveData

    override fun isLoadingLiveData(): MutableLiveData<Boolean> = loadingLiveData

    /**
     * Stays null until setOnReadCardEvent gets a "validate" action, and while it is null no card
     * check runs.
     */
    private var validateCard: ((String?) -> Boolean)? = null
    private lateinit var gallavikManager: GallavikManager
    private var gallavikData: GallavikSessionData? = null
    private val newComponentsLiveData = MutableLiveData<List<Component>>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * If the model, its screen or its layout is null, an empty SemoviModel() is returned. Single
     * events are looked up by type, while on_load, on_timer_finished and data_emission keep every
     * matching event as a list.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): SemoviModel {
        return prepaidModel?.screen?.layout?.let {
            SemoviModel(
                components = it.value?.components,
                properties = it.properties,
                styles = it.styles,
                navBar = PrepaidComponentMapper.toNavBar(prepaidModel.screen?.navBar),
                popups = prepaidModel.screen?.popups,
                onRead = EventUtils.findEventByType("on_read", it.events),
                initTransaction = EventUtils.findEventByType("init_transaction", it.events),
                onNfcUnavailable = EventUtils.findEventByType("nfc_unavailable", it.events),
                onBack = EventUtils.findEventByType("on_back", it.events),
                onReadSuccess = EventUtils.findEventByType("on_read_success", it.events),
                onConfirmTransactionSuccess = EventUtils.findEventByType("on_confirm_transaction_success", it.events),
                onError = EventUtils.findEventByType("on_error", it.events),
                onReadCard = EventUtils.findEventByType("on_read_card", it.events),
                onLoad = EventUtils.filterEventsByType("on_load", it.events),
                onTimerFinished = EventUtils.filterEventsByType("on_timer_finished", it.events),
                onDataEmission = EventUtils.filterEventsByType("data_emission", it.events)
            )
        } ?: SemoviModel()
    }

    /**
     * create ignores modelClass and always builds a SemoviViewModel from the timer. Because the
     * cast is unchecked, a request for another class fails only where the caller uses the result.
     */
    class ViewModelFactory2(val viewTimeMeasurer: ElapsedTimer) : ViewModelClassFactory {

        override fun getViewModelClass(): Class<*> = SemoviViewModel::class.java

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SemoviViewModel(viewTimeMeasurer) as T
    }

    fun getAdapter(actionsInterface: ScreenActions) =
        PrepaidComponentAdapter(
            viewModel = this,
            actionsInterface = actionsInterface
        )

    /**
     * The cast of initData.context to Activity sits outside the try, so a context that is not an
     * Activity throws to the caller instead of reaching onError. gallavikData is stored first, and
     * unBindManager later checks it.
     */
    fun initManager(initData: GallavikSessionData) {
        this.gallavikData = initData
        val manager = GallavikManager(
            initData.context as Activity,
            PrepaidServiceClient("https://api.prepaid.example")
        )
        this.gallavikManager = manager
        val onInitError: (GallavikError) -> Unit = ::onError
        val sdk = manager.sdk
        try {
            if (sdk != null) {
                // a_4 is filled from the application context stored just above only when it is
                // still null, so a value set earlier is kept.
                sdk.b_4 = initData.context.applicationContext
                val front = sdk.a()
                val appContext = sdk.b_4
                val frontSettings = front.a()
                if (frontSettings.a_4 == null) {
                    frontSettings.a_4 = appContext.applicationContext
                }
                frontSettings.c = true
            }
            // The key and network config are passed only when the manager exposes an sdk, and with
            // no sdk the call does nothing and reports nothing.
            if (sdk != null) {
                // The session key comes as a hex string and is handed to the SDK as bytes
                val key = com.gallavik.toolbox.spirtechmodule.utils.b.c(initData.hexKey)
                sdk.c(NetworkUtils.createNetworkConfig(initData.baseUrl, initData.accessToken), key)
            }
        } catch (e: Exception) {
            // The layout's on_error action receives category SDK and the exception message. A null
            // message becomes the text "null" through toString.
            onInitError(
                GallavikError(
                    category = GallavikErrorCategory.SDK,
                    description = e.message.toString()
                )
            )
            // Any setup failure puts the shared manager status back to IDLE.
            GallavikManager.currentStatus = GallavikManager.SemoviStatus.IDLE
        }
    }

    fun showError(detail: String?, code: Int?) {
        // The code is passed first and the detail second, which is the order the coordinator's
        // method takes.
        coordinator.showBlockingError(code, detail)
    }

    /**
     * Throws if initManager has not set gallavikManager yet. When onLoading is null, the wrapper
     * lambda does nothing. When the manager has no sdk, nothing is bound and neither result
     * handler can run.
     */
    fun bindManager(initData: GallavikSessionData, onLoading: (() -> Unit)? = null) {
        val manager = this.gallavikManager
        val onBindError: (GallavikError) -> Unit = ::onError
        val onBindSuccess: (GallavikSuccess) -> Unit = ::onSuccess
        val onLoadingCallback: () -> Unit = { onLoading?.invoke() }
        manager.sdk?.let { sdk ->
            sdk.d(
                initData.context as Activity,
                Y(onLoadingCallback, manager, initData, onBindSuccess, onBindError, 1)
            )
        }
    }

    /**
     * Does nothing unless initManager has stored session data, and then it resets the shared
     * status to IDLE even when there is no sdk.
     */
    fun unBindManager() {
        gallavikData?.also { data ->
            val manager = gallavikManager
            manager.sdk?.let { sdk ->
                data.context as Activity
                sdk.e()
            }
            GallavikManager.currentStatus = GallavikManager.SemoviStatus.IDLE
        }
    }

    /**
     * Changes the on_error action's value in place: it creates inputParameters when missing, then
     * putAll overwrites the three error keys. A device_balance_in_cents left by an earlier call
     * stays when the new error has no deviceInfo. With no on_error event the chain yields null and
     * nothing is dispatched.
     */
    private fun onError(status: GallavikError) {
        model?.value?.onError?.action?.value?.apply {
            if (inputParameters == null) inputParameters = mutableMapOf()
            inputParameters?.putAll(
                mutableMapOf(
                    "error_code" to status.code.toString(),
                    "error_code_category" to status.category.toString(),
                    "error_code_detail" to status.description.toString(),
                ).apply {
                    status.deviceInfo?.balanceInCents?.let {
                        // The balance is cut to a whole number with toInt before it becomes a
                        // string.
                        put("device_balance_in_cents", it.toInt().toString())
                    }
                }
            )
        }?.let {
            ActionDispatcher.dispatch(
                GenericAction(
                    loadingEnabled = false,
                    action = Action(type = "next_step", it)
                )
            )
        }
    }

    private fun onSuccess(gallavikStatus: GallavikSuccess) {
        // Only the two transaction categories lead to a dispatch, and every other success is
        // ignored. Each branch casts on the category, so a status whose class does not match it
        // throws ClassCastException.
        when (gallavikStatus.category) {
            GallavikSuccessCategory.CONFIRM_TRANSACTION -> {
                val transactionInfo = gallavikStatus as GallavikConfirmTransactionSuccess
                model?.value?.onConfirmTransactionSuccess?.action?.value?.apply {
                    if (inputParameters == null) inputParameters = mutableMapOf()
                    // The values are turned into whole numbers with toInt and toLong before
                    // becoming strings, and a key whose value is null is left out, not set to
                    // "null".
                    inputParameters?.putAll(
                        LinkedHashMap<String, String>().apply {
                            transactionInfo.initTransactionResponse.amountInCents?.let {
                                this["top_up_amount_in_cents"] =
                                    it.toInt().toString()
                            }
                            transactionInfo.initTransactionResponse.rechargeBusinessId?.let {
                                this["top_up_business_id"] =
                                    it.toLong().toString()
                            }
                            transactionInfo.transactionId?.let {
                                this["device_balance_in_cents"] = it
                            }
                        }
                    )
                }?.let {
                    ActionDispatcher.dispatch(
                        GenericAction(
                            loadingEnabled = false,
                            action = Action(type = "next_step", it)
                        )
                    )
                }
            }

            GallavikSuccessCategory.SETUP_TRANSACTION -> {
                val cardInfo =
                    (gallavikStatus as GallavikSetupTransactionSuccess).setupTransactionDeviceResponse

                // commit writes the card number synchronously, so it is saved before this method
                // goes on. The `is String` test also skips a null number.
                val pref = PrepaidCoordinator.getInstance().context.getSharedPreferences(
                    "prepaid_preference_single_key",
                    Context.MODE_PRIVATE
                )
                val editor = pref.edit()
                if (cardInfo.number is String) {
                    editor.putString(READ_CARD, cardInfo.number)
                    editor.commit()
                }
                // validateCard returns false → a CARD_VALIDATION error goes through onError and no
                // read-success action is sent. A null validateCard gives `null == false`, which is
                // false, so the read continues.
                if (validateCard?.let { it(cardInfo.number) } == false)
                    return onError(
                        GallavikError(
                            category = GallavikErrorCategory.CARD_VALIDATION
                        )
                    )
                model?.value?.onReadSuccess?.action?.value?.apply {
                    if (inputParameters == null) inputParameters = mutableMapOf()
                    // toString turns a null field into the text "null" instead of dropping the
                    // key.
                    inputParameters?.putAll(
                        mapOf(
                            "device_number" to cardInfo.number.toString(),
                            "vault_device_id" to cardInfo.vaultId.toString(),
                            "device_id" to cardInfo.aliasId.toString(),
                            "device_balance_in_cents" to cardInfo.balanceInCents.toString(),
                        )
                    )
                }?.let {
                    ActionDispatcher.dispatch(
                        GenericAction(
                            loadingEnabled = false,
                            action = Action(type = "next_step", it)
                        )
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Only the "validate" type installs a check, and any other type leaves validateCard as it was.
     * The lambda reads the preference on every call, not at install time. Example: stored "123"
     * and card "456" gives true, while card "123" gives false.
     */
    fun setOnReadCardEvent(action: Action) {
        when (action.type) {
            "validate" -> {
                // A card is valid only when it differs from the last one read
                validateCard = { card ->
                    val storedCard = PrepaidCoordinator.getInstance().context.getSharedPreferences(
                        "prepaid_preference_single_key",
                        Context.MODE_PRIVATE
                    ).getString(READ_CARD, "")
                    storedCard == null || storedCard != card
                }
            }
        }
    }

    companion object {

        /**
         * The same key is used for writing the number in onSuccess and for reading it in the
         * validate lambda, so both must keep using this constant.
         */
        private const val READ_CARD = "read_card"
    }

}

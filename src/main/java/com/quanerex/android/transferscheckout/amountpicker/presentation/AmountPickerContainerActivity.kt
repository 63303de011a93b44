/*
 * Reads query parameters from the launching intent's data URI, stores them in the view model,
 * sends a tracking event with several of them, and asks the view model for amount picker info
 * built from four JSON contexts decoded from those parameters. The view model's events are
 * observed through an AmountPickerEventHandler. When showAmountPickerScreen is called with a
 * response and configuration, it gets a screen builder from the view model, shows it in the
 * binding's container, subscribes to amount-updated and result events, and then removes the
 * progress bar. The stored query parameters are the shared state, so saveQueryParams must run
 * before any of the parse methods.
 */
package com.quanerex.android.transferscheckout.amountpicker.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.k
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.h
import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.quanerex.android.transferscheckout.commons.utils.decodeQueryParam
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultEventHandler
import com.quanerex.android.amountscreen.integration.communication.AmountUpdatedEventHandler
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.quanerex.android.transferscheckout.amountpicker.data.model.AmountPickerResponse
import com.quanerex.android.transferscheckout.amountpicker.databinding.AmountPickerBinding
import com.quanerex.android.transferscheckout.amountpicker.presentation.viewmodel.AmountPickerContainerViewModel
import com.quanerex.android.transferscheckout.commons.activities.BaseActivity
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import kotlinx.coroutines.launch

internal class AmountPickerContainerActivity : BaseActivity() {

    val logTag: String = h.l("toString(...)")

    val viewModel: AmountPickerContainerViewModel by viewModels()

    /**
     * Created on first access, which is the setContentView call in onCreate.
     */
    val binding: AmountPickerBinding by lazy(AmountPickerBindingFactory(this))

    /**
     * Registered as a field initializer so registration happens while the activity is being
     * constructed, before it is started, as the activity result API requires; results go to
     * AmountPickerResultHandler.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        k(),
        AmountPickerResultHandler(this)
    )
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.h()

        // Without a data URI nothing is parsed and no info is requested; only the event observer
        // below is attached.
        if (intent.data != null) {
            val queryParams = QueryUtils().parseQueryParams(intent.data)
            viewModel.saveQueryParams(queryParams)
            // A missing key is sent as the string "null", because toString on a null map value
            // returns that text; "account" is parsed later but is not included in this event.
            trackEvent(
                TrackFactory.createEventTrack(
                    "/transfer/amount_picker/query_params",
                    hashMapOf(
                        "amount_picker" to queryParams["amount_picker"].toString(),
                        "flow" to queryParams["flow"].toString(),
                        "calendar" to queryParams["calendar"].toString(),
                        "frequency" to queryParams["frequency"].toString(),
                        "checkout" to queryParams["checkout"].toString()
                    )
                )
            )
            initializeAmountPickerContainer()
        }

        viewModel.event.observe(
            this,
            AmountPickerEventHandler(this, 0)
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips the scope request when no collaborator component is available.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This only replaces the stored intent; query parameters are read in onCreate, so the new
        // intent's data is not parsed here.
        setIntent(intent)
    }

    fun initializeAmountPickerContainer() {
        viewModel.getAmountPickerInfo(
            flowContext = parseFlowContext(),
            amountPickerContext = parseAmountPickerContext(),
            accountContext = parseAccountContext(),
            checkoutContext = parseCheckoutContext()
        )
    }

    fun parseFlowContext(): FlowContext? {
        // A missing "flow" key gives a null receiver and so a null result; this is also called
        // again in showAmountPickerScreen to get flowId.
        return viewModel.queryParams["flow"]?.let { decodeQueryParam(it) }.jsonToObject()
    }

    private fun parseAmountPickerContext(): AmountPickerContext? {
        return viewModel.queryParams["amount_picker"]?.let { decodeQueryParam(it) }.jsonToObject()
    }

    private fun parseAccountContext(): AccountContext? {
        return viewModel.queryParams["account"]?.let { decodeQueryParam(it) }.jsonToObject()
    }

    private fun parseCheckoutContext(): CheckoutContext? {
        return viewModel.queryParams["checkout"]?.let { decodeQueryParam(it) }.jsonToObject()
    }

    // Returns null for a null receiver; throws when the JSON is empty or malformed.
    private inline fun <reified T> String?.jsonToObject(): T? {
        // An empty string becomes a failure holding a NullPointerException; Gson syntax and parse
        // errors are rewrapped with their message. Every failure is thrown again at the end.
        val result = when {
            this == null -> null
            this.isEmpty() -> Either.Failure(
                NullPointerException("The receiver object for String?.jsonToObject is null or empty.")
            )
            else -> try {
                // The anonymous TypeToken subclass keeps the reified T, so Gson receives the full
                // generic type rather than an erased class.
                Either.Success(queryParamGson().fromJson<T>(this, object : TypeToken<T>() {}.type))
            } catch (e: JsonSyntaxException) {
                Either.Failure(JsonSyntaxException("${e.message}. ${e.stackTrace}"))
            } catch (e: JsonParseException) {
                Either.Failure(JsonParseException("${e.message}. ${e.stackTrace}"))
            }
        }
        // The result is either the cast value, a rethrown error, or null, which only happens when
        // the receiver was null.
        return when (result) {
            is Either.Success -> result.value as T
            is Either.Failure -> throw result.error as Throwable
            null -> null
        }
    }

    fun showAmountPickerScreen(
        amountPickerResponse: AmountPickerResponse,
        config: Map<String, String>
    ) {
        // Runs in lifecycleScope, so the work is tied to this activity's lifecycle.
        lifecycleScope.launch {
            trackEvent(
                event = TrackFactory.createEventTrack("/transfer/amount_picker/call_builder", null)
            )
            val ccapAmountScreenBuilder = viewModel.getCCAPAmountScreenBuilder(
                flowId = parseFlowContext()?.flowId,
                amountPickerResponse = amountPickerResponse,
                configuration = config
            )
            // The screen is placed in the view with the binding container's id, and the amount and
            // result subscriptions are made after it is shown.
            ccapAmountScreenBuilder.fetch().showInActivity(
                this@AmountPickerContainerActivity,
                containerIdRequester = binding.container.id
            )
            AmountUpdatedEventHandler.subscribeAmountEvent(
                this@AmountPickerContainerActivity,
                AmountPickerEventHandler(this@AmountPickerContainerActivity, 1)
            )
            AmountScreenResultEventHandler.subscribeResultEvent(
                this@AmountPickerContainerActivity,
                InputDataDispatcher(
                    this@AmountPickerContainerActivity,
                    amountPickerResponse,
                    8
                )
            )
            // The progress bar is removed only after the screen is shown and both subscriptions
            // are in place; an exception earlier in this block skips this step.
            removeProgressBar()
        }
    }

    companion object
}

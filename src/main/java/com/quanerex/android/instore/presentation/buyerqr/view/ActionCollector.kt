/*
 * Turns each one-off event from the buyer QR view model into an Android side effect on the hosting
 * activity. These effects include closing it, starting other activities by intent or deep link,
 * running mobile actions, showing a congrats screen, opening the payment method selector or
 * launching a biometric check. EventCollectionEffect hands a new instance to the view model's
 * events flow, so emit runs once per event, in order, inside that collecting coroutine. Some
 * branches report back by calling onAction on the same view model, for the error state and for
 * feedback success or failure. Events without a branch fall through to else and are ignored.
 */
package com.quanerex.android.instore.presentation.buyerqr.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.instore.commons.utils.exceptions.buyerqr.ISBuyerQrIllegalStateException
import com.quanerex.android.instore.congrats.customcheckout.provider.CustomCheckoutCongratsProvider
import com.quanerex.android.instore.domain.models.buyerqr.ISBuyerQrType
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.BuyerQrEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.CloseEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.CongratsEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.DeepLinkEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.DynamicActionEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.ErrorEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.ErrorStateEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.FailureFeedbackEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.FeedbackActionEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.MobileActionEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.PaymentSelectorEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.SecurityCheckEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.SettingsEvent
import com.quanerex.android.instore.presentation.buyerqr.viewmodels.SuccessFeedbackEvent
import com.quanerex.android.instore.presentation.di.commons.CommonsModule
import com.quanerex.android.instore.presentation.utils.DeepLinkHelper
import com.quanerex.android.instore.presentation.utils.mobileactions.MobileActionLauncher
import com.quanerex.android.px.pmselector.core.PaymentMethodSelector
import com.quanerex.android.px.pmselector.internal.core.SelectorComponent
import com.quanerex.android.px.pmselector.internal.core.receiver.PaymentMethodReceiver
import com.quanerex.android.px.pmselector.internal.di.DependencyInjector
import com.quanerex.android.px.pmselector.internal.di.modules.DependencyModules
import com.quanerex.android.px.pmselector.internal.presentation.ui.SelectorActivity
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorV2Activity
import com.quanerex.android.px.pmselector.internal.tracking.SelectorTracker
import com.quanerex.android.px.pmselector.internal.tracking.factory.TrackFactory
import com.quanerex.android.security.security_preferences.BiometricsLauncher
import com.quanerex.android.security.security_preferences.SecurityConfigFlags
import com.quanerex.android.security.security_preferences.TransactionInformation
import com.mercadopago.android.px.internal.features.payment_congrats.j
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Holds the activity so every branch can reach its view model, lifecycle scope and startActivity;
 * EventCollectionEffect creates a new instance each time collection starts.
 */
class ActionCollector(val activity: ISBuyerQrActivity) : FlowCollector<BuyerQrEvent> {

    /**
     * Upstream collection waits only for the matching branch to return; FeedbackActionEvent
     * launches its work in a coroutine, so the next event can be handled before that work ends.
     */
    override suspend fun emit(value: BuyerQrEvent) {
        when (value) {
            is CloseEvent -> with(activity) {
                // For the TRANSPORT type, onStart may have set the process-wide ignoreScreenLock
                // flag from a feature flag; closing resets it to false before finishing so it does
                // not stay set after this screen.
                if (getBuyerQrType() == ISBuyerQrType.TRANSPORT) {
                    SecurityConfigFlags.ignoreScreenLock = false
                }

                finish()
            }

            is MobileActionEvent -> MobileActionLauncher.launch(
                activity,
                value.action.deepLink,
                value.action.arguments,
                value.action.providesLoading,
                activity.lifecycleScope,
                null,
            ) {
                // Trailing callback given to the launcher; whenever the launcher invokes it, the
                // buyer QR activity is finished.
                activity.finish()
            }

            is CongratsEvent -> {
                // The !! throws a NullPointerException out of emit if the provider returns null,
                // which also ends the events collection.
                val model = CustomCheckoutCongratsProvider().createCongratsModel(value.data, "")!!
                j.d(model, activity, 3)
            }

            is ErrorEvent -> with(activity) {
                // The action is wrapped in ISBuyerQrIllegalStateException and sent back as
                // ErrorStateEvent, so the view model rather than this collector decides how the
                // error is handled.
                getViewModel().onAction(
                    ErrorStateEvent(
                        ISBuyerQrIllegalStateException(value.action),
                    )
                )
            }

            is DeepLinkEvent -> activity.startActivity(
                SafeIntent(
                    activity,
                    Uri.parse(value.deeplink),
                ),
            )

            is SettingsEvent -> {
                // value.settings is used as the intent action; when no activity handles it,
                // ActivityNotFoundException is caught and logged to the crash tracker with the
                // action under open_deeplink, so the screen stays open instead of crashing.
                try {
                    activity.startActivity(
                        Intent(value.settings)
                    )
                } catch (error: ActivityNotFoundException) {
                    CommonsModule().crashTrackerProvider
                        .get()
                        .logException(
                            error,
                            mapOf(
                                "open_deeplink" to value.settings
                            )
                        )
                }
            }

            is PaymentSelectorEvent -> with(activity) {
                // value.init becomes the selector's public key and ORIGIN its flow id; the
                // listener is given the application context and this screen's view model.
                val builder = PaymentMethodSelector.Builder(
                    publicKey = value.init,
                    productId = value.productId,
                    flowId = ORIGIN,
                    listener = PaymentSelectorHostListener(
                        applicationContext,
                        getViewModel(),
                    ),
                )
                // The session is read from SelectorComponent only after DependencyModules is
                // initialized, the selector is built and DependencyInjector is created for this
                // activity.
                DependencyModules.initialize(null)
                val selector = PaymentMethodSelector(builder)
                DependencyInjector(this)
                val session = SelectorComponent.getInstance().getSession()

                session.storage?.let { it.preferences.edit().clear() }

                // A missing selector session id is replaced by a random UUID, so session_id always
                // gets a value whenever storage exists.
                val sessionId = selector.sessionId ?: UUID.randomUUID().toString()
                // Every write goes through ?., so when the session has no storage none of these
                // values are stored; null string fields are written as empty strings.
                val storage = session.storage
                storage?.putString("session_id", sessionId)
                storage?.putString("public_key", selector.publicKey ?: "")
                storage?.putString("flow_id", selector.flowId ?: "")
                storage?.putString("flow_detail", selector.flowDetail ?: "")
                storage?.putString("product_id", selector.productId ?: "")
                storage?.putObject("payment_params", selector.paymentParams)
                storage?.putObject("pricing_configuration", selector.pricingConfiguration)
                storage?.putObject("customization", selector.customization)

                // The flag is stored on the session and also picks the activity below:
                // SelectorV2Activity when true, SelectorActivity otherwise.
                val useComposeSelector = selector.useComposeSelector
                session.setUseComposeSelector(useComposeSelector)

                // Sends the selector init track before the selector screen is started.
                SelectorTracker().track(TrackFactory().createInitTrack())

                // The receiver travels in the intent under EXTRA_RESULT_RECEIVER; its three
                // callbacks forward selected, cancelled and failed results to this selector
                // instance.
                val receiver = PaymentMethodReceiver()
                receiver.setOnResultCallback(
                    { selector.onPaymentMethodSelected(it) },
                    { selector.onSelectionCancelled(it) },
                    { selector.onSelectionFailed(it) },
                )

                val selectorClass = if (useComposeSelector) {
                    SelectorV2Activity::class.java
                } else {
                    SelectorActivity::class.java
                }
                val intent = Intent(this, selectorClass)
                intent.putExtra("EXTRA_RESULT_RECEIVER", receiver)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            is FeedbackActionEvent -> {
                // Runs in lifecycleScope, so emit returns at once and the launch is cancelled if
                // the activity is destroyed; the Result from awaitLaunch maps to
                // SuccessFeedbackEvent or FailureFeedbackEvent on the view model.
                activity.lifecycleScope.launch {

                    val result = MobileActionLauncher.awaitLaunch(
                        activity = activity,
                        destination = value.mobileAction.deepLink,
                        arguments = value.mobileAction.arguments,
                        hasLoading = value.mobileAction.providesLoading
                    )

                    result.onSuccess {
                        activity.getViewModel().onAction(SuccessFeedbackEvent)
                    }

                    result.onFailure {
                        activity.getViewModel().onAction(FailureFeedbackEvent)
                    }
                }
            }

            is DynamicActionEvent -> {
                // A null actionHandler or a null value inside it both lead to the else branch,
                // where nothing is started and only a warning with the action id is logged.
                val actionHandler = value.actionAttributes.actionHandler?.value
                if (actionHandler != null) {
                    val safeIntent = DeepLinkHelper.buildSafeIntent(
                        context = activity,
                        path = actionHandler
                    )
                    activity.startActivity(safeIntent)
                } else {
                    Log.w(
                        "ISBuyerQrActivity",
                        "ExecuteDynamicAction: actionHandler is null for action id=${value.actionAttributes.id}"
                    )
                }
            }

            is SecurityCheckEvent -> {
                // Uses the fixed TRANSACTION_ID and REQUEST_CODE; REQUEST_CODE has the same value
                // as the activity's FEEDBACK_REQUEST_CODE, so any result delivered to
                // onActivityResult under it becomes an ActivityResultEvent.
                BiometricsLauncher().launch(
                    context = activity,
                    transaction = TransactionInformation.Builder(TRANSACTION_ID).information,
                    requestCode = REQUEST_CODE,
                )
            }
            else -> Unit
        }
    }

    /**
     * ORIGIN is the selector flow id; REQUEST_CODE and TRANSACTION_ID are passed to the biometric
     * launch.
     */
    companion object {
        private const val ORIGIN = "instore_buyerqr"
        private const val REQUEST_CODE = 3080
        private const val TRANSACTION_ID = "instore_qrc"
    }
}

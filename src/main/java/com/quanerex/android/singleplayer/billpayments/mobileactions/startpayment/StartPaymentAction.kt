/*
 * Creates or resumes a bill-payment utility on the payments API, then sends the user to the next
 * step based on the reply. The model comes either straight from the caller or from a deeplink's
 * query parameters plus an optional bundle, and construction copies its journey, session and path
 * into the shared tracker. `execute` runs on the IO dispatcher: resume models send a PATCH for an
 * existing utility and every other model sends a POST. The response becomes a `RequestResult`, and
 * a success is passed to `onSuccess` on the main dispatcher. There it branches into the
 * required-data flow, a nested mobile action or a deeplink. The host context is held only weakly,
 * so a closed screen can cause navigation to be skipped or to fail.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat.startActivity
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.extensions.toBillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.CoroutineDispatchers
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.callback.StartPaymentActionCallbackImpl
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.di.StartPaymentFlowHelper
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.domain.StartPaymentActionModel
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.repository.StartPaymentRepository
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.service.StartPaymentBody
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.service.StartPaymentService
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentFlowViewModel
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowStarter
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenter
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.utility.PatchUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.dto.PatchUtilityBody
import com.quanerex.android.singleplayer.billpayments.utility.dto.PostUtilityBody
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference

@Suppress("TooGenericExceptionCaught", "ThrowsCount", "ReturnCount")
class StartPaymentAction(val model: StartPaymentActionModel) : Action<Unit> {

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    /**
     * Maps each query parameter name to its value, so `?a=1&b=2` becomes `{a=1, b=2}`. Any
     * exception from building the model is rethrown as `InvalidModelErrorException`, which carries
     * only the original message.
     */
    constructor(deeplink: Uri, businessModel: Bundle?) : this(
        runCatching {
            val queryParams = deeplink.queryParameterNames.associateWith { key -> deeplink.getQueryParameter(key) }

            StartPaymentFlowHelper.mapToModel(queryParams, businessModel)
        }.fold(
            onSuccess = { it },
            onFailure = { throwable ->
                throw BillPaymentsException.InvalidModelErrorException(
                    "StartPaymentAction error:: Error while attempting to build the model. " +
                        "Cause: ${throwable.message}."
                )
            }
        )
    )

    /**
     * Property initializers and `init` run in declaration order, so `tracker` is already assigned
     * when the `init` block below uses it.
     */
    private val dispatcherProvider: CoroutineDispatchers = CoroutineDispatchers
    private val tracker: Tracker = BillPaymentsDependencies.instance.tracker

    init {
        with(tracker) {
            // Journey and session are only overwritten when the model supplies them, while `path`
            // is always replaced. This mutates the shared tracker as soon as the action is
            // constructed, before `execute` runs.
            model.journeyId?.let { journeyId = it }
            model.sessionId?.let { sessionId = it }
            path = model.path
        }
    }

    override suspend fun execute(client: ActionClient): Result<Unit> =
        withContext(dispatcherProvider.IO_DISPATCHER) {
            // A weak reference keeps the blocking network call from holding the host screen in
            // memory.
            val hostContext = WeakReference(client.context)

            // Only `StartPaymentResume` targets an existing utility by `utilityId`. Both clients
            // use the same base URL and flag and differ only in the service interface.
            val startPaymentService = when (model) {
                is StartPaymentActionModel.StartPaymentResume ->
                    StartPaymentService.PatchService(
                        patchUtilityService = ServiceFactory.buildRestClient(
                            PatchUtilityService::class.java,
                            PAYMENTS_API_URL,
                            true
                        ).createService(
                            PatchUtilityService::class.java
                        ),
                        utilityId = model.utilityId
                    )

                else ->
                    StartPaymentService.PostService(
                        postUtilityService = ServiceFactory.buildRestClient(
                            PostUtilityService::class.java,
                            PAYMENTS_API_URL,
                            true
                        ).createService(
                            PostUtilityService::class.java
                        )
                    )
            }

            // The missing-initializer exception is thrown outside the try below, so it escapes
            // `execute` instead of becoming `Result.failure`. The resume branch inside the POST
            // `fields` selection cannot be reached, but it keeps that `when` exhaustive. A
            // with-bill model always posts an empty field list.
            val body = when (model) {
                is StartPaymentActionModel.StartPaymentResume ->
                    StartPaymentBody.PatchBody(
                        fileId = model.fileId,
                        itemId = model.itemId,
                        fields = model.fields,
                        lastTransactionId = model.lastTransactionId
                    )

                else -> StartPaymentBody.PostBody(
                    flowInitializer = StartPaymentFlowHelper.createFlowInitializer(model)
                        ?: throw IllegalArgumentException(
                            "Flow initializer cannot be null for PostPaymentService."
                        ),
                    fields = when (model) {
                        is StartPaymentActionModel.StartPaymentBarcode -> model.fields
                        is StartPaymentActionModel.StartPaymentWithoutbill -> model.fields
                        is StartPaymentActionModel.StartPaymentResume -> model.fields
                        is StartPaymentActionModel.StartPaymentWithbill -> emptyList()
                    }
                )
            }

            val repository =
                StartPaymentRepository(
                    service = startPaymentService,
                    body = body
                )

            // Every throwable in this block becomes a `RequestResult.Error`, including a failed
            // cast of `buildRequest()` to the body type the service expects and any I/O failure
            // from the call.
            val result: RequestResult<Any> = try {
                val call = when (val service = repository.service) {
                    is StartPaymentService.PostService ->
                        service.postUtilityService.postUtility(
                            repository.buildRequest() as PostUtilityBody,
                            false
                        )

                    is StartPaymentService.PatchService ->
                        service.patchUtilityService.patchUtility(
                            service.utilityId,
                            repository.buildRequest() as PatchUtilityBody
                        )
                }
                // `execute()` is synchronous and blocks the IO thread until the response arrives.
                // The repository then turns that response into a success or error result.
                call.execute().run {
                    repository.toApiResult(this)
                }
            } catch (throwable: Throwable) {
                RequestResult.Error(
                    message = "StartPaymentAction error: an unexpected error occurred: " +
                        throwable.localizedMessage,
                    exception = throwable.toBillPaymentsException(null)
                )
            }

            // An error that carries no exception is reported as an `UnknownErrorException`.
            when (result) {
                is RequestResult.Success -> onSuccess(result.state, hostContext)
                is RequestResult.Error -> Result.failure(
                    result.exception
                        ?: unknownErrorFailure()
                )
            }
        }

    /**
     * Runs on the main dispatcher because the handlers start activities and show screens. Any
     * exception they throw, including one from a failed nested action, is returned as
     * `Result.failure`.
     */
    @Suppress("UnusedPrivateMember")
    private suspend fun onSuccess(
        data: Any,
        context: WeakReference<Context>
    ): Result<Unit> = withContext(dispatcherProvider.MAIN_DISPATCHER) {
        try {
            when (data) {
                is Utility -> handleUtility(data, context)
                is DeepLink -> handleDeepLink(data, context)
                else -> Result.failure(unknownErrorFailure("Unexpected data type"))
            }
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    private suspend fun handleUtility(data: Utility, context: WeakReference<Context>): Result<Unit> {

        // A new view model and presenter are built for every success, so no flow state carries
        // over between executions.
        val paymentFlow = PaymentFlowViewModel(BillPaymentsDependencies.instance.tracker)
        val screenPresenter = ScreenPresenter()

        val callback =
            StartPaymentActionCallbackImpl(context, dispatcherProvider, paymentFlow, screenPresenter, model)

        val startPaymentFlow = StartPaymentFlowHelper.createFlowInitializer(model)

        // Only the first required-data entry is checked for the mobile-action shortcut. When its
        // action type is `MOBILE_ACTION`, that action's target URI and bundle are run, and the
        // nested action's result becomes this action's result.
        val screen = data.requiredData.firstOrNull()

        return if (screen?.action?.type == ButtonAction.Type.MOBILE_ACTION) {
            val actionUri = Uri.parse(screen.action.target)
            val businessModel = screen.action.configurationBundle

            executeAction(actionUri, context, businessModel)
        } else {
            // If more data is needed, the flow starter gets every screen when the model yields a
            // flow initializer. Without an initializer, the presenter shows the last entry of
            // `requiredData`, or the call fails when the list is empty. If no more data is needed,
            // the callback's `utilityReady` produces the result.
            when {
                data.requireMoreData() -> {
                    startPaymentFlow?.run {
                        FlowStarter.start(
                            flowListener = callback,
                            initializer = this,
                            screens = data.requiredData,
                            utilityInitialData = data
                        )
                        Result.success(Unit)
                    } ?: run {
                        if (data.requiredData.isNotEmpty()) {
                            val firstScreen = data.requiredData.last()
                            callback.screenPresenter.showScreen(callback, firstScreen)
                            Result.success(Unit)
                        } else {
                            Result.failure(callback.unknownError("Unexpected error when utility require more data."))
                        }
                    }
                }

                else -> callback.utilityReady(data)
            }
        }
    }

    /**
     * When the context has already been collected, no navigation happens and success is still
     * returned.
     */
    private fun handleDeepLink(data: DeepLink, context: WeakReference<Context>): Result<Unit> {
        context.get()?.let { hostContext ->
            val intent =
                DeeplinkNavigator.createDeeplinkIntent(hostContext, Uri.parse(data.deepLink))

            // Plain substring checks on the raw deeplink string decide whether the onboarding or
            // home links open without animation.
            if (data.deepLink.contains(DEEPLINK_ONBOARDING) ||
                data.deepLink.contains(DEEPLINK_HOMEV2)
            ) {
                intent.addFlags(NO_ANIMATION_ACTIVITY_FLAG)
            }

            // `clearStack` is nullable, so only an explicit true clears the task.
            if (data.clearStack == true) {
                intent.addFlags(TASK_RESET_FLAG)
            }

            // The feature flag defaults to false, so the web-view redirect is off unless the flag
            // is enabled. The match checks for the percent-encoded form of the path segment.
            val isCdpOnWebview =
                FeatureFlagChecker.isFeatureEnabled(FF_SP_CDP_REDIRECT_HOME_WEBVIEW, false)
            if (data.deepLink.contains(DEEPLINK_CDP) && isCdpOnWebview) {
                intent.apply {
                    setClass(hostContext, WebkitPageActivity::class.java)
                    // Assigning `flags` replaces the flags added above instead of adding to them.
                    // For example, a link with `clearStack = true` that also matches the CDP path
                    // ends with only CLEAR_TOP and NO_ANIMATION, so CLEAR_TASK is dropped.
                    flags = (RESET_TASK_AND_START_FROM_ROOT)
                    setData(Uri.parse(data.deepLink))
                }
            }

            // The tracker's origin is set before launch so that the next screen sees it.
            tracker.from = data.from

            startActivity(hostContext, intent, null)
        }
        return Result.success(Unit)
    }

    companion object {
        /**
         * Used when the deeplink asks to clear the stack. It is the only flag set here that
         * includes CLEAR_TASK.
         */
        private const val TASK_RESET_FLAG: Int =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK

        private const val NO_ANIMATION_ACTIVITY_FLAG: Int = Intent.FLAG_ACTIVITY_NO_ANIMATION

        private const val FF_SP_CDP_REDIRECT_HOME_WEBVIEW = "sp_cdp_redirect_home_webview"

        /**
         * Base URL shared by the PATCH and POST clients.
         */
        private const val PAYMENTS_API_URL =
            "https://api.payments.example/mpmobile/single_player/payservices/"

        private const val DEEPLINK_ONBOARDING = "/onboarding"

        private const val DEEPLINK_HOMEV2 = "/homev2"

        private const val DEEPLINK_CDP = "sp%2Fcdp"

        /**
         * Unlike `TASK_RESET_FLAG`, this leaves out CLEAR_TASK.
         */
        private const val RESET_TASK_AND_START_FROM_ROOT =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
    }

    /**
     * Suspends until the nested mobile action reports back through one of its two callbacks, then
     * resumes with a success or failure result. A collected context resumes with an exception
     * instead, which the catch in `onSuccess` turns into a failure.
     */
    private suspend fun executeAction(
        actionUri: Uri,
        context: WeakReference<Context>,
        businessModel: Bundle?
    ): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val hostContext = context.get()
            if (hostContext != null) {
                val actionClient = ActionClient(hostContext, true)

                ViewTextUtils.executeMobileAction(
                    actionClient,
                    actionUri.toString(),
                    { continuation.resume(Result.success(Unit)) },
                    { error -> continuation.resume(Result.failure(error)) },
                    businessModel
                )
            } else {
                continuation.resumeWithException(unknownErrorFailure("Context is null."))
            }
        }

    /**
     * With no argument the message interpolates null, giving a message that ends in `Cause: null`.
     */
    private fun unknownErrorFailure(message: String? = null) =
        BillPaymentsException.UnknownErrorException(
            "",
            "StartPaymentAction error:An unexpected error occurred. Cause: $message",
            null,
            null
        )
}

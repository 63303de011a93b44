/*
 * Runs the transfer-init flow. execute records a start event, builds a Retrofit TransferInitApi
 * for the current site type, asks DiscoverAccountUseCase to discover the account from data and
 * headers, and passes that result to getExecuteResult. getExecuteResult either returns the raw
 * response to a caller-provided handler or navigates by deeplink itself; on errors without a
 * handler it uses handleError, which builds an error-screen deeplink. Every tracking call goes
 * through the sendTrack extension, which merges the action's headers into the event data, so the
 * headers act as shared context for all events.
 */
package com.quanerex.android.transfers_components.core.mobileactions

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.commons.extensions.openDeepLink
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.commons.utils.JsonUtils
import com.quanerex.android.transfers_components.core.api.TransferInitApi
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes
import com.quanerex.android.transfers_components.core.commons.error.TraceableError
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory
import com.quanerex.android.transfers_components.core.commons.network.providers.UrlBaseProvider
import com.quanerex.android.transfers_components.core.converter.TransferInitConverter
import com.quanerex.android.transfers_components.core.model.ui.TransferInitComponentUI
import com.quanerex.android.transfers_components.core.module.ModuleDependencies
import com.quanerex.android.transfers_components.core.module.ModuleDependenciesImpl
import com.quanerex.android.transfers_components.core.repository.SuggestionsRepositoryImpl
import com.quanerex.android.transfers_components.core.usecase.DiscoverAccountUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * data is a JSON string sent to the discovery call and also read as a JSON list for tracking.
 * providesHandler switches result delivery from navigation to returning the response.
 * callbackError is a deeplink opened in place of the error screen.
 */
@Suppress("UnusedPrivateMember")
class TransferInitComponentAction(
    internal val data: String,
    internal val headers: Map<String, Any?>? = null,
    internal val providesHandler: Boolean = false,
    internal val callbackError: String? = null
) : Action<Any> {

    companion object {
        private val module: ModuleDependencies = ModuleDependenciesImpl()

        @Deprecated("")
        const val SCREEN_NAME = "TransferInitComponentAction"
        @Deprecated("")
        const val ARG_DATA = "data"
        @Deprecated("")
        const val ARG_HEADERS = "headers"
        @Deprecated("")
        const val ARG_PROVIDES_HANDLER = "provides_handler"
        @Deprecated("")
        const val ARG_CALLBACK_ERROR = "callback_error"
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    /**
     * A missing data parameter becomes an empty string, not null. providesHandler is read only
     * from the Bundle, never from the deeplink, and is false when no Bundle is given.
     */
    constructor(deeplink: Uri, arg: Bundle? = null) : this(
        deeplink.getQueryParameter(ARG_DATA) ?: "",
        deeplink.getQueryParameter(ARG_HEADERS)?.let {
            JsonUtils.jsonToMap(it)
        },
        arg?.getBoolean(ARG_PROVIDES_HANDLER) ?: false,
        deeplink.getQueryParameter(ARG_CALLBACK_ERROR)
    )

    /**
     * All of the work runs on the IO dispatcher, including the network call and the navigation
     * done in getExecuteResult.
     */
    override suspend fun execute(client: ActionClient): kotlin.Result<Any> {
        return withContext(Dispatchers.IO) {
            "/transfer/init-component/execute".sendTrack(executeExtraData)

            val urlProvider = UrlBaseProvider(
                "https://mobile.payapp.example/transfer/",
                "https://mobile.payapp.example/omega/transfer/"
            )
            // This when has no else branch, so every SiteType value must map to a base URL here.
            val baseUrl = when (ApiFactory.defaultSiteType) {
                ApiFactory.SiteType.RELEASE -> urlProvider.release
                ApiFactory.SiteType.OMEGA -> urlProvider.omega
            }
            val builder = RestClient.createBuilder(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .setReadTimeout(30, TimeUnit.SECONDS)
                .setWriteTimeout(30, TimeUnit.SECONDS)
                .setConnectTimeout(30, TimeUnit.SECONDS)
            // Local endpoints are built with their own okhttp settings
            val api = (
                if (baseUrl.contains("localhost")) {
                    BannerRightImageUtils.buildService(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), builder, TransferInitApi::class.java)
                } else {
                    builder.createService(TransferInitApi::class.java)
                }
                ) as TransferInitApi

            val discoverAccountUseCase = DiscoverAccountUseCase(
                SuggestionsRepositoryImpl(api),
                TransferInitConverter()
            )
            // The withdraw scope is requested after the result is handled, on both success and
            // failure. It is requested only when the context is an AbstractActivity that exposes a
            // CollaboratorComponent.
            getExecuteResult(
                discoverAccountUseCase.discoverAccount(data, headers), client
            ).also {
                (client.context as? AbstractActivity)?.getComponent(CollaboratorComponent::class.java)
                    ?.requiredScopes("withdraw")
            }
        }
    }

    internal fun getExecuteResult(
        discoverAccountResult: kotlin.Result<ApiResponse<TransferInitComponentUI>>,
        client: ActionClient
    ): kotlin.Result<Any> {
        val exception = discoverAccountResult.exceptionOrNull()

        // On failure, the failure is always returned. Unless the caller provides a handler, the
        // callbackError deeplink is opened if present, otherwise the error screen. On success, a
        // handler gets the response; without one the model's deeplink is opened and success(Unit)
        // is returned.
        return if (exception != null) {
            if (!providesHandler) {
                // This error event is tracked without error_code or team_name, unlike the one sent
                // from handleError.
                if (callbackError != null) {
                    "/transfer/init-component/response/error".sendTrack()
                    client.context.openDeepLink(callbackError)
                } else {
                    handleError(exception, client.context)
                }
            }
            kotlin.Result.failure(exception)
        } else {
            val result = discoverAccountResult.getOrThrow()
            "/transfer/init-component/response/success".sendTrack(mutableMapOf("status" to result.status))

            if (providesHandler) {
                kotlin.Result.success(result)
            } else {
                // A null model or deeplink is still passed to openDeepLink, and success(Unit) is
                // returned either way.
                client.context.openDeepLink(result.model?.deeplink)
                kotlin.Result.success(Unit)
            }
        }
    }

    /**
     * For a TraceableError, uses the message of its wrapped exception and its own error code; for
     * any other throwable, uses the throwable's message and the generic code. The message is
     * URL-encoded but the code is inserted as is. A null message makes Uri.encode return null,
     * which the string template writes as the text null.
     */
    internal fun handleError(throwable: Throwable, context: Context) {
        val (message, errorCode) = when (throwable) {
            is TraceableError -> throwable.exception.message to throwable.errorCode.value
            else -> throwable.message to ComponentsErrorCodes.GENERIC_ERROR.value
        }
        "/transfer/init-component/response/error".sendTrack(
            mutableMapOf("error_code" to errorCode, "team_name" to "TCO")
        )
        val deeplinkString =
            "payapp://transfer-component/error-screen?exception_message=${Uri.encode(message)}&error_code=$errorCode&screen_name=$SCREEN_NAME"
        context.openDeepLink(deeplinkString)
    }

    /**
     * Each call parses data again and joins the list items with ", ", so items a and b are tracked
     * as "a, b". If jsonToList returns null, the data entry is null.
     */
    internal val executeExtraData: MutableMap<String, Any?>
        get() = mutableMapOf("data" to JsonUtils.jsonToList(data)?.joinToString(", "))

    /**
     * Header entries are added after the caller's entries, so a header with the same key
     * overwrites that entry. The map passed in is mutated; the default value creates a new map on
     * every call.
     */
    internal fun String.sendTrack(extraData: MutableMap<String, Any?> = mutableMapOf()) {
        headers?.let { extraData.putAll(it) }
        MeliDataTracker.trackEvent(this).withData(extraData).send()
    }

    /**
     * Lets code that lacks this instance as a receiver call the sendTrack extension with an
     * explicit path.
     */
    internal fun sendTrackTest(path: String, extraData: MutableMap<String, Any?>) {
        path.sendTrack(extraData)
    }
}

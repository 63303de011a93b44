/*
 * Fetches a JSON payload for a Flox-based credits flow and either follows a deeplink found in it
 * or starts the flow in the calling activity. executeAction builds a REST client from the
 * subclass's api and timeout and sends the request through FloxClientActionRepositoryImpl. A
 * successful body goes to handleData, which builds a Flox instance with the subclass's builders,
 * events and error settings. A failure goes to handleError, which may push ErrorViewActivity.
 * Subclasses must supply api, moduleName and crashContext and may override the open properties to
 * customise the client, Flox and error handling.
 */
package com.quanerex.android.creditcard.paymentflow.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.gson.JsonElement
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.creditcard.paymentflow.actions.error.ErrorHandlerModel
import com.quanerex.android.creditcard.paymentflow.actions.error.ErrorHandlerModelHolder
import com.quanerex.android.creditcard.paymentflow.actions.error.ErrorViewActivity
import com.quanerex.android.creditcard.paymentflow.actions.networking.Api
import com.quanerex.android.creditcard.paymentflow.actions.networking.FloxClientActionApi
import com.quanerex.android.creditcard.paymentflow.actions.networking.FloxClientActionRepositoryImpl
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsEventPerformers
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsViewBuilders
import com.quanerex.android.credits.ui_components.flox.utils.eventType
import com.quanerex.android.credits.ui_components.flox.utils.uiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.deeplink.DeeplinkEventData
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.ScreenOrientation
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.request.scope.ActivityRequestScopeBuilder
import com.quanerex.android.flox.engine.performers.request.scope.FloxRequestScope
import com.quanerex.android.flox.engine.tracking.TrackerHolder
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.common.PushAction
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ConnectionSpec
import retrofit2.HttpException
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A null queryParams is sent as an empty query map, and a non-null fragment is added as the
 * "x-fragments" request header.
 */
abstract class AbstractCreditsInitAction(private val queryParams: Map<String, String>?, private val fragment: String?) :
    Action<Unit> {

    abstract val api: Api

    abstract val moduleName: String

    abstract val crashContext: String

    /**
     * The same value is passed as the connect, call, read and write timeouts, each with
     * TimeUnit.SECONDS.
     */
    open val timeout: Long = 5000L

    /**
     * When set, this activity class is registered on the Flox configuration under its uiType.
     */
    open val customActivity: Class<out AbstractActivity>? = null

    /**
     * After ErrorHandlerModelHolder processing, both defaultError and errorTeam must be non-empty
     * for handleError to show the error screen; otherwise the error ends as a silent success.
     */
    open val defaultError: String? = null

    open val errorTeam: String? = null

    open val errorCatalog: Map<Int, String>? = null

    /**
     * Each key is an event performer class registered under its eventType, with the value as the
     * third argument to registerEventPerformer.
     */
    open val customEvents: Map<Class<out EventPerformer>, Class<*>> = emptyMap()

    open val customViewBuilders: Map<Class<out BrickViewBuilder>, Class<*>> = emptyMap()

    open val screenOrientation: ScreenOrientation = ScreenOrientation.PORTRAIT

    /**
     * Copied into a new mutable map on every request, so adding "x-fragments" never changes this
     * map.
     */
    open val headers = emptyMap<String, String>()

    abstract override suspend fun execute(client: ActionClient): Result<Unit>

    companion object {

        // Intent extra key under which handleError hands the ErrorHandlerModel to
        // ErrorViewActivity.
        const val ERROR_HANDLER_MODEL_KEY = "errorHandlerModel"
    }

    /**
     * Registers the shared credits view builders and event performers first, then the subclass's,
     * before applying orientation and error settings and building.
     */
    private fun createFlox(activity: AppCompatActivity): Flox {
        val configuration = Flox.Builder(activity, moduleName)
        configuration.crashContext = crashContext

        val builder = configuration
            .registerCreditsUIComponentsViewBuilders()
            .registerCreditsUIComponentsEventPerformers()
            .apply {
                customViewBuilders.forEach { registerViewBrick(it.key.uiType, it.key, it.value) }
                // An event performer class whose event type is null is skipped without any
                // error.
                customEvents.forEach { (key, value) -> key.eventType?.let { registerEventPerformer(it, key, value) } }
            }

        builder.screenOrientation = screenOrientation
        builder.errorTeam = errorTeam
        builder.customError = defaultError
        builder.errorCatalog = errorCatalog
        customActivity?.let { builder.floxConfiguration.registerActivity(it.uiType, it) }

        return builder.build()
    }

    /**
     * Uses Flox's own Gson, so any adapters registered there apply. The result is always a
     * success; a parse exception is thrown to the caller, not returned as a failure.
     */
    private fun extractDataToEvent(
        flox: Flox,
        element: JsonElement
    ): Result<FloxEvent<*>> {
        val event = flox.getFloxGsonParser().gson.fromJson(element, FloxEvent::class.java)
        return Result.success(event)
    }

    /**
     * Sends only tracks whose provider matches the literal below. Type "event" uses the default
     * tracker, "view" uses the fallback tracker, and any other type is ignored.
     */
    private fun trackEvent(
        event: FloxEvent<*>,
        flox: Flox
    ) {
        val tracking = event.tracking

        if (tracking != null && tracking.tracks != null) {
            val trackerHolder = TrackerHolder.getInstance()
            flox.currentContext

            val tracks = tracking.tracks
            val storage = flox.storage
            for (track in tracks) {
                val sender = trackerHolder.sender
                if ("melidata" == track.provider) {
                    val type = track.data.type
                    try {
                        if ("event" == type) {
                            sender.trackWithDefaultTracker(track, storage)
                        } else if ("view" == type) {
                            sender.trackWithFallbackTracker(track, storage)
                        }
                    } catch (e: Exception) {
                        val message = "Could not track $type: $track"
                        val data = HashMap<String, String?>()
                        data["msg"] = e.getLocalizedMessage()
                        AppMonitoring.logs.e(message, data)
                    }
                }
            }
        }
    }

    /**
     * Runs on Dispatchers.IO. The payload is parsed twice, once to look for a deeplink and once to
     * start the flow.
     */
    private suspend fun handleData(
        client: ActionClient,
        activity: AppCompatActivity,
        element: JsonElement
    ): Result<Unit> = withContext(Dispatchers.IO) {
        val flox: Flox = createFlox(activity)

        // A deeplink event in the response takes precedence over starting the flox flow.
        extractDataToEvent(flox, element).onSuccess { floxEvent ->
            val deeplinkEvent = (floxEvent.data as ExecuteEventsData).events.firstOrNull { it.type == "deeplink" }
            if (deeplinkEvent != null) {
                val url = (deeplinkEvent.data as DeeplinkEventData).url
                trackEvent(deeplinkEvent, flox)
                // Returns early with the deeplink's execution result mapped to Unit. A null url
                // throws at the !! instead of giving a failure.
                return@withContext ActionExecutorHelper.execute(
                    ActionExecutor.state,
                    client,
                    url!!,
                    null
                ).map { }
            }
        }

        // Reached only when no deeplink event was found. It switches to Main to start the flow in
        // the activity.
        extractDataToEvent(flox, element).onSuccess { event ->
            withContext(Dispatchers.Main) {
                flox.startWithEvent(event)
            }
        }

        return@withContext Result.success(Unit)
    }

    /**
     * Fails at once, with no request sent, unless the client context is an AppCompatActivity,
     * which Flox needs.
     */
    suspend fun executeAction(client: ActionClient): Result<Unit> {
        val activity = client.context as? AppCompatActivity
            ?: return Result.failure(IllegalArgumentException("Hub action should be invoked using " +
                    "AppCompatActivity as context"))

        val restClient = RestClient.createBuilder(api.baseUrl).apply {
            setConnectTimeout(timeout, TimeUnit.SECONDS)
            setCallTimeout(timeout, TimeUnit.SECONDS)
            setReadTimeout(timeout, TimeUnit.SECONDS)
            setWriteTimeout(timeout, TimeUnit.SECONDS)

            val requestScope = ActivityRequestScopeBuilder(client.context)
            // In the LOCAL request scope the client also accepts cleartext connections besides
            // modern TLS.
            if (FloxRequestScope(requestScope).getScope() == FloxRequestScope.SCOPE.LOCAL) {
                setConnectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
            }

            addConverterFactory(GsonConverterFactory.create())
        }

        val repository = FloxClientActionRepositoryImpl(restClient.createService(FloxClientActionApi::class.java))
        // Builds the request headers from the headers map plus the optional fragment, and the
        // query map from queryParams or an empty map.
        val result = repository.get(api.path, headers.toMutableMap().apply { fragment?.let { put("x-fragments", it) } }, (queryParams ?: emptyMap()).toMutableMap())

        // On success it returns Result.success(Unit) after handleData completes. On failure the
        // result of handleError is returned.
        return result.fold({
            handleData(client, activity, it)
            Result.success(Unit)
        }, {
            handleError(client, it)
        })
    }

    /**
     * The status is the HTTP code only for HttpException. For example, a 404 response gives 404,
     * while a timeout or any other throwable gives null.
     */
    suspend fun handleError(
        client: ActionClient,
        throwable: Throwable?
    ): Result<Unit> = withContext(Dispatchers.IO) {
        val status = if (throwable is HttpException) {
            throwable.code()
        } else {
            null
        }

        val model = ErrorHandlerModel(
            errorTeam,
            defaultError,
            errorCatalog,
            moduleName,
            status,
            throwable
        )

        // The holder's processed model decides whether the screen is shown, but the intent below
        // carries the unprocessed model.
        val handledModel = ErrorHandlerModelHolder(model).model

        if (handledModel.defaultError.isNullOrEmpty()) {
            return@withContext Result.success(Unit)
        }

        if (handledModel.errorTeam.isNullOrEmpty()) {
            return@withContext Result.success(Unit)
        }

        val intent =
            Intent(
                client.context,
                ErrorViewActivity::class.java
            )

        intent.putExtras(
            bundleOf(
                ERROR_HANDLER_MODEL_KEY to model
            )
        )

        // Pushes the error activity through the shared executor state and returns that push's
        // result.
        return@withContext ActionExecutor.state.execute(client, PushAction(intent))
    }

}

/*
 * Declares an activity base that, on creation, builds a Flox engine and starts it with one
 * authenticated GET "request" event for the subclass's endpoint. Subclasses must supply the app
 * id, crash context and endpoint, and may override the query parameters, timeout, enable flag and
 * event performers. The builder chain first registers the credits UI component view builders and
 * event performers, then any subclass performers, and builds the engine only after all of them.
 */
package com.quanerex.android.credits.customfaqs.view.commons

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.J
import com.google.android.gms.internal.mlkit_vision_common.K
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.credits.customfaqs.core.net.entities.ApiEndpoint
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsEventPerformers
import com.quanerex.android.credits.ui_components.flox.builders.registerCreditsUIComponentsViewBuilders
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

abstract class BaseFloxActivity : AbstractActivity() {
    abstract val floxAppId: String
    abstract val crashContext: String

    abstract val requestConfig: ApiEndpoint
    open val requestParameters: List<FloxRequestParameter> = emptyList()
    open val floxEnabled: Boolean = true
    open val timeoutMillis: Long = 5000

    /**
     * Each key is a performer class and each value is its event data class, as in the tecban FAQ
     * activity's decrypt pair.
     */
    open val eventPerformers: Map<Class<*>, Class<*>> =
        emptyMap()

    private val dataPerformers: Map<Class<*>, Class<*>> =
        emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this is false, nothing is built or requested; BiometricsFloxActivity forces this
        // path.
        if (!floxEnabled) return
        Flox.Builder(this, crashContext)
            .withCrashContext(floxAppId)
            .registerCreditsUIComponentsViewBuilders()
            .registerCreditsUIComponentsEventPerformers()
            .apply {
                dataPerformers.forEach {
                    registerViewBrick(
                        J.c(it.key),
                        it.key,
                        it.value
                    )
                }
                // An entry is registered only if K.a returns non-null for its key; any other entry
                // is skipped without notice.
                eventPerformers.forEach {
                    K.a(it.key)?.let { performerName ->
                        registerEventPerformer(
                            performerName,
                            it.key,
                            it.value
                        )
                    }
                }
            }
            .build()
            .startWithEvent(
                FloxEvent
                    .FloxEventBuilder()
                    .data(
                        RequestEventData.RequestEventDataBuilder()
                            .path(requestConfig.path)
                            .queryParams(requestParameters)
                            .timeout(timeoutMillis)
                            .authenticationMode("authenticated")
                            .create(requestConfig.baseUrl, "get")
                    )
                    .create("request")
            )
    }
}

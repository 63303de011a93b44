/*
 * Sends analytics for the selector screen through TrackBuilder: a view when the main screen is
 * shown, and an event when the user continues with a method. Each public method builds its own
 * property map and passes it to send. Send prefixes the path with px_selector/ and merges in a
 * shared map of experiments, feature flags and fixed fields. That shared map is built once per
 * tracker instance, on the first send, and is reused for every later event.
 */
package com.quanerex.android.px.pmselector.internal.tracking

import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.px.pmselector.internal.tracking.model.SectionEntity
import com.quanerex.android.px.pmselector.internal.tracking.model.TrackingProperties

internal class SelectorScreenTracker {

    /**
     * This map is built on first access and then cached, so experiments or flags that change later
     * are not reflected in this instance's events.
     */
    private val commonData: Map<String, Any?> by lazy {
        val experimentService = ExperimentService.getInstance()
        val availableExperiments = experimentService.getAvailableExperiments()
        val activeExperiments = experimentService.getActiveExperiments()
        val featureFlags = FeatureFlagsService.getAvailableFeatures()
        mapOf(
            "available_experiments" to availableExperiments,
            "experiments" to activeExperiments,
            "flow_id" to null,
            "step" to null,
            "p2p" to false,
            "feature_flags" to featureFlags
        )
    }

    fun trackMainScreen(data: SectionEntity) {
        send(
            "selector/main_screen",
            mapOf(
                "default_selected_method" to TrackingProperties.toProperties(data.defaultSelectedMethod),
                "available_methods" to data.availableMethods.map { TrackingProperties.toProperties(it) },
                "available_methods_quantity" to data.availableMethodsQuantity.toInt(),
                "has_custom_titles" to data.hasCustomTitles,
                "opened_through_deeplink" to data.openedThroughDeeplink,
                "was_added_new_card" to data.wasAddedNewCard
            ),
            TrackType.VIEW
        )
    }

    fun trackContinue(
        data: SectionEntity.SelectorItemData,
        skippedTokenization: Boolean,
        tokenizedWithPublicKey: Boolean
    ) {
        send(
            "selector/continue",
            mapOf(
                "skipped_tokenization" to skippedTokenization,
                "tokenized_with_public_key" to tokenizedWithPublicKey,
                "selected_method" to TrackingProperties.toProperties(data)
            ),
            TrackType.EVENT
        )
    }

    private fun send(path: String, data: Map<String, Any>, type: TrackType) {
        val newPath = "px_selector/$path"
        // With map addition, a key in the event data replaces a common key of the same name, so
        // passing "step" would override its null default.
        val finalData = commonData + data
        TrackBuilder(type, newPath)
            .withApplicationContext("px_selector")
            .withData(finalData)
            .send()
    }
}

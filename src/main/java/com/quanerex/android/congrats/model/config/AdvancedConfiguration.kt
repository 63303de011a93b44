package com.quanerex.android.congrats.model.config

import android.os.Parcelable
import com.quanerex.android.congrats.model.track.model.Experiment
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Advanced configuration object to set multiple parameters.
 *
 * This configuration allows you to set flow experiments and configurations.
 *
 * @property checkoutSessionContext Object which contains all the data about the session of this operation.
 * @property experiments List of human-readable experimentation tags that are passed to the tracking platform for analytical purposes.
 * @property skipRemedyConfig Optional parameter to configure a remedy skip button.
 */
@Parcelize
data class AdvancedConfiguration(
    val checkoutSessionContext: CheckoutSessionContext? = null,
    val experiments: List<Experiment>? = null,
    /**
     * Data object for any custom information that doesn't have its own field in this class.
     *
     * This map allows you to add any arbitrary data that you need to pass through the congrats flow
     * that isn't covered by the standard fields. The data is stored as key-value pairs where keys
     * are strings and values can be of any type.
     *
     * This is an internal property and should not be accessed directly from outside the library.
     */
    internal val extraData: Map<String, @RawValue Any>? = null,
    val redirectionConfig: RedirectionConfig? = null,
    val surveyConfig: SurveyConfig? = null,
    val sonicBrandingEnabled: Boolean? = null,
    val skipRemedyConfig: SkipRemedyConfig? = null,
    val version: String? = null,
    val deeplink: String? = null
) : Parcelable {

    /**
     * Keeps callers that pass only redirection and survey settings compiling. Every other field,
     * including the internal extraData, is set to null. The positional arguments follow the
     * primary constructor's order, so reordering those fields means updating this call.
     */
    @Deprecated("Use constructor with checkoutSessionContext parameter")
    constructor(
        redirectionConfig: RedirectionConfig? = null,
        surveyConfig: SurveyConfig? = null
    ) : this(null, null, null, redirectionConfig, surveyConfig, null, null, null, null)

    /**
     * Passes null in the third position, where extraData sits in the primary constructor. Sonic
     * branding, skip remedy, version and deeplink stay null.
     */
    @Deprecated("Use constructor with checkoutSessionContext parameter")
    constructor(
        checkoutSessionContext: CheckoutSessionContext? = null,
        experiments: List<Experiment>? = null,
        redirectionConfig: RedirectionConfig? = null,
        surveyConfig: SurveyConfig? = null
    ) : this(checkoutSessionContext, experiments, null, redirectionConfig, surveyConfig, null, null, null, null)
}

/*
 * Holds the semaphore settings, with each property mapped by Gson's SerializedName to a snake_case
 * JSON key and tagged with the same semaphore_configuration name as its Configuration wrapper.
 */
package com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData
import java.io.Serializable

@Model
@SuppressWarnings("LongParameterList")
internal data class SemaphoreConfigurationData(
    @SerializedName("should_show_payment_configuration_button") val shouldShowPaymentConfigurationButton: Boolean?,
    @SerializedName("payments_needed_to_show_app_default_modal") val paymentsNeededToShowAppDefaultModal: Int?,
    @SerializedName("max_app_default_modal_visualization_attempts") val maxAppDefaultModalVisualizationAttempts: Int?,
    @SerializedName("special_permissions_readiness_limit") val specialPermissionsReadinessLimit: Int?,
    @SerializedName("app_default_readiness_limit") val appDefaultReadinessLimit: Int?,
) : ConfigurationData("semaphore_configuration"),
    Serializable

/*
 * Carries the payload of a credits_screenlock event. type picks the operation, keysForStorage
 * serves GET_INFO, and the flow and follow-up event fields serve ENROLLMENT.
 */
package com.quanerex.android.credits.ui_components.flox.performers.screenlock

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@StabilityInferred(parameters = 0)
@Model
data class ScreenlockEnrollmentEventData(
    val type: ScreenlockOperationType,
    val keysForStorage: Map<ScreenlockInformationType, String>?,
    val flowId: String?,
    val flowInformation: FlowInformationData?,
    val onSuccessEvent: FloxEvent<*>?,
    val onCancelledEvent: FloxEvent<*>?,
) : Serializable

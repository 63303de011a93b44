/*
 * Describes one step as Gson reads it from JSON: an id, a main image, a completion flag, a button,
 * a status and a separate StepData for each state. The state keys cover completed, uncompleted and
 * pending. They also cover initial and final variants, each split by strict mode on or off and by
 * app default or not, which gives eight more.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

/**
 * Button and status carry no SerializedName, so Gson reads them under their property names. Any
 * state key missing from the JSON leaves its nullable field null.
 */
@Model
data class StepModel(
    @SerializedName("id") val stepId: String,
    @SerializedName("main_image") var mainImage: String?,
    @SerializedName("completed_state") var finishedStepDataData: StepData?,
    @SerializedName("uncompleted_state") var unfinishedStepData: StepData?,
    @SerializedName("pending_state") var pendingStepData: StepData?,
    @SerializedName("initial_state_with_strict_mode_and_app_default") var initialStateWithStrictModeAndAppDefault: StepData?,
    @SerializedName("initial_state_with_strict_mode_and_app_not_default") var initialStateWithStrictModeAndAppNotDefault: StepData? ,
    @SerializedName("initial_state_without_strict_mode_and_app_default") var initialStateWithoutStrictModeAndAppDefault: StepData? ,
    @SerializedName("initial_state_without_strict_mode_and_app_not_default") var initialStateWithoutStrictModeAndAppNotDefault: StepData? ,
    @SerializedName("final_state_with_strict_mode_and_app_default") var finalStateWithStrictModeAndAppDefault: StepData? ,
    @SerializedName("final_state_with_strict_mode_and_app_not_default") var finalStateWithStrictModeAndAppNotDefault: StepData? ,
    @SerializedName("final_state_without_strict_mode_and_app_default") var finalStateWithoutStrictModeAndAppDefault: StepData? ,
    @SerializedName("final_state_without_strict_mode_and_app_not_default") var finalStateWithoutStrictModeAndAppNotDefault: StepData? ,
    @SerializedName("is_completed") var completed: Boolean?,
    val button: ButtonModel,
    var status: StepStatus?
)

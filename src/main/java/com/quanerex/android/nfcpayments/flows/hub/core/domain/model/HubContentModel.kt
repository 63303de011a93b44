/*
 * Describes hub content decoded from JSON: a type, titles and buttons for the completed and
 * uncompleted cases, a list of steps, and optional messages for tokenization progress, delay and
 * success and for provider suspension. Several properties are renamed from their keys, for example
 * feedback becomes hubFeedback and tokenization_success_snackbar becomes successSnackbar.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.flows.commons.domain.model.AndesMessageModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

/**
 * The Suppress silences the long-parameter-list lint rule for these sixteen constructor
 * properties. Only type, steps and secondaryButton are non-nullable, and type is a var, so it can
 * be reassigned after parsing while every other property stays fixed.
 */
@Model
@Suppress("LongParameterList")
internal data class HubContentModel(
    var type: HubType,
    @SerializedName("title_completed")
    val titleCompleted: String?,
    @SerializedName("title_uncompleted")
    val titleUncompleted: String?,
    val steps: List<StepModel>,
    @SerializedName("tokenization_in_progress_message")
    val tokenizationInProgressMessage: Message?,
    @SerializedName("tokenization_delayed_message")
    val tokenizationDelayedMessage: Message?,
    @SerializedName("tokenization_success_snackbar")
    val successSnackbar: TokenSnackbar?,
    @SerializedName("provider_suspended_message")
    val providerSuspendedMessage: Message?,
    @SerializedName("primary_button")
    val primaryButton: ButtonModel?,
    @SerializedName("secondary_button")
    val secondaryButton: ButtonModel,
    @SerializedName("complete_button")
    val completeButton: ButtonModel?,
    @SerializedName("uncomplete_button")
    val uncompleteButton: ButtonModel?,
    @SerializedName("feedback")
    val hubFeedback: FeedbackModel?,
    @SerializedName("success_redirect")
    val successRedirect: SuccessRedirectModel?,
    @SerializedName("tap_and_pay_message_success")
    val tapAndPayMessageSuccess: AndesMessageModel?,
    @SerializedName("tap_and_pay_message_neutral")
    val tapAndPayMessageNeutral: AndesMessageModel?,
)

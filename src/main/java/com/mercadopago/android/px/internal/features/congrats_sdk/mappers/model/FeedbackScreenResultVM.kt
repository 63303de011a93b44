/*
 * Bundles a feedback screen launcher with the congrats data model it shows and an optional flow
 * configuration. It provides value equality over all three fields. The flow configuration defaults
 * to null when a caller leaves it out.
 */
package com.mercadopago.android.px.internal.features.congrats_sdk.mappers.model

import com.quanerex.android.congrats.integration.FeedbackLauncher
import com.mercadopago.android.px.internal.features.congrats_sdk.viewmodel.model.CongratsDataModel
import com.mercadopago.android.px.internal.viewmodel.FlowConfigurationModel

class FeedbackScreenResultVM(
    val feedbackScreen: FeedbackLauncher,
    val customResultVM: CongratsDataModel,
    val flowConfigurationModel: FlowConfigurationModel? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackScreenResultVM) return false

        // Equality delegates to each field's own equals, so it is only as strict as
        // FeedbackLauncher and CongratsDataModel define it.
        if (feedbackScreen != other.feedbackScreen) return false
        if (customResultVM != other.customResultVM) return false
        if (flowConfigurationModel != other.flowConfigurationModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = feedbackScreen.hashCode()
        result = 31 * result + customResultVM.hashCode()
        // A missing flow configuration hashes as 0, which keeps instances with null configurations
        // consistent with equals.
        result = 31 * result + (flowConfigurationModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedbackScreenResultVM(" +
                "feedbackScreen=$feedbackScreen, " +
                "customResultVM=$customResultVM, " +
                "flowConfigurationModel=$flowConfigurationModel" +
                ")"
    }
}

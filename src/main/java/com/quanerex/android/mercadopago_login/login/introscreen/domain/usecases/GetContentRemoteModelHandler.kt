/*
 * Decides whether restyling is enabled for a received model, records that through
 * MigrationAssistant, then hands the model to the owner's presenter. The gate built from the
 * model's restyling mode and experiment is used as is, or as the default for a remote flag when
 * checkRemoteFlag is set.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.data.services.RestylingGate
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.RestylingServiceImpl
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mp3.migrationassistant.MigrationAssistant
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class GetContentRemoteModelHandler(
    private val owner: GetContentRemoteUseCaseImpl,
    private val swapButtons: Boolean,
) {

    suspend fun handle(model: IntroScreenModel) {
        // Precondition: the owner's restylingService must be a RestylingServiceImpl, otherwise
        // this cast throws before anything is stored or shown.
        val h = this.owner.restylingService as RestylingServiceImpl

        val restylingGate = RestylingGate.evaluate(
            model.restylingMode,
            model.experiment
        )

        val context = h.context
        val isRestylingLocallyEnabled = h.checkRemoteFlag

        // When enabled, the remote flag decides, using the gate's value as default
        if (isRestylingLocallyEnabled) {
            val isRestylingEnabled = FeatureFlagChecker.isFeatureEnabled(
                "is_first_lever_restyling_enabled", restylingGate.isEnabled
            )
            MigrationAssistant.setRestylingEnabled(context, isRestylingEnabled)
        } else {
            MigrationAssistant.setRestylingEnabled(context, restylingGate.isEnabled)
        }

        this.owner.presenter.showContent(this.swapButtons, model)
    }
}

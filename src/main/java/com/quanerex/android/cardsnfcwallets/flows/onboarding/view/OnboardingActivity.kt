/*
 * Opens the onboarding Flox flow and adds Xiaomi setting statuses to the base query parameters.
 * getQueryParams starts from the base list and looks for the first configuration value that is a
 * XiaomiSettingsProvider. On a MIUI device, it appends one parameter for each entry in that
 * provider's status map.
 */
package com.quanerex.android.cardsnfcwallets.flows.onboarding.view

import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.XiaomiSettingsProvider
import com.quanerex.android.cardsnfcwallets.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.nfcpayments.core.xiaomiSettings.XiaomiSettingsState

class OnboardingActivity : BaseFloxActivity() {

    companion object {
        private const val CRASH_CONTEXT = "cards_cardsnfcwallets_onboarding"
        private const val FLOX_ONBOARDING_ACCESS_TOKEN = "cards/wrapper/nfc/onboarding"
    }

    override fun getCrashContext() = CRASH_CONTEXT

    override fun getAccessToken() = FLOX_ONBOARDING_ACCESS_TOKEN

    override suspend fun getQueryParams(): MutableList<FloxRequestParameter> {
        val params = super.getQueryParams().toMutableList()

        // If no configured value implements XiaomiSettingsProvider, the base parameters are
        // returned unchanged.
        val xiaomiSettings = CardsNfcWalletsConfiguration.values.entries
            .firstNotNullOfOrNull { it.value as? XiaomiSettingsProvider } ?: return params
        // The provider must also be a XiaomiSettingsState, because a plain cast is used and any
        // other provider type throws ClassCastException here.
        val xiaomiSettingsState = xiaomiSettings as XiaomiSettingsState

        // custom parsing to force xiaomi parameters at onboarding
        if (xiaomiSettingsState.deviceUtils.isXiaomiMiuiDevice()) {
            // Each status-map entry becomes one key/value parameter, appended after the base ones;
            // on non-MIUI devices nothing is added.
            xiaomiSettingsState.buildStatusMap().forEach {
                val parameter = FloxRequestParameter(
                    FloxRequestParameter.FloxRequestParameterBuilder().apply {
                        key = it.key
                        value = it.value
                    }
                )
                params.add(parameter)
            }
        }
        return params
    }
}

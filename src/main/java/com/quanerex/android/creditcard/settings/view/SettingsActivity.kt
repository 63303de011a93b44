/*
 * Configures the card settings screen through AbstractFloxInitActivity overrides and registers the
 * delayed-event performer.
 */
package com.quanerex.android.creditcard.settings.view

import com.quanerex.android.creditcard.settings.components.performers.eventDelayed.EventDelayedEventData
import com.quanerex.android.creditcard.settings.components.performers.eventDelayed.EventDelayedPerformer
import com.quanerex.android.creditcard.settings.core.SettingsPath
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

internal class SettingsActivity : AbstractFloxInitActivity() {

    override val category: String = "CCE"

    /**
     * Being a string, "05" keeps its leading zero exactly as written.
     */
    override val version: String = "05"

    override val floxConfig: ApiUrl = SettingsPath.path

    override val appId: String = "credit-card-settings-android"

    override val screenName: String = "CreditCardSettings"

    /**
     * EventDelayedPerformer casts an event's data to EventDelayedEventData and re-dispatches the
     * wrapped event after its delay, so these two classes must stay paired here.
     */
    override fun getPerformerMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            EventDelayedPerformer::class.java to EventDelayedEventData::class.java
        )
    }
}

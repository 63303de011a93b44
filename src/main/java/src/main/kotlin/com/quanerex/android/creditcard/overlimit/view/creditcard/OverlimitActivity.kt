/*
 * Configures an overlimit screen on top of AbstractFloxInitActivity. It supplies the Api from
 * OverlimitApiConfig, fixed identifier strings, and two class-pair registries: event performers
 * keyed to their data classes, and a view builder keyed to its model.
 */
package com.quanerex.android.creditcard.overlimit.view.creditcard

import com.quanerex.android.creditcard.overlimit.components.builders.SpecListBuilder
import com.quanerex.android.creditcard.overlimit.components.models.SpecListModel
import com.quanerex.android.creditcard.overlimit.components.performers.closeModal.CloseModalEventData
import com.quanerex.android.creditcard.overlimit.components.performers.closeModal.CloseModalEventPerformer
import com.quanerex.android.creditcard.overlimit.components.performers.toggleSwitchState.ToggleSwitchStateEventData
import com.quanerex.android.creditcard.overlimit.components.performers.toggleSwitchState.ToggleSwitchStateEventPerformer
import com.quanerex.android.creditcard.overlimit.core.net.OverlimitApiConfig
import com.quanerex.android.credits.floxclient.models.Api
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

/**
 * Activity class that inherit from [AbstractFloxInitActivity].
 */
class OverlimitActivity : AbstractFloxInitActivity() {

    /**
     * Read from OverlimitApiConfig when the activity is constructed, and replaceable afterwards
     * because it is a var.
     */
    override var api: Api = OverlimitApiConfig.api

    override val moduleName: String
        get() = "CreditCardOverlimit"

    override val crashContext: String
        get() = "credit-card-overlimit-android"

    override val defaultError: String
        get() = "02"

    override val errorTeam: String
        get() = "CCE"

    /**
     * Pairs are raw Class objects, so nothing checks at compile time that a performer matches its
     * data class.
     */
    override fun getCustomEvents(): Map<Class<*>, Class<*>> =
        mapOf(
            CloseModalEventPerformer::class.java to CloseModalEventData::class.java,
            ToggleSwitchStateEventPerformer::class.java to ToggleSwitchStateEventData::class.java
        )

    /**
     * Uses the same key-to-value shape as getCustomEvents, with the builder as key and its model
     * as value.
     */
    override fun getCustomViewBuilders(): Map<Class<*>, Class<*>> =
        mapOf(SpecListBuilder::class.java to SpecListModel::class.java)
}

/*
 * Configures the credit card overlimit screen on AbstractFloxInitActivity by overriding its
 * values: the endpoint from OverLimitFloxPath, module and crash-context names, error team and
 * default error code, and two class-to-class tables that pair two event performers and one view
 * builder with their data or model types.
 */
package com.quanerex.android.creditcard.overlimit.view.creditcard

import com.quanerex.android.creditcard.overlimit.components.builders.SpecListBuilder
import com.quanerex.android.creditcard.overlimit.components.models.SpecListModel
import com.quanerex.android.creditcard.overlimit.components.performers.closeModal.CloseModalEventData
import com.quanerex.android.creditcard.overlimit.components.performers.closeModal.CloseModalEventPerformer
import com.quanerex.android.creditcard.overlimit.components.performers.toggleSwitchState.ToggleSwitchStateEventData
import com.quanerex.android.creditcard.overlimit.components.performers.toggleSwitchState.ToggleSwitchStateEventPerformer
import com.quanerex.android.creditcard.overlimit.core.net.OverLimitFloxPath
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

/**
 * Overlimit activity.
 */
class OverlimitActivity : AbstractFloxInitActivity() {

    override val floxConfig: ApiUrl = OverLimitFloxPath.path

    override val moduleName: String = "CreditCardOverlimit"

    override val crashContext: String = "credit-card-overlimit-android"

    override val errorTeam: String = "CCE"

    override val defaultError: String = "02"

    /**
     * Each key is a performer class and its value is the event data class paired with it; mapOf
     * keeps only the last pair for a repeated key, so each performer can map to one data class.
     */
    override val performerMappings: Map<Class<*>, Class<*>> = mapOf(
        CloseModalEventPerformer::class.java to CloseModalEventData::class.java,
        ToggleSwitchStateEventPerformer::class.java to ToggleSwitchStateEventData::class.java
    )

    /**
     * The same rule applies here: each builder class is paired with exactly one model class,
     * SpecListBuilder with SpecListModel.
     */
    override val viewBuilderMappings: Map<Class<*>, Class<*>> = mapOf(
        SpecListBuilder::class.java to SpecListModel::class.java
    )
}

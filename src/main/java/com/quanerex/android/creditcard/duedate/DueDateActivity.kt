/*
 * Configures the credit card due date screen for the Flox base activity, with its identifiers,
 * flow path and a single date selector brick mapped to its model.
 */
package com.quanerex.android.creditcard.duedate

import com.quanerex.android.creditcard.duedate.components.builders.DateSelectorBuilder
import com.quanerex.android.creditcard.duedate.components.models.DateSelectorModel
import com.quanerex.android.creditcard.duedate.core.net.DueDateFlowEndpoint
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class DueDateActivity : AbstractFloxInitActivity() {

    override val screenName = "CreditCardDueDate"

    override val appId = "credit-card-duedate-android"

    override val productCode = "CCC"

    override val flowType = "06"

    override val floxConfig = DueDateFlowEndpoint.flowPath

    /**
     * No performer mapping is overridden here, unlike the dashboard screen.
     */
    override val viewBuilderMappings
        get() = mapOf(
            DateSelectorBuilder::class.java to DateSelectorModel::class.java
        )
}

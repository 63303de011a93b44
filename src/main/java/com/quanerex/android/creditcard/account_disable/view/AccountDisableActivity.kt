/*
 * Sets up a Flox-driven screen by giving the base activity fixed context, bundle, API key,
 * endpoint and crash-context values, and registers one event performer with the data class it
 * reads.
 */
package com.quanerex.android.creditcard.account_disable.view

import com.quanerex.android.creditcard.account_disable.components.TextAreaAndCheckboxEventData
import com.quanerex.android.creditcard.account_disable.components.TextAreaAndCheckboxEventPerformer
import com.quanerex.android.creditcard.account_disable.core.AccountDisableEndpoints
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class AccountDisableActivity : AbstractFloxInitActivity() {

    override val floxConfig = AccountDisableEndpoints.endpoint
    override val floxContextName: String = "CCA"
    override val floxBundleName: String = "04"
    override val floxApiKey: String = "CreditCardAccDisable"
    override val crashContext: String = "credit-card-acc-disable-and"

    /**
     * A getter, so a new map is built on each read; keys are performer classes and values are
     * their event data classes.
     */
    override val performerMappings: Map<Class<*>, Class<*>>
        get() = mapOf(
            TextAreaAndCheckboxEventPerformer::class.java to TextAreaAndCheckboxEventData::class.java
        )
}

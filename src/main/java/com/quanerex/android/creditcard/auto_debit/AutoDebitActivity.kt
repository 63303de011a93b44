/*
 * Sets up the auto-debit Flox screen by assigning private string values to the base activity's
 * overrides, including a loading asset path, alongside the endpoint config. Its one registered
 * performer switches a radio list and its buttons between states.
 */
package com.quanerex.android.creditcard.auto_debit

import com.quanerex.android.creditcard.auto_debit.components.eventUpdateList.EventUpdateListStateData
import com.quanerex.android.creditcard.auto_debit.components.eventUpdateList.EventUpdateListStatePerformer
import com.quanerex.android.creditcard.auto_debit.core.AutoDebitEndpoints
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class AutoDebitActivity : AbstractFloxInitActivity() {
    private val appName = "credit-card-auto-debit-android"
    private val flowName = "CreditCardAutoDebit"
    private val categoryId = "CCC"
    private val bundleName = "03"
    private val loadingSkeleton = "loading_skeleton.json"

    /**
     * Each override reads one of the private values above, so editing a value there changes what
     * the base class receives.
     */
    override val floxContextName: String = categoryId
    override val floxBundleName: String = bundleName
    override val loadingEventAssetPath: String = loadingSkeleton
    override val floxApiKey: String = flowName
    override val floxConfig = AutoDebitEndpoints.endpoint
    override val crashContext: String = appName

    override val performerMappings: Map<Class<*>, Class<*>>
        get() = mapOf(
            EventUpdateListStatePerformer::class.java to EventUpdateListStateData::class.java
        )
}

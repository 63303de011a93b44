/*
 * Sets up the challenges Flox screen with fixed context, bundle, endpoint, API key and
 * crash-context values. It registers a view builder rather than an event performer, pairing the
 * challenge row builder with its model.
 */
package com.quanerex.android.creditcard.challenges

import com.quanerex.android.creditcard.challenges.components.builders.ChallengeRowBrickViewBuilder
import com.quanerex.android.creditcard.challenges.components.models.ChallengeRowModel
import com.quanerex.android.creditcard.challenges.core.net.ChallengesEndpoints
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class ChallengesActivity : AbstractFloxInitActivity() {
    override val floxContextName: String = "CCE"
    override val floxBundleName: String = "08"
    override val floxConfig = ChallengesEndpoints.endpoint
    override val floxApiKey: String = "CreditCardChallenges"
    override val crashContext: String = "credit-card-challenges-android"

    /**
     * A getter, so the single builder-to-model map is rebuilt on each read.
     */
    override val viewBuilderMappings: Map<Class<*>, Class<*>>
        get() = mapOf(
            ChallengeRowBrickViewBuilder::class.java to ChallengeRowModel::class.java
        )
}

/*
 * Restyled error screen of the calculator router. It draws its UI with Compose by handing off to a
 * RestyledErrorScreen built from this activity and a lazily created ViewDependencyProvider. During
 * behaviour setup, it requires the withdraw scope when a CollaboratorComponent is present and
 * registers the migration behaviour with RestyledSetup.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour.Version.RestyledSetup
import com.quanerex.android.transfers_components.core.presentation.view.ViewDependencyProvider

/**
 * Restyled error activity of the calculator router.
 */
class CalculatorRouterErrorRestyledActivity : AbstractActivity() {

    private val dependencyProvider by lazy { ViewDependencyProvider() }

    private val team: String = TEAM

    private val screen: String = CalculatorRouterErrorRestyledActivity::class.java.name

    /**
     * Lazy, so the screen and its dependency provider are only built when the content lambda first
     * reads them during composition.
     */
    private val errorScreen by lazy { RestyledErrorScreen(this, dependencyProvider) }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        getComponent(CollaboratorComponent::class.java)?.requiredScopes(WITHDRAW_SCOPE)

        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                version = RestyledSetup()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called after super.onCreate, so the base activity and its behaviours are set up before
        // the Compose content is attached.
        setContent {
            errorScreen.Content()
        }
    }

    companion object {
        private const val TEAM = "TCH"
        private const val WITHDRAW_SCOPE = "withdraw"
    }
}

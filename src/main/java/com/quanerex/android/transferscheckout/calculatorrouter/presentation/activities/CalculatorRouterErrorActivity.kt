/*
 * Legacy error screen of the calculator router, built on FujiActivity with Unit state and Unit
 * effects, so it renders no content and handles no effects. Its view model comes from viewModels
 * through a factory that passes in the activity's ViewDependencyProvider. When behaviours are
 * created, it first lets the superclass register its own. It then asks the collaborator component
 * for the withdraw scope and adds a RestylingMigrationActivityBehaviour whose LegacyMigration
 * names CalculatorRouterErrorRestyledActivity.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour.Version.LegacyMigration
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterErrorViewModel
import com.quanerex.android.transfers_components.core.presentation.view.ViewDependencyProvider

/**
 * Error activity of the calculator router for non-restyled flows.
 */
@Deprecated(
    "Only available for non-restyled flows",
    replaceWith = ReplaceWith("CalculatorRouterErrorRestyledActivity")
)
class CalculatorRouterErrorActivity : FujiActivity<Unit, Unit>() {

    /**
     * Built on first access, so every view model the factory creates for this activity instance
     * gets the same provider.
     */
    private val dependencyProvider by lazy { ViewDependencyProvider() }

    override val team: String
        get() = "TCH"
    /**
     * Uses javaClass, so a subclass would report its own runtime class name here.
     */
    override val screen = javaClass.name

    /**
     * The factory lambda runs only when the activity's ViewModelStore holds no
     * CalculatorRouterErrorViewModel yet, so a recreated activity keeps its existing view model.
     */
    override val viewModel: CalculatorRouterErrorViewModel by viewModels<CalculatorRouterErrorViewModel>(
        factoryProducer = { FujiViewModelFactory { CalculatorRouterErrorViewModel(dependencyProvider) } })

    @Composable
    override fun getHeader() = FujiHeaderProperties(
        hierarchy = FujiHeaderHierarchy.L1.default()
    )

    @Composable
    override fun View(paddingValues: PaddingValues, state: Unit) {
        // No content to render.
    }

    override fun onEffect(effect: Unit) {
        // No effects to handle.
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // If getComponent returns null, no scope is requested and setup goes on to add the
        // migration behaviour.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes(WITHDRAW_SCOPE)

        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                version = LegacyMigration(CalculatorRouterErrorRestyledActivity::class.java)))
    }

    companion object {
        private const val WITHDRAW_SCOPE = "withdraw"
    }
}

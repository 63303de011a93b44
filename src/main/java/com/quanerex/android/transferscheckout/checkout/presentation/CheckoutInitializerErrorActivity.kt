/*
 * Declares a screen activity whose body draws nothing and ignores effects, supplying only a
 * default level-one header and a view model built through a factory. When behaviours are created,
 * it asks the collaborator component for the "withdraw" scope and then registers a
 * restyling-migration behaviour that names the restyled activity class.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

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

/**
 * Error screen shown when the checkout cannot be initialized.
 */
@Deprecated(
    message = "Only available for non-restyled flows",
    replaceWith = ReplaceWith("CheckoutInitializerErrorRestyledActivity")
)
class CheckoutInitializerErrorActivity :
    FujiActivity<CheckoutInitializerErrorViewModel, Unit, Unit, Unit>() {

    companion object {}

    override val team: String = "TCH"

    /**
     * Uses the fully qualified class name, so renaming or moving the class changes this value.
     */
    override val screen: String = CheckoutInitializerErrorActivity::class.java.name

    /**
     * The instance comes from ErrorViewModelFactory wrapped in FujiViewModelFactory.
     */
    override val viewModel: CheckoutInitializerErrorViewModel by viewModels {
        // The view model is created lazily on first access; the cast throws if the factory returns
        // any other type.
        FujiViewModelFactory { ErrorViewModelFactory(this, 2).invoke() as CheckoutInitializerErrorViewModel }
    }

    @Composable
    override fun getHeader(): FujiHeaderProperties {
        return FujiHeaderProperties(
            FujiHeaderHierarchy.L1.default()
        )
    }

    @Suppress("FunctionNaming")
    @Composable
    override fun View(paddingValues: PaddingValues, state: Unit) {
    }

    override fun onEffect(effect: Unit) {
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe call skips the scope request when no collaborator component is found.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version.LegacyMigration(
                    CheckoutInitializerErrorRestyledActivity::class.java
                )
            )
        )
    }
}

/*
 * Base activity that ties a FujiViewModel to a Compose screen. onCreate passes the view model, the
 * optional header and the Error and View slots to FujiContent, then feeds the view model's effects
 * into onEffect while the activity is started. Subclasses supply the view model, team, screen,
 * View and onEffect, and may override the transitions and the status-bar flag.
 */
package com.quanerex.android.mp3.common.architecture

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import kotlinx.coroutines.launch

abstract class FujiActivity<VM : FujiViewModel<STATE, EFFECT, EVENT>, STATE, EFFECT, EVENT> : AbstractActivity() {


    abstract val viewModel: VM

    /**
     * Used here only by the default Error screen, together with screen.
     */
    abstract val team: String

    abstract val screen: String

    open val openTransitionType: TransitionType
        get() = TransitionType.DEFAULT

    open val closeTransitionType: TransitionType
        get() = TransitionType.DEFAULT

    /**
     * Final, so subclasses cannot skip the content setup or the effect collection.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (openTransitionType == TransitionType.NONE) {
            // Zero resources suppress the opening animation only for NONE; other values keep the
            // system default here.
            overridePendingTransition(0, 0)
        }

        setContent {
            FujiContent(
                viewModel,
                getHeader(),
                { error -> Error(error) },
                { paddingValues, state -> View(paddingValues, state) }
            )
        }

        // Forward view model effects while the activity is at least started
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on
            // return, so effects are not handled while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect {
                    onEffect(it)
                }
            }
        }
    }

    @Composable
    open fun getHeader(): FujiHeaderProperties? = null

    @Composable
    open fun Error(
        error: FujiViewState.Error<STATE>,
    ) {
        // The last argument is an empty lambda, so this default error view does nothing in
        // response to it.
        FujiView(
            error,
            team,
            screen,
            {},
        )
    }

    @Composable
    abstract fun View(paddingValues: PaddingValues, state: STATE)

    abstract fun onEffect(effect: EFFECT)

    override fun finish() {
        super.finish()
        // Called after super.finish so the zero animations replace the closing transition.
        if (closeTransitionType == TransitionType.NONE) {
            overridePendingTransition(0, 0)
        }
    }

    open fun ignoreStatusBarConfiguration(): Boolean = false

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // ignoreStatusBarConfiguration is read once, when the behaviours are created.
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version.RestyledSetup(
                    ignoreStatusBarConfiguration()
                )
            )
        )
    }
}

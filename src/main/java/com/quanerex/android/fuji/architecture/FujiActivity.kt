/*
 * Base activity that connects a view model's state and effects to the screen. In onCreate it sets
 * up edge-to-edge drawing, can turn off the enter animation, renders each non-null state through
 * renderState inside setScreenContent, and passes each effect to onEffect while the activity is at
 * least STARTED. finish() can likewise turn off the exit animation.
 */
package com.quanerex.android.fuji.architecture

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.fuji.architecture.viewstate.ViewState
import kotlinx.coroutines.launch

abstract class FujiActivity<
    VM : FujiViewModel<STATE, EFFECT, EVENT>,
    STATE,
    EFFECT,
    EVENT>
    : AbstractActivity() {

    /**
     * Only NONE changes anything; any other value keeps the system's default animation.
     */
    open fun getExitTransitionType() = FujiTransitionType.DEFAULT
    open fun getEnterTransitionType() = FujiTransitionType.DEFAULT

    @Composable
    abstract fun renderState(state: STATE)

    @Composable
    abstract fun renderViewState(viewState: ViewState.ViewStateItem)

    abstract fun getViewModel(): VM
    abstract fun onEffect(effect: EFFECT)

    @Suppress("DEPRECATION")
    override fun finish() {
        super.finish()

        // The override is applied right after super.finish() so it affects the closing transition
        // that finish starts.
        when (getExitTransitionType()) {
            FujiTransitionType.NONE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, 0)
                } else {
                    overridePendingTransition(0, 0)
                }
            }
            else -> Unit
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation bar uses the dark style with a black colour.
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.dark(Color.BLACK))

        when (getEnterTransitionType()) {
            FujiTransitionType.NONE -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0)
                } else {
                    overridePendingTransition(0, 0)
                }
            }
            else -> Unit
        }

        setScreenContent {
            @Suppress("RemoveExplicitTypeArguments")
            val state = getViewModel().state.collectAsState<STATE?>()
            // While the state is null nothing is rendered, so the screen stays empty.
            state.value?.let {
                renderState(it)
            }
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return to STARTED, so onEffect
            // only runs while the activity is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().effects.collect {
                    onEffect(it)
                }
            }
        }
    }

    /**
     * Open so a subclass can wrap or replace the composed content.
     */
    open fun setScreenContent(content: @Composable () -> Unit) {
        setContent {
            content()
        }
    }
}

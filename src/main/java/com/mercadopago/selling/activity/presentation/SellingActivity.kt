/*
 * Hosts the selling flow in one activity: it builds a SellingViewModel whose navigation framework
 * swaps fragments in a single container, and it falls back to a home deep link if dependency
 * lookup fails. While started, it mirrors the view model's UI state onto the status bar. Each user
 * interaction is broadcast on a shared events flow. Back presses go through a callback that asks
 * the navigation controller, its repository stack and the current system's outputs what to do.
 */
package com.mercadopago.selling.activity.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.mercadopago.selling.activity.LayoutResources
import com.mercadopago.selling.activity.ViewIds
import com.mercadopago.selling.activity.presentation.viewmodel.SellingViewModel
import com.mercadopago.selling.activity.presentation.viewmodel.SellingViewModelFactory
import com.mercadopago.selling.core.presentation.PresentationEvents
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.navigation.presentation.NavigationComponentImpl
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.data.repository.NavigationRepositoryImpl
import com.mercadopago.selling.navigation_framework.domain.model.OutputState.PushState
import com.mercadopago.selling.utils.extensions.collectLatest
import kotlinx.coroutines.launch

internal class SellingActivity : AbstractActivity() {

    companion object {
        private const val CRASH_MESSAGE = "CongratsUnifiedFragment Dependency Not found"
    }

    /**
     * Stays null when initializeViewModel throws, so onStart and the back callback silently skip
     * their work.
     */
    private var viewModel: SellingViewModel? = null

    private val backPressedCallback = BackPressedCallback()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // When no shield behaviour is registered, the safe call leaves operator support unset.
        val shieldBehaviour =
            behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
        shieldBehaviour?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.isp_sf_activity_selling)
        // On a missing dependency the crash is reported, this activity finishes, and a view intent
        // with NEW_TASK, CLEAR_TOP and CLEAR_TASK replaces the task with the home screen.
        try {
            initializeViewModel()
        } catch (e: DependencyNotFoundException) {
            CrashReporter.report(TrackableException(CRASH_MESSAGE, e))
            e.message
            finish()
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://home")).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        }
        // Registered with this activity as lifecycle owner even after a failed init; the handler
        // then returns at its first null check.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

    override fun onStart() {
        super.onStart()
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Collection starts on each onStart and only when a view model exists; every emitted state
        // resets the light-icon flag and resolves the colour token against the theme.
        val uiState = viewModel?.uiState
        if (uiState != null) {
            collectLatest(uiState) { state ->
                windowInsetsController.isAppearanceLightStatusBars = state.isLightStatusBar
                window.statusBarColor =
                    ColorTokenResolver.getThemeAttributeData(this@SellingActivity, state.statusBarColor)
                // Bars are hidden only while the state asks for it, and a swipe can show them for
                // a moment.
                if (state.hideStatusBar) {
                    windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
                    windowInsetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
        }
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Launched in lifecycleScope because emit may suspend when the shared flow's buffer is
        // full; each touch or key event yields one Unit.
        lifecycleScope.launch {
            PresentationEvents.mutableEvents.emit(Unit)
        }
    }

    private fun initializeViewModel() {
        // finish is passed as onDeeplinkFlowFinished, so the view model can close this activity
        // once a deep link flow ends.
        val viewModelFactory =
            SellingViewModelFactory(
                activity = this,
                appContext = applicationContext,
                fragmentManager = supportFragmentManager,
                fragmentContainerId = ViewIds.fragment_container,
                onDeeplinkFlowFinished = ::finish
            )
        // ViewModelProvider scoped to this activity returns the same SellingViewModel across
        // configuration changes and uses the factory only on first creation.
        val provider = ViewModelProvider(this, viewModelFactory)
        viewModel = provider.get(SellingViewModel::class.java)
    }

    /**
     * Enabled from the start, so every system back press reaches handleOnBackPressed instead of
     * the default finish.
     */
    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Precedence is fixed: a controller-level override wins, then a back-disabled system
            // swallows the press, then a "back" output, and only then a plain pop.
            val navigationFramework = viewModel?.navigationFramework ?: return
            val navigationController = navigationFramework as NavigationController
            val backPressedOverride = navigationController.onBackPressedOverride
            if (backPressedOverride != null) {
                backPressedOverride.invoke()
                return
            }
            // The stack holds pairs; the second element of the top pair is the system now on
            // screen.
            val currentSystem =
                (navigationController.navigationRepository as NavigationRepositoryImpl).stack.peek().second
            if (currentSystem.isBackDisabled) return
            val navigationUseCases = navigationController.navigationUseCases
            // A system may declare its own "back" output; otherwise the top entry is popped.
            val backOutput = currentSystem.outputs?.firstOrNull { it.id == "back" }
            if (backOutput != null) {
                // PushState outputs go through the controller's push handling; any other output
                // type runs its action through the output handler.
                if (backOutput is PushState) {
                    navigationController.handlePushState(navigationUseCases, backOutput)
                } else {
                    navigationUseCases.outputHandler.handle(backOutput.action)
                }
                return
            }
            val popBackStack = navigationUseCases.popBackStack
            val repository = popBackStack.repository as NavigationRepositoryImpl
            // The pop is guarded for an empty stack, but refresh runs either way, so the component
            // redraws from whatever the stack now holds.
            if (repository.stack.isNotEmpty()) {
                repository.stack.pop()
            }
            (popBackStack.navigationComponent as NavigationComponentImpl).refresh()
        }
    }
}

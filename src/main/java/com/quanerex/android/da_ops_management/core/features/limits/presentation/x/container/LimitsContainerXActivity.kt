/*
 * Hosts the limits flow as one activity that swaps fragments in a single container and draws a
 * Compose top bar and snackbar above them. Screen input comes from the URI of the launching or
 * newest intent: buildScreenResult turns its path and query into a ContainerState, which is sent
 * as a ShowMessageEvent through the uiEvents shared flow into the view model. The view model
 * answers with effects, collected on lifecycleScope, that pick a fragment, open dialogs, finish
 * the activity or set snackbar state. The top bar and snackbar read two mutableStateOf holders, so
 * assigning them recomposes those views. Errors go through a lazily built ErrorHandler2 that is
 * wired back to this activity's own methods.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.da_ops_management.core.R
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ActionApiModel
import com.quanerex.android.da_ops_management.core.common.presentation.LimitsBaseActivity
import com.quanerex.android.da_ops_management.core.common.presentation.model.ContainerState
import com.quanerex.android.da_ops_management.core.common.uicomponent.errorhandler.ErrorHandler2
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.ContainerEffect
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.ContainerUiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model.ContainerUiState
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model.SnackBarResult
import com.quanerex.android.da_ops_management.core.features.limits.presentation.di.LimitsPresentationDi
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.model.ContainerModel
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container.model.HelpActionReceiver
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.dashboard.LimitsDashboardXFragment
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.di.LimitsXDi
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup.LimitsSetupXFragment
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.google.android.gms.internal.mlkit_vision_common.y4
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LimitsContainerXActivity : LimitsBaseActivity(), ContainerModel {
    override val presentationDi: LimitsPresentationDi = LimitsPresentationDi()
    val xDi = LimitsXDi()
    /**
     * Set only by onNewIntent and read before the launch intent in buildScreenResult, so a later
     * deep link into the running activity is the one that gets parsed.
     */
    var currentIntent: Intent? = null
    /**
     * Pre-incremented for every snackbar state (first one gets 1), so two snackbars with the same
     * result still carry different ids.
     */
    var snackBarId = 0L
    /**
     * xDi is assigned at construction, so it already exists when the viewModels delegate first
     * builds the view model.
     */
    private val viewModel: LimitsContainerXViewModel by viewModels(factoryProducer = {
        viewModelFactory { initializer { LimitsContainerXViewModel(xDi.dispatchers) } }
    })
    /**
     * With default settings the flow has no replay, so an event emitted while nothing collects is
     * dropped; emit can suspend, which is why emitUiEvent launches a coroutine.
     */
    private val uiEvents = MutableSharedFlow<ContainerUiEvent>()
    val snackBarState = mutableStateOf<ContainerUiState?>(null)
    val topBarState = mutableStateOf(TopBarUiState())
    /**
     * The handler gets three callbacks in this order: snackbar error, top bar error, then full
     * error display.
     */
    private val errorHandler: ErrorHandler2 by lazy {
        ErrorHandler2(
            ::showSnackBarError,
            ::showTopBarError,
            ::displayError,
        )
    }

    /**
     * copy keeps title, description and helpAction; only the mode changes.
     */
    override fun showTopBarError() {
        topBarState.value = topBarState.value.copy(mode = TopBarMode.ERROR)
    }

    override fun showNormalTopBar() {
        topBarState.value = topBarState.value.copy(mode = TopBarMode.NORMAL)
    }

    /**
     * The two deep-link methods differ only in the event type they send, LimitsXLinkEvent here and
     * LimitsLinkEvent below.
     */
    override fun openDeeplink(deeplink: String) {
        emitUiEvent(ContainerUiEvent.LimitsXLinkEvent(deeplink))
    }

    override fun openDeeplinkReplacing(deeplink: String) {
        emitUiEvent(ContainerUiEvent.LimitsLinkEvent(deeplink))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.da_ops_management_core_activity_limits_container_x_activity)
        supportActionBar?.hide()

        // topBarState.value is read inside setContent, so every assignment to it recomposes the
        // bar; the composition is disposed when the view tree's lifecycle is destroyed.
        findViewById<ComposeView>(R.id.topbar_compose).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TopBarContent(
                    state = topBarState.value,
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    onHelpClick = this@LimitsContainerXActivity::dispatchHelpClick,
                )
            }
        }

        findViewById<ComposeView>(R.id.snackbar_compose).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SnackbarContent(
                    state = snackBarState.value,
                )
            }
        }

        viewModel.apply {
            processUiEvents(uiEvents)

            // Collection runs on lifecycleScope, so effects keep arriving until the activity is
            // destroyed, not only while it is resumed.
            effects.onEach { effect ->
                when (effect) {
                    is ContainerEffect.ActionDialogEffect ->
                        y4.d(
                            this@LimitsContainerXActivity,
                            effect.message,
                            { supportFragmentManager.popBackStack() },
                            { onBackPressedDispatcher.onBackPressed() },
                        )

                    is ContainerEffect.ErrorEffect -> errorHandler.handleError(
                        findViewById(R.id.fragment_container),
                        effect.code,
                        TAG,
                        null,
                        Exception(),
                    )
                    ContainerEffect.FinishEffect -> finish()
                    is ContainerEffect.InfoEffect ->
                        y4.d(
                            this@LimitsContainerXActivity,
                            effect.message,
                            { emitUiEvent(ContainerUiEvent.ShowMessageEvent(buildScreenResult())) },
                            { finish() },
                        )
                    is ContainerEffect.OpenLimitsXUrlEffect ->
                        y4.d(this@LimitsContainerXActivity, effect.url, null, { finish() })
                    is ContainerEffect.DialogEffect ->
                        y4.d(this@LimitsContainerXActivity, effect.message, null, { finish() })
                    // If a fragment with the dashboard tag already exists it is reattached and
                    // shown; otherwise a new one is added and pushed on the back stack, starting
                    // with a normal commit.
                    ContainerEffect.DashboardEffect ->
                        if (supportFragmentManager.findFragmentByTag(
                                LimitsDashboardXFragment.TAG,
                            ) != null
                        ) {
                            showExistingFragment(LimitsDashboardXFragment.TAG)
                        } else {
                            showFragment(
                                LimitsDashboardXFragment.newInstance(),
                                LimitsDashboardXFragment.TAG,
                                false,
                            )
                        }

                    ContainerEffect.SetupEffect ->
                        if (supportFragmentManager.findFragmentByTag(LimitsSetupXFragment.TAG) != null) {
                            showExistingFragment(LimitsSetupXFragment.TAG)
                        } else {
                            showFragment(LimitsSetupXFragment.newInstance(), LimitsSetupXFragment.TAG, false)
                        }
                    is ContainerEffect.SnackBarEffect -> {
                        // A new ContainerUiState is written for each effect, and the incremented
                        // id keeps it distinct from the previous state.
                        snackBarState.value = ContainerUiState(++snackBarId, effect.result)
                    }
                }
            }.launchIn(lifecycleScope)
        }

        // Registered with this activity as lifecycle owner, so the callback is only active while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        // onSaveInstanceState always stores true under IS_VIEW_RECREATED, so the initial
        // ShowMessageEvent is sent on a fresh start (null bundle) but not again after recreation
        // from saved state.
        if (savedInstanceState == null || savedInstanceState.getBoolean(IS_VIEW_RECREATED).not()) {
            emitUiEvent(ContainerUiEvent.ShowMessageEvent(buildScreenResult()))
        }
    }

    // Forwards the top bar help click to the current fragment, if it handles it.
    private fun dispatchHelpClick() {
        // The primary navigation fragment wins; the fragment in fragment_container is used only
        // when there is none.
        val topFragment = supportFragmentManager.primaryNavigationFragment
            ?: supportFragmentManager.findFragmentById(R.id.fragment_container)
        (topFragment as? HelpActionReceiver)?.onHelpClick()
    }

    override fun showSnackBarError(message: String?) {
        // Pops only when more than one entry exists, so with two entries one pop leaves the first
        // screen in place.
        if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack()
        snackBarState.value = ContainerUiState(
            ++snackBarId,
            SnackBarResult("error", message ?: "", null),
        )
    }

    /**
     * A null screen falls back to TAG; dialog effects and showError also end up in
     * errorHandler.handleError.
     */
    private fun displayError(screen: String?, code: Int, projectId: String?, error: Throwable) {
        errorHandler.handleError(
            findViewById(R.id.fragment_container),
            code,
            screen ?: TAG,
            projectId,
            error,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_VIEW_RECREATED, true)
    }

    override fun showError(screen: String, code: Int, projectId: String?, error: Throwable) {
        // Same back-stack rule as showSnackBarError: the top entry is popped only when at least
        // two are stacked.
        if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack()
        displayError(screen, code, projectId, error)
    }

    fun emitUiEvent(event: ContainerUiEvent) {
        lifecycleScope.launch {
            uiEvents.emit(event)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so getIntent still returns the launch intent and currentIntent
        // carries the new one.
        currentIntent = intent
        emitUiEvent(ContainerUiEvent.ShowMessageEvent(buildScreenResult()))
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(
            RestylingMigrationActivityBehaviour(RestylingMigrationActivityBehaviour.Config.Custom(false)),
        )
    }

    override fun buildScreenResult(): ContainerState {
        // Example: a URI with path /setup and query parameters a=1 and snackbar set to JSON yields
        // path "/setup", params {a=1} and a parsed snackbar model; with no URI, path is empty and
        // params are an empty map.
        val uri = (currentIntent ?: intent)?.data
        val deeplink = uri?.path.orEmpty()
        val queryParams = uri?.parseQueryParams()
        // Removing the key keeps the raw snackbar JSON out of the params passed on in
        // ContainerState.
        val snackBarParam = queryParams?.remove("snackbar")
        val result: SnackBarResult? = snackBarParam?.let {
            try {
                // The snake-case naming policy maps JSON keys written with underscores onto the
                // camel-case fields of SnackBarResult.
                val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                gson.fromJson<SnackBarResult>(it, object : TypeToken<SnackBarResult>() {}.type)
            } catch (e: JsonSyntaxException) {
                // Malformed JSON only drops the snackbar; path and params are still returned.
                null
            }
        }
        return ContainerState(
            path = deeplink,
            params = queryParams ?: emptyMap(),
            snackBarModel = result,
        )
    }

    /**
     * getQueryParameter returns the first decoded value, so a repeated key keeps only its first
     * occurrence.
     */
    private fun Uri.parseQueryParams(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        queryParameterNames.forEach { key ->
            getQueryParameter(key)?.let { value -> map[key] = value }
        }
        return map
    }

    /**
     * Detaches every fragment the manager holds and caps each at STARTED, then adds the new one
     * with fade animations, lets it reach RESUMED and pushes it under its tag.
     */
    fun showFragment(
        fragment: AbstractFragment,
        tag: String?,
        allowLoss: Boolean,
    ) {
        if (isFinishing || isDestroyed) return
        try {
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.fragments.forEach { frag ->
                transaction.detach(frag)
                transaction.setMaxLifecycle(
                    frag,
                    Lifecycle.State.STARTED,
                )
            }
            transaction.setCustomAnimations(
                com.quanerex.android.da_ops_management.core.R.anim.fade_in,
                com.quanerex.android.da_ops_management.core.R.anim.fade_out,
                com.quanerex.android.da_ops_management.core.R.anim.fade_in,
                com.quanerex.android.da_ops_management.core.R.anim.fade_out,
            )
            transaction.add(com.quanerex.android.da_ops_management.core.R.id.fragment_container, fragment, tag)
            transaction.show(fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            transaction.addToBackStack(tag)
            if (allowLoss) {
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        } catch (e: IllegalStateException) {
            // A failed normal commit is retried once with commitAllowingStateLoss; if that also
            // throws, the exception is swallowed and the recursion stops because allowLoss is then
            // true.
            if (allowLoss.not()) {
                showFragment(fragment, tag, true)
            }
        }
    }

    /**
     * Leaves things unchanged when the tag is unknown or the fragment is already visible, and does
     * not add a back-stack entry.
     */
    fun showExistingFragment(tag: String?) {
        if (isFinishing || isDestroyed) return

        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: return

        if (fragment.isVisible) return

        try {
            val transaction = supportFragmentManager.beginTransaction()
            // Unlike showFragment, only fragments that are currently visible are detached and
            // capped at STARTED.
            supportFragmentManager.fragments.forEach { frag ->
                if (frag.isVisible) {
                    transaction.detach(frag)
                    transaction.setMaxLifecycle(frag, Lifecycle.State.STARTED)
                }
            }
            transaction.attach(fragment)
            transaction.show(fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            // An IllegalStateException from this commit is ignored, so the current screen simply
            // stays.
            transaction.commit()
        } catch (e: IllegalStateException) {
        }
    }

    enum class TopBarMode {
        NORMAL,
        ERROR,
    }

    /**
     * Only mode is changed in this file; the other fields keep their defaults unless set
     * elsewhere.
     */
    data class TopBarUiState(
        val mode: TopBarMode = TopBarMode.NORMAL,
        val title: String? = null,
        val description: String? = null,
        val helpAction: ActionApiModel? = null,
    )

    companion object {
        /**
         * Bundle key written in onSaveInstanceState and read in onCreate to skip the initial
         * event.
         */
        private const val IS_VIEW_RECREATED = "isViewRecreated"

        /**
         * Evaluated on each access; used as the screen name for error handling when none is given.
         */
        private val TAG: String
            get() = LimitsContainerXActivity::class.java.simpleName
    }
}

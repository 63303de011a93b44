/*
 * Shows a loading screen while an Action runs in the lifecycle scope, and finishes the activity
 * once execution returns. The action, an optional requested loading type and a tracking name come
 * lazily from ActivityValueSupplier at indexes 0 to 2. BackPressedCallback reads action and
 * trackingName from this activity for its tracking. onBehavioursCreated makes sure a
 * MelidataBehaviour exists, and onCreate then configures it. In onCreate the requested loading
 * type sets an optional header and the window background, unless the migration assistant is
 * forced, which uses a white window and a Compose screen instead.
 */
package com.quanerex.android.mobile_actions.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.action.bar.ActionItem
import com.quanerex.android.action.bar.andes.AndesHeaderBehaviour
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mobile_actions.core.R as CoreR
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.base.LoadingCustomization
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.ui.tracker.melidata.LoadingViewTrackConfiguration
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class AsyncActionExecutorActivity() : AbstractActivity() {
    /**
     * Lazy, so the supplier runs on first access, which happens in onCreate rather than at
     * construction.
     */
    val action: Action by lazy(ActivityValueSupplier(this, DEFAULT_INDEX))
    private val loadingType: Action.LoadingType.Requested? by lazy(ActivityValueSupplier(this, DEFAULT_INDEX + 1))
    val trackingName: String by lazy(ActivityValueSupplier(this, DEFAULT_INDEX + 2))

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        // Adds a tracking behaviour only when none is registered, so an existing one is kept and
        // is the instance onCreate configures.
        if (behaviourCollection.getBehaviour(
                MelidataBehaviour::class.java
            ) == null
        ) {
            val behaviour = MelidataBehaviour()
            behaviourCollection.addBehaviour(behaviour)
        }

        // Operator support is switched on only when a shield behaviour is already present.
        behaviourCollection.getBehaviour<CollaboratorsShieldBehaviour>(
            CollaboratorsShieldBehaviour::class.java
        )?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val requestedType: Action.LoadingType.Requested? = loadingType

        // A header is added only when the loading type is Requested, carries an action bar
        // customization and the behaviour collection is non-null.
        requestedType?.loadingCustomization?.actionBar?.let { actionBar ->
            getBehaviourCollection()?.let { behaviour ->
                val builder = AndesHeaderBehaviour.Builder()
                // Only the Transparent action bar subtype makes the header transparent.
                builder.transparentBehaviour = actionBar is LoadingCustomization.ActionBar.Transparent
                val headerBuilder = builder.withActionItem(
                    ActionItem.of(if (actionBar.showBack) "BACK" else "NONE")
                ) as AndesHeaderBehaviour.Builder
                // A null or blank title becomes a single space, e.g. "" or "  " yields " ".
                headerBuilder.title = actionBar.title?.takeIf(String::isNotBlank) ?: " "
                behaviour.addBehaviour(AndesHeaderBehaviour(headerBuilder))
            }
        }

        getBehaviourCollection()?.getBehaviour<MelidataBehaviour>(MelidataBehaviour::class.java)
            ?.setMelidataConfiguration(LoadingViewTrackConfiguration(action.javaClass.name, trackingName))

        // In forced mode the window is painted white with dark status bar icons, and any requested
        // background is ignored.
        if (MigrationAssistantStateHolder.forced) {
            window.statusBarColor = Color.WHITE
            window.decorView.setBackgroundColor(Color.WHITE)
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            loadingType?.let {
                // This `when` is an expression, so it must cover every Background value, and a new
                // constant needs a branch here.
                val themeResource = when (it.loadingCustomization.background) {
                    LoadingCustomization.Background.PRIMARY -> AndesR.color.andes_bg_color_primary
                    LoadingCustomization.Background.SECONDARY -> AndesR.color.andes_bg_color_secondary
                    LoadingCustomization.Background.WHITE -> AndesR.color.andes_bg_color_white
                }
                window.decorView.setBackgroundResource(themeResource)
            }
        }

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))

        // The same flag that chose the window colours picks the Compose loadingScreenLambda over
        // the XML layout.
        if (MigrationAssistantStateHolder.forced) {
            setContent(content = loadingScreenLambda)
        } else {
            setContentView(CoreR.layout.mobile_actions_core_async_action_executor_activity)
        }

        // finish runs only after execute returns, so the loading screen stays for the whole
        // action. If the scope is cancelled on destroy, finish is skipped.
        lifecycleScope.launch {
            ActionExecutor.execute(ActionClient(this@AsyncActionExecutorActivity, true), action)
            finish()
        }
    }

    // Waits at most one second for the action to report its loading type
    internal fun obtainLoadingType(): Action.LoadingType? {
        // runBlocking holds the calling thread until the value arrives or the second runs out. On
        // timeout withTimeoutOrNull yields null.
        val loadingType = runBlocking {
            withTimeoutOrNull(1000L) { action.getLoadingType() }
        }
        return loadingType
    }

    companion object {
        /**
         * Base index for the three lazy values. loadingType and trackingName use offsets 1 and 2.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Action that succeeds at once with Unit and reports loading as Disabled.
     */
    class NoneAction : Action<Unit> {
        override suspend fun execute(client: ActionClient): Result<Unit> = Result.success(Unit)

        override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled
    }
}

/*
 * Runs a serialized Action handed in through the launching intent, then closes itself. The action
 * comes from the intent extras, and a no-op action stands in when none is there. The activity
 * first waits up to one second for the action's loading type. If that type is a CustomLoadingType,
 * it adds an optional header and a background colour before setting its layout. It then starts the
 * action through ActionExecutor in lifecycleScope and calls finish once execute returns.
 */
package com.quanerex.android.mobile_actions.core.ui

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.andes.AndesHeaderBehaviour
import com.quanerex.android.action.bar.andes.AndesHeaderBehaviourBuilder
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mobile_actions.core.R
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionRequest
import com.quanerex.android.mobile_actions.core.base.CustomLoadingType
import com.quanerex.android.mobile_actions.core.base.DefaultLoadingType
import com.quanerex.android.mobile_actions.core.base.LoadingCustomization
import com.quanerex.android.mobile_actions.core.base.LoadingType
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Executes an [Action] in an Activity context.
 */
internal class AsyncActionExecutorActivity : AbstractActivity() {

    /**
     * Resolved on first access, which in onCreate happens through obtainLoadingType when state is
     * first read.
     */
    private val action: Action by lazy { getAction(this) }
    /**
     * Null when the loading type is not a CustomLoadingType or when the action does not return one
     * within the timeout.
     */
    private val state: CustomLoadingType? by lazy { obtainLoadingType() }

    /**
     * Fallback action that succeeds at once and uses the default loading type, so the activity
     * simply finishes.
     */
    internal class NoneAction : Action {
        override suspend fun execute(actionRequest: ActionRequest): Result<Unit> {
            return Result.success(Unit)
        }
        override suspend fun getLoadingType(): LoadingType {
            return DefaultLoadingType
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The header is added only when the customization has an action bar and
        // behaviourCollection is non-null.
        state?.customization?.actionBar?.let { actionBar ->
            behaviourCollection?.let {
                val builder = AndesHeaderBehaviourBuilder().apply {
                    isTransparent = actionBar.isTransparentActionBark()
                    withNavigation(ActionBarType.of(if (actionBar.showBack) "BACK" else "NONE"))
                    // A null or blank title becomes a single space rather than an empty string.
                    title = actionBar.title?.takeUnless { title -> title.isBlank() } ?: " "
                }
                it.addBehaviour(AndesHeaderBehaviour(builder))
            }
        }
        // With no custom loading type, the window background is left unchanged.
        state?.let {
            window.decorView.setBackgroundResource(
                when (it.customization.background) {
                    LoadingCustomization.Background.PRIMARY ->
                        com.quanerex.android.andesui.R.color.andes_bg_color_primary
                    LoadingCustomization.Background.SECONDARY ->
                        com.quanerex.android.andesui.R.color.andes_bg_color_secondary
                    LoadingCustomization.Background.WHITE ->
                        com.quanerex.android.andesui.R.color.andes_bg_color_white
                },
            )
        }
        setContentView(R.layout.mobile_actions_core_async_action_executor_activity)
        // The coroutine belongs to the activity's lifecycle, so if it is cancelled before execute
        // returns, finish is not reached.
        lifecycleScope.launch {
            ActionExecutor.execute(
                ActionRequest(
                    context = this@AsyncActionExecutorActivity,
                    isHandledByCaller = true,
                ),
                action,
            )
            finish()
        }
    }

    private fun getAction(activity: AsyncActionExecutorActivity): Action {
        // With no extras at all, the no-op action is used.
        val extras = activity.intent.extras ?: return NoneAction()
        // The typed getSerializable overload is only available from API 33.
        val action = if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("action", Action::class.java)
        } else {
            extras.getSerializable("action") as? Action
        }
        // This also covers an "action" entry that is missing or is not an Action.
        return action ?: NoneAction()
    }

    // Waits at most one second for the action to provide its loading type.
    private fun obtainLoadingType(): CustomLoadingType? {
        // Blocks the calling thread, here the one running onCreate, for up to 1000 ms; a timeout
        // yields null, and the cast below then gives null.
        val loadingType = runBlocking {
            withTimeoutOrNull(1000L) { action.getLoadingType() }
        }
        return loadingType as? CustomLoadingType
    }

    companion object {

        /**
         * True only for the Transparent subtype.
         */
        private fun LoadingCustomization.ActionBar.isTransparentActionBark() =
            this is LoadingCustomization.ActionBar.Transparent
    }
}

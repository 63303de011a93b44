/*
 * Applies an ActionBarType to the activity's support action bar and toolbar. setAction stores the
 * action, then sets home-as-up and the navigation click listener synchronously according to the
 * type string. It then launches a main-thread coroutine that loads the matching icon, picks a tint
 * and installs it as the home-as-up indicator. A second coroutine waits for that job, and
 * currentJob tracks the most recent icon job.
 */
package com.quanerex.android.action.bar.config

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.R
import com.quanerex.android.action.bar.ColorRes
import com.quanerex.android.action.bar.StringResourceIds
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

class BaseActionBarComponent(
    private val activity: AppCompatActivity,
    private val toolbar: Toolbar?
) : ActionBarComponent {
    /**
     * Stored before the support action bar check, so getAction reflects the last call even when
     * nothing is applied.
     */
    private var action: ActionBarType? = null

    /**
     * The SupervisorJob keeps one failed launch from cancelling other launches in this scope, and
     * Main keeps drawable and action bar calls on the UI thread.
     */
    private val scope = CoroutineScope(
        Dispatchers.Main + SupervisorJob()
    )
    private var currentJob: Job? = null

    override fun getAction(): ActionBarType? = action

    /**
     * Throws instead of returning null when the component was built without a toolbar.
     */
    override fun getView(): View = toolbar ?: throw NullPointerException("Toolbar is null!")

    override fun setActionListener(action: ActionBarComponent.Action) {
        val bar = action.create()
        setAction(bar)
    }

    override fun setAction(action: ActionBarType) {
        this.action = action
        val ab = activity.supportActionBar ?: return

        val type = action.type
        val listener = action.listener

        // The last listener argument selects the back (1) or close (0) handling
        val iconId = when (type) {
            "NAVIGATION" -> {
                ab.setDisplayHomeAsUpEnabled(true)
                toolbar?.setNavigationOnClickListener(null)
                // NO_RESOURCE makes the icon job skip setHomeAsUpIndicator, which leaves any
                // indicator set earlier in place.
                NO_RESOURCE
            }
            "BACK" -> {
                ab.setDisplayHomeAsUpEnabled(true)
                toolbar?.setNavigationOnClickListener(BackClickListener(listener, activity, 1))
                toolbar?.setNavigationContentDescription(StringResourceIds.ui_components_action_bar_back_action_description)
                R.drawable.andes_ui_arrow_left_24
            }
            "NONE" -> {
                ab.setDisplayHomeAsUpEnabled(false)
                toolbar?.setNavigationOnClickListener(null)
                NO_RESOURCE
            }
            "CLOSE" -> {
                ab.setDisplayHomeAsUpEnabled(true)
                toolbar?.setNavigationOnClickListener(BackClickListener(listener, activity, 0))
                R.drawable.andes_ui_close_20
            }
            else -> null
        }

        // An unknown type gives null, so this job does nothing, but the invalidation step below
        // still runs.
        val job = scope.launch {
            if (iconId != null && iconId != NO_RESOURCE) {
                val navIcon = AppCompatResources.getDrawable(activity, iconId)

                // The precedence is action.flags used as a color resource id, then the token
                // string, then the default. When the flag is off, the token string is ignored.
                val componentColor = if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_NAME_ICON_TINT_COLOR, true)) {
                    when {
                        action.flags != NO_COLOR -> ResourcesCompat.getColor(activity.resources, action.flags, activity.theme)
                        action.iconTintColorString != null -> {
                            val resolver = ColorTokenResolver
                            resolver.getCachedColor(activity, action.iconTintColorString!!) ?: getDefaultTintColor(this@BaseActionBarComponent)
                        }
                        else -> getDefaultTintColor(this@BaseActionBarComponent)
                    }
                } else if (action.flags != NO_COLOR) {
                    ResourcesCompat.getColor(activity.resources, action.flags, activity.theme)
                } else {
                    getDefaultTintColor(this@BaseActionBarComponent)
                }

                if (navIcon != null) {
                    // A null drawable skips both the tint and the indicator update.
                    navIcon.setTint(componentColor)
                    ab.setHomeAsUpIndicator(navIcon)
                }
            }
        }.apply { currentJob = this }

        // Waits for the icon job, then has the attached navigation component redraw. currentJob
        // is cleared only if no later setAction has replaced it.
        scope.launch {
            invalidateAfterJob(job)
        }.invokeOnCompletion { if (currentJob === job) currentJob = null }
    }

    companion object {
        /**
         * Resolves the brand text token from the activity theme, falling back to gray 800 loaded
         * without a theme.
         */
        private fun getDefaultTintColor(component: BaseActionBarComponent): Int = ColorTokenResolver.getThemeColor(
            AndesColorTokens.andesColorTextBrand,
            ResourcesCompat.getColor(component.activity.resources, ColorRes.andes_color_gray_800, null),
            component.activity
        )

        private const val FEATURE_FLAG_NAME_ICON_TINT_COLOR = "ui_components_action_bar_icon_tint_color"

        /**
         * A zero id marks "no icon"; NO_COLOR reuses it, so flags of 0 means no color resource.
         */
        private const val NO_RESOURCE = 0

        private const val NO_COLOR = NO_RESOURCE
    }
}

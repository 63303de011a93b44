/*
 * Binds a header's navigation setting to an activity's support action bar. The init block picks
 * the starting ActionBarType from the header's navigation behavior. Each setAction call records
 * the type, shows a back or close icon wired to onNavigationClick, tints that icon and registers
 * the current navigation component with the drawer behaviour. Nothing is applied to the bar until
 * setAction or setActionListener is called, and nothing at all when the activity has no support
 * action bar.
 */
package com.quanerex.android.flox.engine.header_config

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.DrawerAware
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.navigation.NavigationHolder
import com.quanerex.android.drawer.behaviour.ContextCheckAction
import com.quanerex.android.drawer.behaviour.DrawerBehaviour
import com.quanerex.android.flox.engine.R
import com.quanerex.android.flox.utils.FloxUtils

class HeaderToolbarBinding(
    val headerConfig: HeaderConfig,
    val toolbar: Toolbar?,
    val activity: AppCompatActivity
) : ActionBarComponent {

    /**
     * Set in init before any getter can run; replaced by every setAction call.
     */
    private var action: ActionBarType

    override fun getAction(): ActionBarType = action

    override fun setActionListener(action: ActionBarComponent.Action) {
        setAction(action.create())
    }

    /**
     * The toolbar must be non-null here; a null toolbar makes this cast throw.
     */
    override fun getView(): View = toolbar as View

    override fun setAction(action: ActionBarType) {
        this.action = action

        // All display work, including drawer registration, is skipped when the activity has no
        // support action bar.
        this.activity.supportActionBar?.also { actionBar ->

            // Set the activity's action bar
            val navigationIcon = when (this.action.type) {
                "BACK" -> {
                    // BACK and CLOSE differ only in their icon; any type other than BACK, CLOSE or
                    // NONE gives 0 and leaves the home-as-up setting as it was.
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    toolbar?.setNavigationOnClickListener { onNavigationClick(action.listener) }
                    R.drawable.ui_components_action_bar_ic_navigation_menu_back
                }
                "CLOSE" -> {
                    actionBar.setDisplayHomeAsUpEnabled(true)
                    toolbar?.setNavigationOnClickListener { onNavigationClick(action.listener) }
                    R.drawable.ui_components_action_bar_ic_navigation_menu_cancel
                }
                "NONE" -> {
                    actionBar.setDisplayHomeAsUpEnabled(false)
                    0
                }
                else -> 0
            }

            // A header tint color overrides whatever tint string the action carried.
            headerConfig.header.tintColor?.also { action.iconTintColorString = it }
            if (navigationIcon != 0) {
                this.action.iconTintColorString?.also {
                    this.action.iconTintColorString = it
                }
                activity.resources.getDrawable(navigationIcon, activity.theme).also { drawable ->
                    drawable.setTint(
                        when {
                            // Tint priority: a non-zero flags value is read as a color resource
                            // id, then the tint string (an unparseable string gives 0), then the
                            // theme's gray attribute.
                            this.action.flags != 0 -> {
                                ResourcesCompat.getColor(activity.resources, this.action.flags, activity.theme)
                            }
                            this.action.iconTintColorString != null -> {
                                FloxUtils.parseColor(activity, this.action.iconTintColorString) ?: 0
                            }
                            else -> {
                                ColorTokenResolver.getThemeAttributeData(activity, R.attr.andesColorGray800)
                            }
                        }
                    )
                    actionBar.setHomeAsUpIndicator(drawable)
                }
            }
            // Notify the drawer behaviour when a navigation component is registered
            NavigationHolder.component?.also {
                val drawerBehaviour = it as DrawerBehaviour
                DrawerBehaviour.register(ContextCheckAction(drawerBehaviour))
            }
        }
    }

    init {
        val navigation = headerConfig.header.navigation
        // A header without navigation starts as NONE; if ActionBarType.of returns null for the
        // behavior value, the !! throws during construction.
        action = ActionBarType.of(if (navigation != null) navigation.behavior.value else "NONE")!!
    }

    /** A listener that takes the click keeps the screen open; otherwise the activity closes. */
    private fun onNavigationClick(listener: DrawerAware?) {
        if (listener == null || !listener.shouldShowDrawer()) {
            activity.finish()
        }
    }
}

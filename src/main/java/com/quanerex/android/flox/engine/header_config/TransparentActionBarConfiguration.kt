/*
 * Builds an action bar configuration from a StandardHeader, mixing fixed colour, size and font
 * resources with the header's optional hex colours. createActionBarComponent returns an anonymous
 * component whose current action starts from the header's navigation behaviour. setAction stores
 * an action and then applies it to the activity's support action bar: it sets up-button
 * visibility, a navigation click listener and a possibly tinted icon. A navigation click goes to
 * the action's listener first and finishes the activity unless that listener reports it handled
 * the click.
 */
package com.quanerex.android.flox.engine.header_config

import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.action.bar.ActionBarActionListener
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.ActionBarConfiguration
import com.quanerex.android.action.bar.ActionBarItemFactory
import com.quanerex.android.action.bar.R
import com.quanerex.android.action.bar.andes.AndesActionBarConfiguration
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.ui.R as UiR

class TransparentActionBarConfiguration(
    private val header: StandardHeader
) : ActionBarConfiguration, AndesActionBarConfiguration {

    override fun getBackgroundColor(): Int = R.color.ui_components_action_bar_white

    /**
     * The hex getters return an empty string when the header leaves that colour unset, while the
     * resource-based getters always return fixed ids.
     */
    override fun getBackgroundColorHexa(): String = header.headerColor.orEmpty()

    override fun getActionColorForTransparentBackground() = AndesR.color.andes_gray_800

    override fun getTitleColor() = R.color.ui_components_action_bar_black

    override fun getTitleColorHexa(): String = header.tintColor.orEmpty()

    override fun getTitleSize(): Int = R.dimen.ui_components_action_bar_text_size

    override fun getTitleFontResource(): Int = AndesR.font.andes_font_regular

    override fun getTitleAppearance() = UiR.style.MLFont_Regular

    override fun getActionColor() = AndesR.color.andes_gray_800

    override fun createActionBarComponent(activity: AppCompatActivity, toolbar: Toolbar): ActionBarComponent {

        return object : ActionBarComponent {

            /**
             * The initial action is only stored here and nothing is configured on the bar until
             * setAction is called.
             */
            private var action: ActionBarItemFactory = getMainActionFromHeader()

            private fun configActionIcon(actionBar: ActionBar, drawableRes: Int) {
                with(activity.resources.getDrawable(drawableRes, activity.theme)) {
                    // A tintColor of 0 means no tint, so the drawable keeps its own colours; any
                    // other value is resolved as a colour resource id.
                    if (action.tintColor != 0) {
                        setTint(ResourcesCompat.getColor(activity.resources, action.tintColor, activity.theme))
                    }
                    actionBar.setHomeAsUpIndicator(this)
                }
            }
            /**
             * Configure the action bar for the current activity of the action and returns the drawable corresponding to the action.
             *
             * @param actionBar actionBar object of the current activity.
             * @param actionListener contract for when an action from the actionBar is selected.
             * @return Int drawable resource id
             */
            @DrawableRes
            private fun configAndGetDrawable(
                actionBar: ActionBar,
                actionListener: ActionBarActionListener?
            ): Int {
                // CLOSE and BACK differ only in icon, NONE hides the up button, and any other name
                // leaves the bar as it is. A result of 0 tells setAction to skip icon setup.
                return when (action.action) {
                    "CLOSE" -> {
                        actionBar.setDisplayHomeAsUpEnabled(true)
                        toolbar.setNavigationOnClickListener(createFinishListener(activity, actionListener))
                        R.drawable.ui_components_action_bar_ic_navigation_menu_cancel
                    }

                    "BACK" -> {
                        actionBar.setDisplayHomeAsUpEnabled(true)
                        toolbar.setNavigationOnClickListener(createFinishListener(activity, actionListener))
                        R.drawable.ui_components_action_bar_ic_navigation_menu_back
                    }

                    "NONE" -> {
                        actionBar.setDisplayHomeAsUpEnabled(false)
                        0
                    }

                    else -> 0
                }
            }

            private fun onFinishClick(
                actionListener: ActionBarActionListener?,
                activity: AppCompatActivity,
                view: View?
            ) = if (actionListener != null && actionListener.onActionSelected()) {
                // The user listener has overridden the default behaviour.
            } else {
                activity.finish()
            }

            fun createFinishListener(activity: AppCompatActivity, actionListener: ActionBarActionListener?) =
                View.OnClickListener { view: View? ->
                    onFinishClick(actionListener, activity, view)
                }

            override fun getAction(): ActionBarComponent.Action {
                // valueOf throws IllegalArgumentException when the stored action name is not a
                // constant of ActionBarComponent.Action.
                return ActionBarComponent.Action.valueOf(action.action)
            }

            override fun getActionBarView(): View = toolbar

            override fun getMainAction(): ActionBarItemFactory {
                return action
            }

            override fun setAction(action: ActionBarComponent.Action) {
                // Converts the enum to a factory and delegates, so both overloads share one
                // configuration path.
                setAction(action.create())
            }

            override fun setAction(action: ActionBarItemFactory) {
                this.action = action
                // Without a support action bar only the stored action changes, and no listener or
                // icon is set.
                activity.supportActionBar?.let {
                    val drawable = configAndGetDrawable(it, action.actionListener)

                    if (drawable != 0) {
                        configActionIcon(it, drawable)
                    }
                }
            }
        }
    }

    internal fun getMainActionFromHeader(): ActionBarItemFactory {
        // A missing navigation, behavior or value all fall back to NONE, which hides the up button
        // once setAction applies it.
        val actionType: String = header.navigation?.behavior?.value ?: "NONE"
        return ActionBarItemFactory.create(actionType)
    }
}

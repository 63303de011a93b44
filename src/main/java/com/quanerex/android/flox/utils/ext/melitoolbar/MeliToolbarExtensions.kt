package com.quanerex.android.flox.utils.ext.melitoolbar

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.ViewCompat
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.HeaderAction
import com.quanerex.android.flox.engine.flox_models.NavigationBehavior
import com.quanerex.android.flox.engine.flox_models.StandardHeader
import com.quanerex.android.flox.engine.performers.ImageLoadResultListener
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

private const val NO_SHADOW = "none"

/**
 * Shows the header's title and subtitle; a heading header marks the toolbar as an accessibility
 * heading.
 */
fun MeliToolbar.configureTitle(header: StandardHeader) {
    title = header.title
    subtitle = header.subtitle
    contentDescription = header.title ?: ""
    ViewCompat.setAccessibilityHeading(this, header.heading == true)
}

/**
 * Paints the background with headerColor and the title with tintColor. A colour that does not
 * parse leaves the toolbar's current one.
 */
fun MeliToolbar.configureColors(header: StandardHeader) {
    header.headerColor?.let { color ->
        FloxUtils.parseColor(context, color)?.let { setBackgroundInt(it) }
    }
    header.tintColor?.let { color ->
        FloxUtils.parseColor(context, color)?.let { setTitleColorInt(it) }
    }
}

/**
 * Sets the navigation icon from the header's navigation behaviour (back when none is given). When
 * the navigation carries events, a click sends them to onEvents; with disableDefault the default
 * back or close action is not run.
 */
fun MeliToolbar.configureNavigation(
    header: StandardHeader,
    activity: Activity,
    onEvents: (List<FloxEvent<*>>) -> Unit = ConfigureNavigationCallback
) {
    val navigation = header.navigation
    val action = when (ToolbarSwitchMaps.`$SwitchMap$com$mercadolibre$android$flox$engine$flox_models$NavigationBehavior`[
        (navigation?.behavior ?: NavigationBehavior.BACK).ordinal]) {
        1 -> ToolbarConfiguration.Action.NONE
        2 -> ToolbarConfiguration.Action.CLOSE
        else -> ToolbarConfiguration.Action.BACK
    }
    setNavigationAction(activity, action)
    header.tintColor?.let { tint -> if (action != ToolbarConfiguration.Action.NONE) setNavigationIcon(action, tint) }
    navigation?.accessibilityText?.let { navigationContentDescription = it }
    val events = navigation?.events?.filterNotNull().orEmpty()
    if (events.isNotEmpty()) {
        setNavigationOnClickListener(ToolbarClickListener(events, 0) { list ->
            @Suppress("UNCHECKED_CAST")
            onEvents(list as List<FloxEvent<*>>)
            if (!navigation!!.isDisableDefault) {
                when (action) {
                    ToolbarConfiguration.Action.BACK -> activity.onBackPressed()
                    ToolbarConfiguration.Action.CLOSE -> activity.finish()
                    else -> Unit
                }
            }
        })
    }
}

/**
 * Replaces the toolbar menu with one item per header action, in order. An action with an icon is
 * shown as an icon tinted with tintColor; the others show their text in the overflow menu. A tap
 * sends the action's events to onEvents.
 */
fun MeliToolbar.configureActions(
    actions: MutableList<HeaderAction>,
    tintColor: String,
    activity: Activity,
    onEvents: (List<FloxEvent<*>>) -> Unit
) {
    menu.clear()
    actions.forEachIndexed { index, action ->
        val item = menu.add(Menu.NONE, if (action.id != 0) action.id else index, index, action.text ?: "")
        action.accessibilityText?.let { item.contentDescription = it }
        val icon = action.icon
        if (icon != null && !action.isMenuAction) {
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            ImageLoaderProvider.create()
                .withName(icon)
                .withListener(ImageLoadResultListener(LoadIconAction(icon, item, activity, tintColor)))
                .fetch()
        } else {
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
        val events = action.events?.filterNotNull().orEmpty()
        val listener = ToolbarClickListener(events, 0) { list ->
            @Suppress("UNCHECKED_CAST")
            onEvents(list as List<FloxEvent<*>>)
        }
        item.setOnMenuItemClickListener {
            listener.onClick(this)
            true
        }
    }
}

/**
 * A header whose shadow is "none" draws the toolbar flat.
 */
fun MeliToolbar.configureShadow(header: StandardHeader) {
    if (NO_SHADOW.equals(header.shadow, ignoreCase = true)) {
        elevation = 0f
    }
}

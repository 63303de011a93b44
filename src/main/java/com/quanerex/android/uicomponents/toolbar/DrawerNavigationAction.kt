package com.quanerex.android.uicomponents.toolbar

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import com.quanerex.android.uicomponents.toolbar.listener.NoOpClickListener
import com.quanerex.android.uicomponents.toolbar.util.ToolbarDrawableUtils

/**
 * Represents the navigation action for a drawer navigation.
 * Extends NavigationAction to include drawer-specific functionality.
 *
 * @property iconColor The resource ID for color of the navigation icon.
 * @property activity The Activity context associated with this navigation action.
 * @property navigationIcon Drawable for the navigation icon, default is a drawable built from iconColor.
 * @property navigationListener Listener for when the navigation action is triggered.
 * @property action The specific action type, typically Action.DRAWER.
 */
data class DrawerNavigationAction(
    @ColorRes val iconColor: Int,
    val activity: Activity,
    override val navigationIcon: Drawable? = ToolbarDrawableUtils.getActionDrawable(
        activity,
        iconColor,
        ToolbarConfiguration.Action.DRAWER
    ),
    override val navigationListener: View.OnClickListener? = NoOpClickListener(activity),
    override val action: ToolbarConfiguration.Action = ToolbarConfiguration.Action.DRAWER
) : NavigationAction(activity, navigationIcon, navigationListener, action)

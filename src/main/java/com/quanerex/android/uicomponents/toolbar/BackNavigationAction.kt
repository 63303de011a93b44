/*
 * Bundles the back-arrow navigation setup for a toolbar: an icon tinted with iconColor, a listener
 * bound to the activity and the BACK action, all passed up to NavigationAction.
 */
package com.quanerex.android.uicomponents.toolbar

import android.app.Activity
import android.graphics.drawable.Drawable
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action
import com.quanerex.android.uicomponents.toolbar.listener.NavigationBackListener
import com.quanerex.android.uicomponents.toolbar.util.ToolbarDrawableUtils

/**
 * Defaults derive from iconColor and activity; MeliToolbar.setNavigationAction passes only those
 * two, then shows navigationIcon and forwards toolbar navigation clicks to navigationListener.
 */
data class BackNavigationAction(
    val iconColor: Int,
    val activity: Activity,
    override val navigationIcon: Drawable? = ToolbarDrawableUtils.getActionDrawable(activity, iconColor, Action.BACK),
    override val navigationListener: NavigationBackListener? = NavigationBackListener(activity),
    override val action: Action = Action.BACK
) : NavigationAction(
    activity,
    navigationIcon,
    navigationListener,
    action
)

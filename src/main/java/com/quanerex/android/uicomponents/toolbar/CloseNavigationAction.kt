/*
 * Bundles the close navigation setup for a toolbar: an icon tinted with iconColor, a
 * BackPressClickListener on the activity and the CLOSE action, all passed up to NavigationAction.
 */
package com.quanerex.android.uicomponents.toolbar

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action
import com.quanerex.android.uicomponents.toolbar.listener.BackPressClickListener
import com.quanerex.android.uicomponents.toolbar.util.ToolbarDrawableUtils

/**
 * Unlike BackNavigationAction, navigationListener is declared non-null, so a caller can replace it
 * but not clear it; MeliToolbar calls it on each toolbar navigation click.
 */
data class CloseNavigationAction(
    val iconColor: Int,
    val activity: Activity,
    override val navigationIcon: Drawable? = ToolbarDrawableUtils.getActionDrawable(activity, iconColor, Action.CLOSE),
    override val navigationListener: View.OnClickListener = BackPressClickListener(activity),
    override val action: Action = Action.CLOSE
) : NavigationAction(activity, navigationIcon, navigationListener, action)

package com.quanerex.android.uicomponents.toolbar

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action

/**
 * Represents an empty navigation action.
 * Extends NavigationAction and by default sets no navigation icon or listener.
 *
 * This class is typically used to represent a state where no navigation action is defined.
 *
 * @property activity The Activity context associated with this navigation action.
 * @property navigationIcon Drawable for the navigation icon.
 * @property navigationListener Listener for when the navigation action is triggered.
 * @property action The specific action type, typically Action.NONE.
 */
data class NoneNavigationAction(
    val activity: Activity? = null,
    override val navigationIcon: Drawable? = null,
    override val navigationListener: View.OnClickListener? = null,
    override val action: Action = Action.NONE
) : NavigationAction(activity, navigationIcon, navigationListener, action)

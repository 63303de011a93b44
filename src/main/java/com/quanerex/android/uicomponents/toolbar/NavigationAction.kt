package com.quanerex.android.uicomponents.toolbar

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Sealed class to represent different actions for navigation in a toolbar.
 */
sealed class NavigationAction(
    activity: Activity?,
    open val navigationIcon: Drawable?,
    open val navigationListener: View.OnClickListener?,
    open val action: ToolbarConfiguration.Action
)

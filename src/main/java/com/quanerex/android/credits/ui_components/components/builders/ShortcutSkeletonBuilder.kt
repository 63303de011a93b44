/*
 * Returns a new ShortcutSkeletonView for a context, with no settings to configure.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.views.ShortcutSkeletonView

class ShortcutSkeletonBuilder {

    fun buildWith(context: Context) = ShortcutSkeletonView(context)
}

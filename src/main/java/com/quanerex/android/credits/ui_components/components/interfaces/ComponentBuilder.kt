/*
 * Separates making a view from binding it: buildComponent creates the view from a Context, then
 * configure fills it from a model.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import android.content.Context
import android.view.View

interface ComponentBuilder<out V : View, in M : Any> {
    fun buildComponent(context: Context): V
    fun configure(view: @UnsafeVariance V, model: M)
}

/*
 * elevation() reads the dimension resource through the context and returns its value in pixels as
 * a Float.
 */
package com.quanerex.android.credits.ui_components.components.models

import android.content.Context

sealed class SummaryRowStyle(val dimen: Int) {
    fun elevation(context: Context) = context.resources.getDimension(dimen)
}

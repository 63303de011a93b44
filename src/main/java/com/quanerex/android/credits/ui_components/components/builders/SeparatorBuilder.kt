/*
 * Creates or updates a SeparatorView from a required size and an optional color. build makes a new
 * view and passes it through applyTo.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.views.SeparatorView

internal class SeparatorBuilder {
    var size: SeparatorSize? = null
    var backgroundColor: String? = null

    fun build(context: Context): SeparatorView {
        val separatorView = SeparatorView(context)
        applyTo(separatorView)
        return separatorView
    }

    fun applyTo(view: SeparatorView) {
        view.run {
            // A missing size throws IllegalArgumentException before the color is set. A null color
            // is still passed on, as an empty string.
            setSize(size ?: throw IllegalArgumentException("Size is needed for SeparatorView"))
            setBackgroundColor(backgroundColor ?: "")
        }
    }
}

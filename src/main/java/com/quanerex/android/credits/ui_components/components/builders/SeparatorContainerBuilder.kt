/*
 * Assembles a SeparatorContainerView from a list of child views plus optional color, icon, close
 * callback and button position. Setters only record values, and buildWith applies them in a fixed
 * order. Bricks is the only field that must be set.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.view.View
import com.quanerex.android.credits.ui_components.components.models.ButtonPosition
import com.quanerex.android.credits.ui_components.components.views.SeparatorContainerView

class SeparatorContainerBuilder {

    private var backgroundColor: String? = null
    private var bricks: List<View>? = null
    private var icon: String? = null
    private var event: (() -> Unit)? = null
    /**
     * Kept as a raw string and turned into a ButtonPosition only at build time.
     */
    private var buttonPosition: String? = null

    fun withBackgroundColor(backgroundColor: String?) = apply { this.backgroundColor = backgroundColor }
    fun withBricks(bricks: List<View>?) = apply { this.bricks = bricks }
    fun withIcon(icon: String?) = apply { this.icon = icon }
    fun withDismissEvent(event: (() -> Unit)?) = apply { this.event = event }
    fun withButtonPosition(buttonPosition: String?) = apply { this.buttonPosition = buttonPosition }

    fun buildWith(context: Context) = buildWith(SeparatorContainerView(context))

    fun buildWith(view: SeparatorContainerView): SeparatorContainerView {
        view.setBackgroundColor(backgroundColor ?: "")
        // The close callback is set before any children are added and may be null.
        view.setCloseEvent(event)
        view.addViews(bricks ?: throw IllegalStateException("Bricks is needed for SeparatorContainer."))
        view.setIcon(icon ?: "")
        // A null string skips ButtonPosition.fromString entirely, and null is passed on to the
        // view.
        view.setButtonPosition(buttonPosition?.let { ButtonPosition.fromString(it) })

        return view
    }
}

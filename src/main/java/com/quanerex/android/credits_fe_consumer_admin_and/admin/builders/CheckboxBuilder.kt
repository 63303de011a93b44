/*
 * Collects checkbox settings in mutable fields and copies them onto an AndesCheckbox when applyTo
 * is called. Type, align, status and text always overwrite the view, while enabled and
 * backgroundColor are applied only when they are set.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.builders

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.L
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.align.AndesCheckboxAlign
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

internal class CheckboxBuilder {
    var callback: (() -> Unit)? = null

    var enabled: Boolean? = null
    var backgroundColor: String? = null

    var type: AndesCheckboxType = AndesCheckboxType.IDLE
    var align: AndesCheckboxAlign = AndesCheckboxAlign.LEFT
    var status: AndesCheckboxStatus = AndesCheckboxStatus.UNSELECTED
    var text: String = ""

    fun applyTo(view: AndesCheckbox) {
        // Existing layout params are kept. The defaults of full width and content height are set
        // only when the view has none.
        if (view.layoutParams == null) {
            view.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }

        view.apply {
            type = this@CheckboxBuilder.type
            align = this@CheckboxBuilder.align
            status = this@CheckboxBuilder.status
            text = this@CheckboxBuilder.text

            // The lambda reads callback each time it runs, so a callback assigned after applyTo
            // still takes effect.
            setupCallback {
                this@CheckboxBuilder.callback?.invoke()
            }

            backgroundColor?.let {
                ViewUtils.setGroupBackgroundColor(this, it)
            }

            enabled?.let { L.a(this, it) }
        }
    }
}

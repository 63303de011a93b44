/*
 * Picks a click behaviour by kind: the tooltip close callback, or copying a checkbox's status into
 * a text field and then firing the matching event from its right brick.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.T3
import com.quanerex.android.addresses.core.framework.flox.bricks.data.CheckboxData
import com.quanerex.android.andesui.checkbox.AndesCheckbox
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus

// kind 0 forwards the click to a tooltip, any other kind handles a checkbox toggle of a text field.
internal class WidgetClickListener(val target: FrameLayout, val kind: Int) : View.OnClickListener {

    final override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (target as AddressesTooltipView).onCloseButtonClicked?.invoke()
            }
            else -> {
                // The clicked view must be an AndesCheckbox and target a FloxTextFieldView, or the
                // casts throw ClassCastException.
                val checkbox = view as AndesCheckbox
                val textFieldView = target as FloxTextFieldView
                val status = checkbox.status
                textFieldView.checkboxStatus = status
                // Only SELECTED runs onChecked and every other status runs onUnchecked; nothing
                // fires when the right brick data is not CheckboxData or the event is null.
                if (status == AndesCheckboxStatus.SELECTED) {
                    (textFieldView.rightBrick?.data as? CheckboxData)?.onChecked?.let {
                        T3.b(textFieldView.flox, it)
                    }
                } else {
                    (textFieldView.rightBrick?.data as? CheckboxData)?.onUnchecked?.let {
                        T3.b(textFieldView.flox, it)
                    }
                }
            }
        }
    }
}

/*
 * Renders a "checkbox" brick as an AddressesCheckbox and copies the brick's CheckboxData onto it.
 * build creates the view once with wrap-content size, and updateView sets text, appearance, color,
 * checked state, enabled state and the two event invokers. Each data field is applied only when it
 * is non-null, and the shared BrickViewBuilderCallbacks update runs after these fields are set.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.widget.LinearLayout
import com.quanerex.android.addresses.core.framework.flox.bricks.data.CheckboxData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.FloxColor
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.AddressesCheckbox
import com.quanerex.android.addresses.core.presentation.widgets.AddressesTextView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@BrickBinding(dataType = CheckboxData::class, keys = ["checkbox"])
class CheckBoxBrickViewBuilder :
    BrickViewBuilder<AddressesCheckbox>,
    BrickViewBuilderCallbacks<AddressesCheckbox, CheckboxData> {

    /**
     * The view gets LinearLayout.LayoutParams sized to its content, so it expects a
     * LinearLayout-style parent such as the container bricks.
     */
    override fun build(flox: Flox) = AddressesCheckbox(flox.currentContext).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    override fun updateView(flox: Flox, view: AddressesCheckbox, data: CheckboxData) {
        with(view) {
            // A null field skips its step and leaves the view's current value. For example, data
            // with only checked = true changes the check state and keeps the existing text and
            // listeners.
            data.text?.let { text ->
                setText(text)
                // The same text is used as the accessibility description, so screen readers read
                // the visible label.
                contentDescription = text
            }
            data.textAppearance?.let { textAppearance ->
                setAppearance(AddressesTextView.TextAppearance.findByName(textAppearance))
            }
            data.textColor?.let { textColor ->
                setTextColor(FloxColor.resolve(flox.currentContext, textColor))
            }
            data.checked?.let { isChecked -> this.isChecked = isChecked }
            // The data says "disabled", so the value is inverted: disabled = true gives isEnabled
            // = false.
            data.disabled?.let { isDisabled -> isEnabled = !isDisabled }
            // The brick's check and uncheck events are wrapped in EventsInvoker with flox, so
            // toggling the box fires them through the engine.
            data.onChecked?.let { onChecked = EventsInvoker(it, flox, 3) }
            data.onUnchecked?.let { onUnchecked = EventsInvoker(it, flox, 4) }
        }

        // The shared callback update runs last, after this builder's fields are set.
        super.updateView(flox, view, data)
    }
}

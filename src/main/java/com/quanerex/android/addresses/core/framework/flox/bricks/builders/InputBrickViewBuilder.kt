/*
 * Builds FloxTextFieldView inputs for both the "input_text" and "input_addresses" keys, using
 * WidgetBrickViewBuilder. Before the inherited event handling runs, it fills in the
 * avoidDoubleSpacing default.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.content.Context
import com.quanerex.android.addresses.core.framework.flox.bricks.data.TextFieldData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.FloxTextFieldView
import com.quanerex.android.flox.engine.Flox

@BrickBinding(dataType = TextFieldData::class, keys = ["input_text", "input_addresses"])
class InputBrickViewBuilder : WidgetBrickViewBuilder<FloxTextFieldView, TextFieldData> {

    override fun handleEvent(flox: Flox, view: FloxTextFieldView, data: TextFieldData) {
        // Double spaces are avoided unless the data says otherwise.
        data.avoidDoubleSpacing = data.avoidDoubleSpacing ?: true
        // The default is written into the data object itself, so the superclass, and later readers
        // of that data, see true rather than null.
        super.handleEvent(flox, view, data)
    }

    override fun createWidget(context: Context) = FloxTextFieldView(context)
}

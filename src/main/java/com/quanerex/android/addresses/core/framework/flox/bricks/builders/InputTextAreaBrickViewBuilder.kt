/*
 * Maps the "input_text_area" brick to an AddressesTextArea. Data binding comes entirely from
 * WidgetBrickViewBuilder.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.content.Context
import com.quanerex.android.addresses.core.framework.flox.bricks.data.TextAreaData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.AddressesTextArea

@BrickBinding(dataType = TextAreaData::class, keys = ["input_text_area"])
class InputTextAreaBrickViewBuilder : WidgetBrickViewBuilder<AddressesTextArea, TextAreaData> {
    /**
     * Only the widget construction is specific to this builder.
     */
    override fun createWidget(context: Context) = AddressesTextArea(context)
}

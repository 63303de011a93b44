/*
 * Maps the "input_autocomplete" brick to an AddressesAutocompleteInput. All binding behavior comes
 * from WidgetBrickViewBuilder, so this builder only supplies the widget.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders

import android.content.Context
import com.quanerex.android.addresses.core.framework.flox.bricks.data.InputAutoCompleteData
import com.quanerex.android.addresses.core.framework.flox.core.BrickBinding
import com.quanerex.android.addresses.core.presentation.widgets.AddressesAutocompleteInput

@BrickBinding(dataType = InputAutoCompleteData::class, keys = ["input_autocomplete"])
class InputAutocompleteBrickViewBuilder :
    WidgetBrickViewBuilder<AddressesAutocompleteInput, InputAutoCompleteData> {
    /**
     * Creates a new widget from the given context each time it is called.
     */
    override fun createWidget(context: Context) = AddressesAutocompleteInput(context)
}

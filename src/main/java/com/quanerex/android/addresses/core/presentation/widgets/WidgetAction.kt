/*
 * Runs one action picked by kind: 0 focuses an autocomplete input and opens its suggestions, 1
 * returns a text area's first child, any other kind reads a Ref element.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import com.quanerex.android.andesui.textfield.AndesTextarea
import kotlin.jvm.internal.Ref

internal class WidgetAction(val target: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val input = target as AddressesAutocompleteInput
            input.requestFocus()
            input.show()
            Unit
        }
        1 -> (target as AddressesTextArea).getChildAt(0) as AndesTextarea
        else -> {
            (target as Ref.ObjectRef<*>).element
            Unit
        }
    }
}

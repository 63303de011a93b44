/*
 * The exception message is the template with its '#' replaced by the given name. For example, name
 * "logo" gives "ButtonModel had an invalid image resource 'logo' and couldn't be found".
 */
package com.quanerex.android.mp_gadgets.gadgets.extension.exceptions

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class ButtonImageNotFoundException(
    val name: String
) : Exception(MESSAGE.replace(HASH, name)) {

    companion object {
        private const val HASH = "#"

        private const val MESSAGE =
            "ButtonModel had an invalid image resource '#' and couldn't be found"
    }
}

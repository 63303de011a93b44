/*
 * Exposes the text field's maxLines as a property reference bound to that field.
 */
package com.quanerex.android.one_experience.commons.extensions

import com.quanerex.android.andesui.textfield.AndesTextfield

internal fun AndesTextfield.maxLinesProperty() = ::maxLines

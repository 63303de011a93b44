/*
 * Declares exactly two constants, MIN and MAX, with no fields or behaviour.
 */
package com.quanerex.android.instore.calculator.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ValidationType {
    MIN,
    MAX
}

/*
 * Pairs an optional title with an optional body text.
 */
package com.quanerex.android.instore.calculator.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CalculatorMessage(var title: String?, var body: String?)

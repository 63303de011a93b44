/*
 * Bundles the composable lambdas that draw a label's text and its tooltip. The equals and hashCode
 * methods both use the two lambdas, which keeps them consistent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_label.model

import androidx.compose.runtime.Composable

class AndesLabelConfig(
    val text: @Composable () -> Unit,
    val tooltip: @Composable () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesLabelConfig) return false

        // Lambdas use their own equals, so lambdas created separately may not match.
        if (text != other.text) return false
        if (tooltip != other.tooltip) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + tooltip.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndesLabelConfig(text=$text, tooltip=$tooltip)"
    }

}

/*
 * Returns ProgressStyle.defaultStyle each time this no-argument function object is invoked.
 */
package com.quanerex.android.andesui.compose.components.progress

internal object LocalAndesProgressStyleDefault : () -> ProgressStyle {
    override fun invoke(): ProgressStyle = ProgressStyle.defaultStyle
}

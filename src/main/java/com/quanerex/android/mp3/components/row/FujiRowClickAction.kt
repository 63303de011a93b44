/*
 * Forwards each invocation to the row properties' onClick handler.
 */
package com.quanerex.android.mp3.components.row

internal class FujiRowClickAction(
    private val properties: FujiRowProperties
) : Function0<Unit> {
    override fun invoke() {
        properties.onClick()
    }
}

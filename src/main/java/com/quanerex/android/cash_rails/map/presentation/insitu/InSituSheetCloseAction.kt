/*
 * Callable action that runs the host's dismiss callback, if one is set.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

internal class InSituSheetCloseAction(private val host: InSituSheetHost) : () -> Unit {
    override fun invoke() {
        host.onDismiss?.invoke()
    }
}

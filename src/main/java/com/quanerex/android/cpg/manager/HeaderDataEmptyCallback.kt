package com.quanerex.android.cpg.manager

/**
 * Failure callback that notifies the listener without header data.
 */
internal class HeaderDataEmptyCallback(
    private val listener: HeaderDataListener
) : () -> Unit {

    override fun invoke() {
        // manager.headerData is left as it was; the listener just gets null.
        listener.setHeaderData(null)
    }
}

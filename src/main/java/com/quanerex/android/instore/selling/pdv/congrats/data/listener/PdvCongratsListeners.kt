/*
 * Bundles four listener objects into one value. Only invoiceListener is nullable, so code that
 * reads it must handle its absence.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.listener

data class PdvCongratsListeners(
    val printerListener: ErrorListener,
    val invoiceListener: ActionListener?,
    val ptmEvents: StateListener,
    val screenListener: ResultListener
)

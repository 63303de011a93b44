/*
 * Data holder that pairs three congrats listeners: an error listener named pdvPrinter, a result
 * listener named pdvScreen and a state listener named ptmEvent.
 */
package com.quanerex.android.instore.selling.pdv.congrats.domain.usecase

import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ErrorListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ResultListener
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.StateListener

data class PdvCongratsListeners(
    val pdvPrinter: ErrorListener,
    val pdvScreen: ResultListener,
    val ptmEvent: StateListener
)

/*
 * Keeps the StateListener passed in at construction private to the class, next to an empty
 * companion object.
 */
package com.quanerex.android.instore.selling.pdv.congrats.analytics

import com.quanerex.android.instore.selling.pdv.congrats.data.listener.StateListener

internal class PdvCongratsAnalytics(private val pdvPtmEvents: StateListener) {

    companion object
}

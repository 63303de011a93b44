/*
 * Singleton function over a list of Flox events whose invoke body is empty, so every call does
 * nothing.
 */
package com.quanerex.android.flox.utils.ext.melitoolbar

import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal object ConfigureNavigationCallback : (List<FloxEvent<*>>) -> Unit {

    override fun invoke(floxEvents: List<FloxEvent<*>>) {}
}

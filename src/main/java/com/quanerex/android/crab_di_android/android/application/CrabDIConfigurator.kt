/*
 * Stores the given context in AndroidContextHolder whenever configuration runs, so later code can
 * read it there.
 */
package com.quanerex.android.crab_di_android.android.application

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

internal class CrabDIConfigurator : Configurable {
    override fun configure(context: Context) {
        AndroidContextHolder.context = context
    }
}

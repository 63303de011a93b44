/*
 * Holds a single process-wide default action bar behaviour; @Volatile makes reassignments visible
 * across threads.
 */
package com.quanerex.android.action.bar

internal class ActionBarDefaults private constructor() {

    companion object {

        @Volatile
        @JvmField
        var defaultBehaviour: DefaultActionBarBehaviour = DefaultActionBarBehaviour()
    }

}

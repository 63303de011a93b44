/*
 * Supplies a HeaderListener whose onHeader ignores every header it receives.
 */
package com.quanerex.android.flox.engine

import com.quanerex.android.flox.engine.flox_models.StandardHeader

class EmptyHeaderListener : HeaderListener {
    override fun onHeader(standardHeader: StandardHeader) {
        // Do Nothing
    }
}

/*
 * Closes the snackbar recorded in FloxSnackbars if it has not been collected, clears the record,
 * then completes the callback.
 */
package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "hide_snackbar": closes the snackbar flox showed last.
 */
class HideSnackbarEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        FloxSnackbars.current?.get()?.dismiss()
        FloxSnackbars.current = null
        callback?.onComplete()
    }
}

/*
 * Holds the current flox, so the fragment and its callbacks share one instance.
 */
package com.quanerex.android.flox.flows.fragments

import androidx.lifecycle.ViewModel
import com.quanerex.android.flox.engine.Flox

class FloxViewModel : ViewModel() {
    var flox: Flox? = null
}

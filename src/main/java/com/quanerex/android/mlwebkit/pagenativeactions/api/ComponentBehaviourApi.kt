/*
 * Keeps the given View in a private property backed by WeakDelegate.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.view.View
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

class ComponentBehaviourApi(view: View?) {
    private val view by WeakDelegate(view)
}

/*
 * Holds the instance weakly, so the garbage collector may reclaim it.
 */
package com.quanerex.android.transfers_components.offlinefirst.di.dependency

import java.lang.ref.WeakReference

class WeakDependency(value: Any) {
    val reference = WeakReference(value)
}

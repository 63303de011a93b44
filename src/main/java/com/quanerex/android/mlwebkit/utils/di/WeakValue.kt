/*
 * Wrapper that DependencyRegistry stores for weak bindings and unwraps in resolve.
 */
package com.quanerex.android.mlwebkit.utils.di

import java.lang.ref.WeakReference

class WeakValue(value: Any) {
    val reference = WeakReference(value)
}

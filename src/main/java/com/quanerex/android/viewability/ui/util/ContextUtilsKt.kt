/*
 * Finds the LifecycleOwner behind a Context, trying the context itself and then the base context
 * of a ContextWrapper, one level deep only.
 */
package com.quanerex.android.viewability.ui.util

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.errorhandler.v2.utils.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
internal fun Context.getLifecycleOwner(): LifecycleOwner = try {
    this as LifecycleOwner
} catch (e: ClassCastException) {
    (this as ContextWrapper).baseContext as LifecycleOwner
}

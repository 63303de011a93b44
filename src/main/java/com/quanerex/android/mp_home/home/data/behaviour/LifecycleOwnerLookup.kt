package com.quanerex.android.mp_home.home.data.behaviour

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner behind [context]: the context itself, or the first one found unwrapping
 * its ContextWrapper chain; null when there is none.
 */
internal tailrec fun findLifecycleOwner(context: Context?): LifecycleOwner? = when (context) {
    is LifecycleOwner -> context
    is ContextWrapper -> findLifecycleOwner(context.baseContext)
    else -> null
}

package com.quanerex.kmp.checker

import android.content.Context
import java.lang.ref.WeakReference

/**
 * Holds the application context.
 * @property context The application context.
 */

class ContextHolder(context: Context) {

    /**
     * A weak reference, so holding this never keeps the context alive; it may be cleared.
     */
    private var context = WeakReference(context)

}

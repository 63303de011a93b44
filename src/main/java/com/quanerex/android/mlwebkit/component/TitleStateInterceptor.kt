/*
 * Exposes each view's getTitleAsync as a bound suspend function returning String.
 */
package com.quanerex.android.mlwebkit.component

internal val WebkitComponentView.titleStateInterceptor
    inline get(): suspend () -> String = this::getTitleAsync

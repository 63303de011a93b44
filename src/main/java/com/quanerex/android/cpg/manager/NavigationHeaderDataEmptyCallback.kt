package com.quanerex.android.cpg.manager

import kotlin.jvm.functions.Function0

/**
 * It holds the listener but never calls it when there is no data.
 */
internal class NavigationHeaderDataEmptyCallback(private val listener: NavigationHeaderListener) :
    Function0<Unit> {
    override fun invoke() {
        // Nothing is delivered to the listener when there is no header data.
    }
}

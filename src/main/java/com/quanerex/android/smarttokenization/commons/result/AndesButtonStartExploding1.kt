/*
 * Adapts a callback into a no-argument function that runs it when invoked.
 */
package com.quanerex.android.smarttokenization.commons.result

internal class AndesButtonStartExploding1(private val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        callback()
    }
}

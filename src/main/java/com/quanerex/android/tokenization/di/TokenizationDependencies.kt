/*
 * Keeps one shared instance, created on the first read of lazyHolder, whose engine must be
 * assigned before it is read.
 */
package com.quanerex.android.tokenization.di

import com.quanerex.android.tokenization.core.TokenizationEngine

internal class TokenizationDependencies {

    lateinit var tokenizationComponent: TokenizationEngine

    companion object {
        val lazyHolder = lazy {
            TokenizationDependencies()
        }
    }
}

package com.quanerex.android.smarttokenization.di

/**
 * Holds the shared Smart Tokenization [DependencyGraph], created on first use.
 */
internal class Dependencies {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers all get one graph.
         */
        val instance: DependencyGraph by lazy { DependencyGraph() }
    }
}

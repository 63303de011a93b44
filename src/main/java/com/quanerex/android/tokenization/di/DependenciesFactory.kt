/*
 * Singleton factory that builds a new Dependencies instance on each invocation.
 */
package com.quanerex.android.tokenization.di

internal object DependenciesFactory : () -> Dependencies {
    override fun invoke(): Dependencies {
        return Dependencies()
    }
}

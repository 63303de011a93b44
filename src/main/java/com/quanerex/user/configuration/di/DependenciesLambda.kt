/*
 * Turns a builder block into a function that returns freshly configured builders.
 */
package com.quanerex.user.configuration.di

internal class DependenciesLambda(
    private val block: DependencyBuilder.() -> Unit
) : () -> DependencyBuilder {
    override fun invoke(): DependencyBuilder {
        // Each call builds a new DependencyBuilder, so calls never share one builder.
        return DependencyBuilder().apply(block)
    }
}
